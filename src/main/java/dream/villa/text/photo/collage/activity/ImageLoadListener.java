package dream.villa.text.photo.collage.activity;

/**
 * Both callbacks return false and only touch the fragment's preview image.
 */
class ImageLoadListener implements com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    final CreationViewActivity$Fragment_comman fragment;

    ImageLoadListener(CreationViewActivity$Fragment_comman fragment_comman) {
        this.fragment = fragment_comman;
    }

    public boolean onException(Exception exception, String s, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean flag) {
        return false;
    }

    /**
     * Clears previewImage's bitmap before returning; the failure callback does nothing.
     */
    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String s,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean firstFlag, boolean secondFlag) {
        fragment.previewImage.setImageBitmap(null);
        return false;
    }
}
