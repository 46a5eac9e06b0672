/*
 * Feeds the creation gallery grid from a list of file paths that a loader fills in. Each path
 * becomes one row with a thumbnail loaded through Glide. The adapter also keeps the set of
 * selected positions used in multi-select mode. Click and long-click listeners attached at bind
 * time call back into the activity, which toggles selection through this adapter.
 */
package dream.villa.text.photo.collage.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import dream.villa.text.photo.collage.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationGalleryAdapter extends RecyclerView.Adapter
{

    final CreationActivity activity;
    List<String> paths;
    /**
     * Holds the positions that are currently selected. A position is present only while it is
     * selected, so size() gives the selected count.
     */
    private SparseBooleanArray selection;

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        bindHolder((CreationViewHolder)holder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    public CreationViewHolder createHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.creation_row, parent, false);
        return new CreationViewHolder(this, view);
    }

    public void bindHolder(CreationViewHolder holder, int i)
    {
        // The activated state drives the row's selected look. It is false when the position is not
        // in the selection set.
        holder.itemView.setActivated(selection.get(i, false));
        String path = new File(paths.get(i)).getAbsolutePath();
        Glide.with(activity.getApplicationContext()).load("file://" + path).centerCrop().crossFade().placeholder(R.drawable.preview_creation).into(holder.image);
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this));
    }

    public CreationGalleryAdapter(CreationActivity activity)
    {
        selection = new SparseBooleanArray();
        this.activity = activity;
        paths = new ArrayList<>();
    }

    void addPath(String path)
    {
        paths.add(path);
    }

    void clearPaths()
    {
        paths.clear();
    }

    public void removeAt(int i)
    {
        paths.remove(i);
        notifyItemRemoved(i);
    }

    public int getItemCount()
    {
        return paths.size();
    }

    /**
     * Flips one position: toggling 3 twice adds key 3 and then removes it. Only that row is
     * rebound.
     */
    public void toggleSelection(int i)
    {
        if (selection.get(i, false))
        {
            selection.delete(i);
        } else
        {
            selection.put(i, true);
        }
        notifyItemChanged(i);
    }

    public void clearSelection()
    {
        selection.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount()
    {
        return selection.size();
    }

    /**
     * Keys come back in ascending order, because SparseBooleanArray keeps its keys sorted;
     * selecting 5 and then 2 yields [2, 5].
     */
    public List<Integer> getSelectedPositions()
    {
        List<Integer> positions = new ArrayList<>(selection.size());
        for (int i = 0; i < selection.size(); i++)
        {
            positions.add(selection.keyAt(i));
        }

        return positions;
    }
}
