package dream.villa.text.photo.collage.utils;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.model.CollageItem;
import dream.villa.text.photo.collage.model.CollageLayer;
import dream.villa.text.photo.collage.model.LabeledIndex;

import java.util.ArrayList;

/**
 * The letter masks and the letters composed from them. masks holds each letter's composed image
 * in the order ChangeActivity shows them; borders holds the editor's letter stickers, each with
 * its view id as order.
 */
public final class MaskProvider {

    public static ArrayList<CollageItem> masks = new ArrayList<>();
    public static ArrayList<CollageLayer> borders = new ArrayList<>();

    private MaskProvider() {
    }

    /**
     * One entry per letter a to z: the label is the letter, the index its mask drawable
     * (mask_a ...) and the count its design drawable (design_a ...).
     */
    public static ArrayList<LabeledIndex> getDefaultMasks() {
        ArrayList<LabeledIndex> list = new ArrayList<>();
        try {
            for (char letter = 'a'; letter <= 'z'; letter++) {
                int mask = R.drawable.class.getField("mask_" + letter).getInt(null);
                int design = R.drawable.class.getField("design_" + letter).getInt(null);
                list.add(new LabeledIndex(mask, String.valueOf(letter), design));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
