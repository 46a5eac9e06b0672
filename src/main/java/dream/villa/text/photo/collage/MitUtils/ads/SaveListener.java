package dream.villa.text.photo.collage.MitUtils.ads;

/**
 * Callback that SaveDialog runs through SaveClickListener when the user presses SAVE.
 */
public interface SaveListener {
    public void onSaved();
}
