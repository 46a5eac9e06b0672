/*
 * Shows a bitmap or drawable resource as a StickerView's main view, so the image gets that base
 * class's border, delete control and dragging.
 */
package dream.villa.text.photo.collage.stickerutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * A movable image on the editor's canvas: a letter or a sticker.
 */
public class StickerImageView extends StickerView {

    public StickerImageView(Context context) {
        super(context, new ImageView(context));
        // The 150 dp square includes the 12 dp inset around the main view, so at a density of 2
        // the sticker is 300 by 300 pixels.
        setLayoutParams(new LayoutParams(dp(150), dp(150)));
    }

    @Override
    public ImageView getMainView() {
        return (ImageView) super.getMainView();
    }

    public void setImageBitmap(Bitmap bitmap) {
        getMainView().setImageBitmap(bitmap);
    }

    public void setImageResource(int resId) {
        getMainView().setImageResource(resId);
    }
}
