/*
 * Covers TextActivity handing its typed text to ChangeActivity, and ChangeActivity building
 * MaskProvider entries as the user steps through the letters with Next, where a gallery photo can
 * refill the current letter. The two static helpers are shared with EditorTest: photo writes a
 * solid-colour PNG to a temp file and returns its file Uri, and pickAndCrop answers the gallery
 * pick, runs the crop screen the activity then starts, and sends that screen's result back. masks
 * is cleared before each test because it is static and would keep earlier letters.
 */
package dream.villa.text.photo.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import com.standlib.crop.CropImageActivity;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.TestSupport;
import dream.villa.text.photo.collage.utils.MaskProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The text entry and the letters cut to their masks, with a photo from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class LettersTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUpHost();
        // Every test counts masks entries, so the list must start empty.
        MaskProvider.masks.clear();
    }

    /** A solid-colour photo file, as the gallery would hand one in. */
    static Uri photo(int width, int height, int color) throws Exception {
        // Fills the whole bitmap with one colour so any pixel of a cropped result can be checked
        // against it.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("photo", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so the colour survives into the file exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Plays the gallery for the picker that activity just opened, then runs the crop screen it starts. */
    static void pickAndCrop(Activity activity, Uri photo) {
        ShadowActivity shadow = shadowOf(activity);
        // The activity must have just started a picker for result, and it must be an ACTION_PICK.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick with the photo Uri as data, which should make the activity start the
        // crop screen.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The test expects the crop screen to be started with request code 203.
        assertEquals(203, crop.requestCode);
        // Relies on the crop screen having set its result by the time setup finishes.
        Activity cropScreen = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // Passes on whatever code and intent the crop screen set, a failure included, so callers
        // can test a failed crop.
        shadow.receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
    }

    private ActivityController<ChangeActivity> openLetters(String text) {
        return Robolectric.buildActivity(ChangeActivity.class,
                new Intent().putExtra("mytext", text)).setup();
    }

    @Test
    public void nextHandsTheTypedTextToTheLetterScreen() {
        TextActivity textScreen = Robolectric.buildActivity(TextActivity.class).setup().get();
        ((EditText) textScreen.findViewById(R.id.edit_text)).setText("Love");
        textScreen.findViewById(R.id.img_next).performClick();
        Intent next = shadowOf(textScreen).getNextStartedActivity();
        assertEquals(ChangeActivity.class.getName(), next.getComponent().getClassName());
        // The typed text is passed on as the "mytext" extra.
        assertEquals("Love", next.getStringExtra("mytext"));
        // The text screen finishes once it starts the letter screen.
        assertTrue(textScreen.isFinishing());
    }

    @Test
    public void eachLetterIsCutToItsMaskAndAGalleryPhotoRedrawsTheCurrentOne() throws Exception {
        ChangeActivity letters = openLetters("Ab").get();
        // Opening "Ab" creates one entry straight away, titled with the lower-case letter.
        assertEquals(1, MaskProvider.masks.size());
        Bitmap a = MaskProvider.masks.get(0).getImage();
        assertEquals("a", MaskProvider.masks.get(0).getTitle());
        // The pixel near the bottom-left corner must be transparent, cut away by the letter's
        // mask.
        assertEquals(Color.TRANSPARENT, a.getPixel(2, a.getHeight() - 3));
        int background = a.getPixel(a.getWidth() / 2, a.getHeight() / 2);
        // The centre lies inside the mask and must be fully opaque.
        assertEquals(255, Color.alpha(background));
        // The design (a dot at the top right) is drawn over the cut-away corner.
        assertEquals(255, Color.alpha(a.getPixel(a.getWidth() * 9 / 10, a.getHeight() / 10)));

        letters.findViewById(R.id.imgadd_next).performClick();
        // Next adds the entry for the second letter.
        assertEquals(2, MaskProvider.masks.size());
        letters.findViewById(R.id.img_gallery).performClick();
        pickAndCrop(letters, photo(400, 300, Color.RED));
        // A photo redraws the current entry instead of adding one, so the count stays at 2.
        assertEquals(2, MaskProvider.masks.size());
        Bitmap b = MaskProvider.masks.get(1).getImage();
        // The 400x300 photo is cropped square before it fills the letter.
        assertEquals("1:1 crop", b.getWidth(), b.getHeight());
        int centre = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        assertTrue("the photo's red", Color.red(centre) > 240 && Color.green(centre) < 16 && Color.blue(centre) < 16);
        // The mask still cuts the corner after the photo replaces the fill.
        assertEquals(Color.TRANSPARENT, b.getPixel(2, b.getHeight() - 3));

        letters.findViewById(R.id.imgadd_next).performClick();
        // Next on the last letter starts the editor and finishes the letter screen.
        assertEquals(EditActivity.class.getName(), shadowOf(letters).getNextStartedActivity().getComponent().getClassName());
        assertTrue(letters.isFinishing());
    }

    @Test
    public void aCharacterWithNoMaskAddsNothingAndAFailedCropChangesNothing() throws Exception {
        ChangeActivity letters = openLetters("a1b").get();
        // Keeps the bitmap shown now, so the failed crop can be shown to leave it unchanged.
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView)
                letters.findViewById(R.id.img_imageview)).getDrawable()).getBitmap();
        letters.findViewById(R.id.imgadd_next).performClick();
        // Stepping onto "1", which has no mask, adds no entry.
        assertEquals(1, MaskProvider.masks.size());
        letters.findViewById(R.id.img_gallery).performClick();
        // An empty temp file is not an image, so the crop screen fails and returns no result data.
        File notAnImage = File.createTempFile("broken", ".png");
        pickAndCrop(letters, Uri.fromFile(notAnImage));
        assertEquals(1, MaskProvider.masks.size());
        // Identity check: the same bitmap is still shown after the failed crop.
        assertTrue(shown == ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView)
                letters.findViewById(R.id.img_imageview)).getDrawable()).getBitmap());

        // After the unmatched character, a photo still redraws the current letter's own entry.
        letters.findViewById(R.id.imgadd_next).performClick();
        letters.findViewById(R.id.img_gallery).performClick();
        pickAndCrop(letters, photo(300, 300, Color.BLUE));
        // After the photo there is an entry for "b" at index 1, filled with the blue photo.
        assertEquals(2, MaskProvider.masks.size());
        Bitmap b = MaskProvider.masks.get(1).getImage();
        int centre = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        assertTrue("the photo's blue", Color.blue(centre) > 240 && Color.red(centre) < 16);
        letters.onBackPressed();
        // Going back from the letter screen empties the static masks list.
        assertEquals(0, MaskProvider.masks.size());
    }
}
