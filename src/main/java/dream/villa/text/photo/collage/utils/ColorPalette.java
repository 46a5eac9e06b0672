/*
 * Supplies the add-text screen's colours. buildPalette returns a fresh mutable list of sixteen
 * opaque solid colours. Each get...Colors method returns a new int array of ARGB colours for one
 * of the fourteen gradients: seven colours for the rainbow and two for each of the others.
 */
package dream.villa.text.photo.collage.utils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The solid text colours of the add-text screen and its fourteen gradients.
 */
public final class ColorPalette {

    private ColorPalette() {
    }

    /**
     * Every call builds a new ArrayList, so a caller may add or remove entries without changing
     * what the next caller gets.
     */
    public static List<Integer> buildPalette() {
        // Every entry has full alpha, so none equals 0, the value the add-text screen returns when
        // no colour was picked.
        return new ArrayList<>(Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE,
                Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY, 0xFFFF9800, 0xFF795548, 0xFF9C27B0,
                0xFF3F51B5, 0xFF009688, 0xFFE91E63, 0xFF8BC34A));
    }

    /**
     * The rainbow is the only gradient with more than two colours. Each call creates its array
     * anew, so changing an entry affects only that caller's copy.
     */
    public static int[] getRainbowColors() {
        return new int[]{0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0};
    }

    public static int[] getYellowOrangeColors() {
        return new int[]{0xFFFFEB3B, 0xFFFF9800};
    }

    public static int[] getRedIndigoColors() {
        return new int[]{0xFFF44336, 0xFF3F51B5};
    }

    public static int[] getDeepOrangePinkColors() {
        return new int[]{0xFFFF5722, 0xFFE91E63};
    }

    public static int[] getTealGreyColors() {
        return new int[]{0xFF009688, 0xFF9E9E9E};
    }

    public static int[] getCyanIndigoColors() {
        return new int[]{0xFF00BCD4, 0xFF3F51B5};
    }

    public static int[] getYellowGreenColors() {
        return new int[]{0xFFFFEB3B, 0xFF4CAF50};
    }

    public static int[] getLightBlueGreenColors() {
        return new int[]{0xFF03A9F4, 0xFF4CAF50};
    }

    public static int[] getOrangeBlueGreyColors() {
        return new int[]{0xFFFF5722, 0xFF607D8B};
    }

    public static int[] getOrangePurpleColors() {
        return new int[]{0xFFFF5722, 0xFF9C27B0};
    }

    public static int[] getTealPinkColors() {
        return new int[]{0xFF009688, 0xFFE91E63};
    }

    public static int[] getPurpleOrangeColors() {
        return new int[]{0xFF9C27B0, 0xFFFF9800};
    }

    public static int[] getMintCyanColors() {
        return new int[]{0xFF64FFDA, 0xFF00BCD4};
    }

    public static int[] getCyanLightGreenColors() {
        return new int[]{0xFF00BCD4, 0xFF8BC34A};
    }
}
