package dream.villa.text.photo.collage.utils;

import dream.villa.text.photo.collage.R;

/**
 * The creations folder under external storage, the share text, the saved image's file name and
 * the eight sticker sets of the sticker picker, in its category order "1" to "8".
 */
public final class AppConstants {

    public static final String FOLDER_NAME = "TextPhotoCollage";
    public static final String SHARE_MESSAGE = "Made with Text Photo Collage: ";
    public static final String imageFileName = "TextPhotoCollage";

    public static final Integer[] cakeSmileys = {R.drawable.cake1, R.drawable.cake2, R.drawable.cake3};
    public static final Integer[] cartoonSmileys = {R.drawable.cartoon1, R.drawable.cartoon2, R.drawable.cartoon3};
    public static final Integer[] comicSmileys = {R.drawable.comic1, R.drawable.comic2, R.drawable.comic3};
    public static final Integer[] emojiSmileys = {R.drawable.emoji1, R.drawable.emoji2, R.drawable.emoji3};
    public static final Integer[] faceSmileys = {R.drawable.face1, R.drawable.face2, R.drawable.face3};
    public static final Integer[] flowerSmileys = {R.drawable.flower1, R.drawable.flower2, R.drawable.flower3};
    public static final Integer[] glassSmileys = {R.drawable.glass1, R.drawable.glass2, R.drawable.glass3};
    public static final Integer[] loveSmileys = {R.drawable.love1, R.drawable.love2, R.drawable.love3};

    private AppConstants() {
    }
}
