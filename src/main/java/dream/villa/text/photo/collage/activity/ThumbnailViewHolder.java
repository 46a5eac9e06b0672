/*
 * Holds one background thumbnail row and its ImageView. The view is looked up once at creation so
 * that each later binding reuses it.
 */
package dream.villa.text.photo.collage.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import dream.villa.text.photo.collage.R;

public class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    final EditThumbnailAdapter adapter;
    public ImageView image;

    public ThumbnailViewHolder(EditThumbnailAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        image = (ImageView) view.findViewById(R.id.display_image);
    }
}
