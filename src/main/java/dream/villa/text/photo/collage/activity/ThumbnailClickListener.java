package dream.villa.text.photo.collage.activity;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class ThumbnailClickListener implements android.view.View.OnClickListener {

    final EditThumbnailAdapter adapter;
    final ThumbnailViewHolder holder;

    ThumbnailClickListener(EditThumbnailAdapter editthumbnailadapter, ThumbnailViewHolder thumbnailviewholder) {
        this.adapter = editthumbnailadapter;
        this.holder = thumbnailviewholder;
    }

    /**
     * Keeps the decoded bitmap as the unblurred source for later blur passes.
     */
    public void onClick(View view) {
        adapter.activity.backgroundBitmap = BitmapFactory.decodeResource(adapter.activity.getResources(), adapter.thumbnails[holder.getAdapterPosition()].intValue());
        adapter.activity.imgFrame.setBackground(null);
        adapter.activity.imgFrame.setBackground(new BitmapDrawable(adapter.activity.getResources(), adapter.activity.backgroundBitmap));
        // Resets the blur bar to 0 to match the unblurred background; setting it in code does not
        // trigger onStopTrackingTouch.
        adapter.activity.opacityBar.setProgress(0);
    }
}
