package dream.villa.text.photo.collage.activity;

/**
 * Both callbacks return false and only touch the fragment's preview image.
 */
class ImageLoadListener implements com.bumptech.glide.f.h<String, com.bumptech.glide.load.resource.b.b> {

    final CreationViewActivity$Fragment_comman fragment;

    ImageLoadListener(CreationViewActivity$Fragment_comman fragment_comman) {
        this.fragment = fragment_comman;
    }

    public boolean a(Exception exception, String s, com.bumptech.glide.f.b.n<com.bumptech.glide.load.resource.b.b> target, boolean flag) {
        return false;
    }

    /**
     * Clears previewImage's bitmap before returning; the failure callback does nothing.
     */
    public boolean a(com.bumptech.glide.load.resource.b.b resource, String s,
            com.bumptech.glide.f.b.n<com.bumptech.glide.load.resource.b.b> target, boolean firstFlag, boolean secondFlag) {
        fragment.previewImage.setImageBitmap(null);
        return false;
    }
}
