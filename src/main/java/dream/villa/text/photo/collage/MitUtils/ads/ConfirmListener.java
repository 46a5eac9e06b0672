package dream.villa.text.photo.collage.MitUtils.ads;

/**
 * Callback that ConfirmDialog runs through ConfirmClickListener when YES is pressed.
 */
public interface ConfirmListener {
    public void onConfirmed();
}
