/*
 * Makes the tapped thumbnail the edit screen's background. Its resource is decoded into
 * backgroundBitmap and shown unblurred, and the opacity bar is reset to 0 so the bar matches the
 * unblurred image.
 */
package dream.villa.text.photo.collage.activity;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class ThumbnailClickListener implements View.OnClickListener {

    final EditThumbnailAdapter adapter;
    final ThumbnailViewHolder holder;

    ThumbnailClickListener(EditThumbnailAdapter adapter, ThumbnailViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View view) {
        // The position is read at click time, so it matches whatever the holder is bound to when
        // tapped.
        adapter.activity.backgroundBitmap = BitmapFactory.decodeResource(adapter.activity.getResources(), adapter.thumbnails[holder.getAdapterPosition()]);
        adapter.activity.imgFrame.setBackground(null);
        adapter.activity.imgFrame.setBackground(new BitmapDrawable(adapter.activity.getResources(), adapter.activity.backgroundBitmap));
        adapter.activity.opacityBar.setProgress(0);
    }
}
