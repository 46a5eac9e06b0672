package dream.villa.text.photo.collage.MitUtils.ads;

/**
 * Must be implemented by the activity itself, since DeleteDialog has no public setter.
 */
public interface DeleteListener {
    public void onDeleted();
}
