/*
 * Lists background thumbnails for the edit screen from an array of drawable resource ids, one row
 * per id, each loaded through Glide. Tapping a row passes the matching resource to the activity as
 * its new background through ThumbnailClickListener.
 */
package dream.villa.text.photo.collage.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import dream.villa.text.photo.collage.R;

public class EditThumbnailAdapter extends RecyclerView.Adapter {

    final EditActivity activity;
    Context context;
    /**
     * Holds drawable resource ids. The item count is the array's length, and the click listener
     * decodes the same id at full size.
     */
    Integer thumbnails[];

    public EditThumbnailAdapter(EditActivity activity, Context context, Integer[] images, String s) {
        this.activity = activity;
        this.context = context;
        thumbnails = images;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindHolder((ThumbnailViewHolder)holder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ThumbnailViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false);
        return new ThumbnailViewHolder(this, view);
    }

    public void bindHolder(ThumbnailViewHolder holder, int i) {
        // Each bind attaches a new listener, which reads the holder's current position when the
        // click happens.
        Glide.with(context).load(thumbnails[i]).crossFade().into(holder.image);
        holder.itemView.setOnClickListener(new ThumbnailClickListener(this, holder));
    }

    public int getItemCount() {
        return thumbnails.length;
    }
}
