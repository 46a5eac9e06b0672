/*
 * Holds one creation gallery row and its thumbnail ImageView. The view is looked up once when the
 * row is created, so later bindings reuse it; the holder also keeps the adapter that created it.
 */
package dream.villa.text.photo.collage.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import dream.villa.text.photo.collage.R;

public class CreationViewHolder extends RecyclerView.ViewHolder
{

    final CreationGalleryAdapter adapter;
    public ImageView image;

    public CreationViewHolder(CreationGalleryAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        image = (ImageView) view.findViewById(R.id.img_rowgallery);
    }
}
