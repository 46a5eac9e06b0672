package dream.villa.text.photo.collage.activity;

import android.support.v7.widget.ed;
import android.support.v7.widget.fk;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dream.villa.text.photo.collage.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of saved creations whose multi-selection is held in a SparseBooleanArray keyed by adapter
 * position.
 */
public class CreationGalleryAdapter extends ed
{

    final CreationActivity activity;
    List<String> paths;
    /**
     * Only selected positions are stored, so its size equals the selected count.
     */
    private SparseBooleanArray selection;

    public void a(fk holder, int i)
    {
        // Forwards to bindHolder with the typed holder.
        bindHolder((CreationViewHolder)holder, i);
    }

    public fk b(ViewGroup viewgroup, int i)
    {
        return createHolder(viewgroup, i);
    }

    public CreationViewHolder createHolder(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.creation_row, viewgroup, false);
        return new CreationViewHolder(this, view);
    }

    /**
     * Activation mirrors the selection state, so recycled rows never keep another row's highlight.
     */
    public void bindHolder(CreationViewHolder creationviewholder, int i)
    {
        creationviewholder.a.setActivated(selection.get(i, false));
        String s = (new File(paths.get(i))).getAbsolutePath();
        com.bumptech.glide.n.c(activity.getApplicationContext()).a((new StringBuilder()).append("file://").append(s).toString()).d().f().d(R.drawable.preview_creation).a(creationviewholder.image);
        // Listeners are recreated on every bind so they reference the holder currently bound.
        creationviewholder.a.setOnClickListener(new ItemClickListener(this, creationviewholder));
        creationviewholder.a.setOnLongClickListener(new ItemLongClickListener(this));
    }

    public CreationGalleryAdapter(CreationActivity creationactivity)
    {
        super();
        selection = new SparseBooleanArray();
        activity = creationactivity;
        paths = new ArrayList<>();
    }

    void addPath(String s)
    {
        paths.add(s);
    }

    void clearPaths()
    {
        paths.clear();
    }

    /**
     * Removes the path at i; selection keys are not shifted by this call.
     */
    public void removeAt(int i)
    {
        paths.remove(i);
        e(i);
    }

    public int a()
    {
        return paths.size();
    }

    /**
     * Deletes rather than storing false, keeping getSelectedCount equal to the number of selected
     * rows.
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
        c(i);
    }

    public void clearSelection()
    {
        selection.clear();
        f();
    }

    public int getSelectedCount()
    {
        return selection.size();
    }

    /**
     * Keys come back in ascending order, e.g. selections at 5 and 2 give [2, 5].
     */
    public List<Integer> getSelectedPositions()
    {
        List<Integer> arraylist = new ArrayList<>(selection.size());
        for (int i = 0; i < selection.size(); i++)
        {
            arraylist.add(Integer.valueOf(selection.keyAt(i)));
        }

        return arraylist;
    }
}
