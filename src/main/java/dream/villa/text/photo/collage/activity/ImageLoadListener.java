/*
 * Glide callback for the image load on a creation page. When the image is ready, it clears any
 * bitmap already set on the fragment's preview image; a failed load does nothing.
 */
package dream.villa.text.photo.collage.activity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<String, GlideDrawable> {

    final CreationViewActivity.Fragment_comman fragment;

    ImageLoadListener(CreationViewActivity.Fragment_comman fragment) {
        this.fragment = fragment;
    }

    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
            boolean isFromMemoryCache, boolean isFirstResource) {
        fragment.previewImage.setImageBitmap(null);
        // Returning false lets Glide put the resource into its target as usual.
        return false;
    }
}
