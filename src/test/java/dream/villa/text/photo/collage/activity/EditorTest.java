/*
 * Exercises EditActivity opened exactly as ChangeActivity launches it, together with
 * AddtextActivity and SmileyActivity, whose result intents are fed back into the editor.
 * openEditor clears the static MaskProvider lists, steps the letter screen through "ab", builds
 * the editor from the intent that screen starts, and waits for the canvas to be laid out, because
 * sticker positions and the captured size depend on layout. Letters, texts and stickers are found
 * by scanning the canvas children by class. touch plays down, move and up events. Results reach
 * the editor either through receiveResult with the original request intent or through a direct
 * onActivityResult call.
 */
package dream.villa.text.photo.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.TestSupport;
import dream.villa.text.photo.collage.stickerutils.StickerImageView;
import dream.villa.text.photo.collage.stickerutils.StickerTextView;
import dream.villa.text.photo.collage.utils.CollageAssets;
import dream.villa.text.photo.collage.utils.MaskProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The editor, its added texts and stickers, and the confirmed save. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Kept so the save test can drive the editor through pause, stop and destroy.
     */
    private ActivityController<EditActivity> opened;
    private EditActivity editor;
    private FrameLayout canvas;

    /** Opens the editor the way the letter screen does after the last letter of "ab". */
    @Before
    public void openEditor() throws Exception {
        TestSupport.setUpHost();
        // masks and borders are static lists, so entries from an earlier test would change every
        // count below.
        MaskProvider.masks.clear();
        MaskProvider.borders.clear();
        ChangeActivity letters = Robolectric.buildActivity(ChangeActivity.class, new Intent().putExtra("mytext", "ab")).setup().get();
        // The first Next moves from "a" to "b"; the second, pressed on the last letter, starts the
        // editor.
        letters.findViewById(R.id.imgadd_next).performClick();
        letters.findViewById(R.id.imgadd_next).performClick();
        opened = Robolectric.buildActivity(EditActivity.class, shadowOf(letters).getNextStartedActivity()).setup();
        editor = opened.get();
        canvas = editor.findViewById(R.id.layout_add);
        // Until the canvas has a width the stickers have no real positions, and touches and the
        // capture would be meaningless.
        TestSupport.idleUntil(() -> canvas.getWidth() > 0);
        // Drops the intents started while opening, so later getNextStartedActivity calls see only
        // what the test itself triggers.
        shadowOf(editor).clearNextStartedActivities();
    }

    /**
     * Returns the direct canvas children that are instances of type, in child order, so index 0 is
     * the earliest one added.
     */
    private List<View> stickers(Class<?> type) {
        List<View> found = new ArrayList<>();
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (type.isInstance(canvas.getChildAt(i))) {
                found.add(canvas.getChildAt(i));
            }
        }
        return found;
    }

    /**
     * points holds x,y pairs in the view's own coordinates and needs an even count. The first pair
     * is a DOWN, the last an UP and any pair between them a MOVE, with the index used as the event
     * time. For example, 150,150,200,190,200,190 presses at (150,150), moves to (200,190) and
     * lifts there.
     */
    private static void touch(View view, float... points) {
        for (int i = 0; i < points.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(0, i, action, points[i], points[i + 1], 0);
            view.dispatchTouchEvent(event);
            // Each event goes back to the pool once it has been dispatched.
            event.recycle();
        }
    }

    /**
     * Expects the frame's background to be a BitmapDrawable; any other drawable type fails the
     * cast.
     */
    private Bitmap frameBackground() {
        return ((BitmapDrawable) editor.findViewById(R.id.img_frame).getBackground()).getBitmap();
    }

    /**
     * Checks that the screen is finishing before reading the result, so a screen that never
     * finished fails here rather than with a null intent.
     */
    private Intent resultOf(Activity screen) {
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getResultIntent();
    }

    @Test
    public void lettersAreStickersOnAChosenBlurredBackgroundAndATappedLetterTakesAPhoto() throws Exception {
        List<View> letters = stickers(StickerImageView.class);
        assertEquals(2, letters.size());
        StickerImageView b = (StickerImageView) letters.get(1);
        // Uses == so the sticker must show the very bitmap held in mask entry 1, not an equal
        // copy.
        assertTrue(MaskProvider.masks.get(1).getImage() == ((BitmapDrawable) b.getMainView().getDrawable()).getBitmap());

        editor.findViewById(R.id.img_wallpaper).performClick();
        RecyclerView strip = editor.findViewById(R.id.recycler_view_frame);
        // The strip's children exist only after layout, so the click waits for index 2.
        TestSupport.idleUntil(() -> strip.getChildCount() > 2);
        strip.getChildAt(2).performClick();
        Bitmap chosen = frameBackground();
        assertEquals(320, chosen.getWidth());

        editor.findViewById(R.id.img_backgroundgallery).performClick();
        LettersTest.pickAndCrop(editor, LettersTest.photo(400, 400, Color.BLUE));
        Bitmap picked = frameBackground();
        // Checks the 16:9 ratio as 16*h against 9*w, within 16. For a width of 400 the height
        // should be about 225, and 16*225 and 9*400 are both 3600.
        assertEquals("16:9 crop", 16 * picked.getHeight(), 9 * picked.getWidth(), 16);
        // Choosing a background photo must not put a text sticker on the canvas.
        assertTrue("a picked photo adds no text", stickers(StickerTextView.class).isEmpty());

        // The blur bar blurs the background: the sharp edge of the background's shape softens.
        editor.findViewById(R.id.img_wallpaper).performClick();
        TestSupport.idleUntil(() -> strip.getChildCount() > 1);
        strip.getChildAt(1).performClick();
        SeekBar blur = editor.findViewById(R.id.opacityBar);
        blur.setProgress(10);
        // setProgress alone does not call onStopTrackingTouch, so the listener is invoked directly
        // to apply the blur.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        // backgroundBitmap holds the unblurred image, while the frame's background shows the
        // blurred one.
        Bitmap sharp = editor.backgroundBitmap;
        Bitmap blurred = frameBackground();
        // Half the height less 70, at x 160, is the row the test takes to cross the edge of the
        // background's shape, where blurring must change the pixel.
        int edgeY = sharp.getHeight() / 2 - 70;
        assertNotEquals(sharp.getPixel(160, edgeY), blurred.getPixel(160, edgeY));

        // Dragging moves a letter without selecting it; a tap selects it for the gallery fill.
        float x = b.getX();
        touch(b, 150, 150, 200, 190, 200, 190);
        // The drag moves x by 50 (from 150 to 200), so the letter must follow within half a pixel.
        assertEquals(x + 50, b.getX(), 0.5f);
        touch(b, 150, 150, 150, 150);
        // A touch that starts and ends at the same point counts as a tap and selects the letter.
        assertEquals(b.getId(), editor.getSelectedCollageId());
        editor.findViewById(R.id.img_galleryview).performClick();
        LettersTest.pickAndCrop(editor, LettersTest.photo(300, 500, Color.GREEN));
        Bitmap filled = ((BitmapDrawable) b.getMainView().getDrawable()).getBitmap();
        // The 300x500 photo is cropped square before it fills the letter; the centre green must be
        // within 8 of 255.
        assertEquals(filled.getWidth(), filled.getHeight());
        assertEquals(255, Color.green(filled.getPixel(filled.getWidth() / 2, filled.getHeight() / 2)), 8);

        // Tapping the empty canvas deselects: the gallery button then only asks for a tap.
        editor.findViewById(R.id.img_frame).performClick();
        editor.findViewById(R.id.img_galleryview).performClick();
        // With no letter selected, no gallery picker starts; only a toast appears.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        assertEquals("Please Tap To Select Single Collage", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addTextReturnsTheStyledTextAndTheEditorShowsItTheSameWay() {
        editor.findViewById(R.id.img_text).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // Builds the text screen from the editor's own request intent, so the result can later be
        // matched back to that request.
        AddtextActivity addText = Robolectric.buildActivity(AddtextActivity.class, request.intent).setup().get();
        addText.findViewById(R.id.btn_addnewtext).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_addtext)).setText("Hi");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click so the preview shows the new text.
        shadowOf(Looper.getMainLooper()).idle();
        TextView preview = addText.findViewById(R.id.txt_previewtext);
        assertEquals("Hi", preview.getText().toString());

        // The font buttons are children of the scroll view's single inner container; index 2
        // should come back as TEXT_TYPEFACE_POS 2.
        ViewGroup fonts = (ViewGroup) ((HorizontalScrollView) addText.findViewById(R.id.hscrollview_style)).getChildAt(0);
        fonts.getChildAt(2).performClick();
        // The red-blue gradient button should set a LinearGradient on the preview and come back as
        // TEXT_SHADER_POS 2.
        addText.findViewById(R.id.btn_redbluecolorADDTEXT).performClick();
        assertTrue(preview.getPaint().getShader() instanceof LinearGradient);
        shadowOf(addText).clickMenuItem(R.id.addtext_done);
        Intent result = resultOf(addText);
        assertEquals("Hi", result.getStringExtra("TEXT"));
        assertEquals(2, result.getIntExtra("TEXT_TYPEFACE_POS", -1));
        assertEquals(2, result.getIntExtra("TEXT_SHADER_POS", -1));

        // receiveResult matches the request intent, so the editor sees the request code it used
        // for the text screen.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        TextView shown = ((StickerTextView) stickers(StickerTextView.class).get(0)).getMainView();
        assertEquals("Hi", shown.getText().toString());
        // The editor must rebuild the typeface from the returned position and get the same one the
        // preview used.
        assertEquals(preview.getTypeface(), shown.getTypeface());
        assertTrue(shown.getPaint().getShader() instanceof LinearGradient);
    }

    @Test
    public void addTextRulesEmptyTextPatternAndSolidColour() {
        AddtextActivity addText = Robolectric.buildActivity(AddtextActivity.class).setup().get();
        addText.findViewById(R.id.btn_addnewtext).performClick();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText empty = first.findViewById(R.id.edt_addtext);
        // Pressing OK with empty text sets the field's error, and the test expects a new dialog,
        // different from the first, to be showing.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("* Text Required", empty.getError().toString());
        assertNotEquals(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A pattern replaces a gradient; a solid colour then clears both.
        TextView preview = addText.findViewById(R.id.txt_previewtext);
        // A gradient is set first, so the pattern click that follows must replace it.
        addText.findViewById(R.id.btn_tealpinkcolorADDTEXT).performClick();
        ViewGroup patterns = (ViewGroup) ((HorizontalScrollView) addText.findViewById(R.id.hscrollview_pattern)).getChildAt(0);
        // The pattern strip holds 52 entries.
        assertEquals(52, patterns.getChildCount());
        patterns.getChildAt(4).performClick();
        assertTrue(preview.getPaint().getShader() instanceof BitmapShader);
        shadowOf(addText).clickMenuItem(R.id.addtext_done);
        Intent result = resultOf(addText);
        assertTrue(result.getBooleanExtra("TEXT_PATTERN_ENABLED", false));
        // Once the pattern replaces the gradient, the shader flag is returned as false (true is
        // the default, so a missing extra would fail).
        assertFalse(result.getBooleanExtra("TEXT_SHADER_ENABLED", true));
        assertEquals(4, result.getIntExtra("TEXT_PATTERN_POS", -1));
        // Calls onActivityResult directly with the editor's text request code, without a matching
        // request intent.
        editor.onActivityResult(EditActivity.REQUEST_CODE_TEXT, Activity.RESULT_OK, result);
        assertTrue(((StickerTextView) stickers(StickerTextView.class).get(0)).getMainView().getPaint().getShader() instanceof BitmapShader);

        AddtextActivity again = Robolectric.buildActivity(AddtextActivity.class).setup().get();
        // A gradient is set first here too, so the colour swatch must clear it.
        again.findViewById(R.id.btn_rainbowcolorADDTEXT).performClick();
        ViewGroup swatches = (ViewGroup) ((HorizontalScrollView) again.findViewById(R.id.hscrollview_color)).getChildAt(0);
        swatches.getChildAt(2).performClick();
        TextView againPreview = again.findViewById(R.id.txt_previewtext);
        assertNull(againPreview.getPaint().getShader());
        // Swatch 2 sets the preview's text colour to Color.RED and removes the shader.
        assertEquals(Color.RED, againPreview.getCurrentTextColor());
        shadowOf(again).clickMenuItem(R.id.addtext_done);
        Intent solid = resultOf(again);
        assertFalse(solid.getBooleanExtra("TEXT_SHADER_ENABLED", true));
        assertEquals(Color.RED, solid.getIntExtra("TEXT_COLOR", 0));
    }

    @Test
    public void aPickedStickerIsAddedToTheCanvas() throws Exception {
        editor.findViewById(R.id.img_smiley).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // 3 is the sticker request code; the rules test below passes the same value directly.
        assertEquals(3, request.requestCode);
        SmileyActivity picker = Robolectric.buildActivity(SmileyActivity.class, request.intent).setup().get();
        // Picking the face category is expected to return the category name "5".
        picker.findViewById(R.id.btn_faceSMILEY).performClick();
        GridView grid = picker.findViewById(R.id.gridview_smiley);
        // The sticker images load after the grid is laid out, so the wait holds until cell 2
        // exists and has a drawable.
        TestSupport.idleUntil(() -> grid.getChildCount() > 2 && shownSticker(grid, 2).getDrawable() != null);
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView cell = shownSticker(grid, i);
            assertTrue(cell.getWidth() > 0 && cell.getHeight() > 0);
            assertNotNull(cell.getDrawable());
        }
        // performItemClick runs the grid's item listener for position 2 as a tap on that cell
        // would.
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        shadowOf(picker).clickMenuItem(R.id.btn_done_smiley);
        Intent result = resultOf(picker);
        assertEquals("5", result.getStringExtra("CATAGORY_NAME"));
        assertEquals(2, result.getIntExtra("SELECT_SMILEY_POSITION", -1));

        int before = stickers(StickerImageView.class).size();
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        List<View> images = stickers(StickerImageView.class);
        assertEquals(before + 1, images.size());
        ImageView added = ((StickerImageView) images.get(images.size() - 1)).getMainView();
        // The test expects position 2 of this category to add R.drawable.face3.
        assertEquals(R.drawable.face3, shadowOf(added.getDrawable()).getCreatedFromResId());
    }

    private static ImageView shownSticker(GridView grid, int i) {
        return grid.getChildAt(i).findViewById(R.id.img_gridsmiley);
    }

    @Test
    public void stickerRulesNothingPickedAndUnknownCategory() {
        SmileyActivity picker = Robolectric.buildActivity(SmileyActivity.class).setup().get();
        GridView grid = picker.findViewById(R.id.gridview_smiley);
        // The adapter builds a view for position 1 because the grid may not have laid out children
        // yet.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 0);
        // Switching the category clears the pick, so Done only asks for one.
        picker.findViewById(R.id.btn_loveSMILEY).performClick();
        shadowOf(picker).clickMenuItem(R.id.btn_done_smiley);
        // Done with nothing picked keeps the screen open.
        assertFalse(picker.isFinishing());
        assertEquals("Select Atleast 1 Smiley", ShadowToast.getTextOfLatestToast());

        int before = canvas.getChildCount();
        Intent unknown = new Intent().putExtra("CATAGORY_NAME", "9").putExtra("SELECT_SMILEY_POSITION", 0);
        // An unknown category name must add nothing to the canvas.
        editor.onActivityResult(3, Activity.RESULT_OK, unknown);
        Intent outside = new Intent().putExtra("CATAGORY_NAME", "1").putExtra("SELECT_SMILEY_POSITION", 3);
        // Position 3 in category "1" must also add nothing; the single count check below covers
        // both calls.
        editor.onActivityResult(3, Activity.RESULT_OK, outside);
        assertEquals(before, canvas.getChildCount());
    }

    @Test
    public void saveConfirmedShowsTheCapturedCanvasWithoutControls() {
        StickerImageView a = (StickerImageView) stickers(StickerImageView.class).get(0);
        // A tap selects letter a, so its controls are showing when the save starts.
        touch(a, 150, 150, 150, 150);
        editor.findViewById(R.id.img_save).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the save posted by the confirmed dialog, which captures the canvas and starts
        // FinalActivity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(FinalActivity.class.getName(), next.getComponent().getClassName());
        Bitmap captured = CollageAssets.capturedBitmap;
        // The captured bitmap must match the canvas size exactly.
        assertEquals(canvas.getWidth(), captured.getWidth());
        assertEquals(canvas.getHeight(), captured.getHeight());
        // The delete control sits at the sticker's top left; hidden, the letter's cut corner shows
        // the background there.
        int corner = captured.getPixel(Math.round(a.getX()) + 5, Math.round(a.getY()) + 5);
        // The pixel 5 px inside the sticker's top left must not be 0xFFE53935, which shows the
        // selected sticker's controls were hidden in the capture.
        assertNotEquals(0xFFE53935, corner);

        FinalActivity result = Robolectric.buildActivity(FinalActivity.class, next).setup().get();
        ImageView shown = result.findViewById(R.id.imageview_final);
        // Identity check: the result screen displays the same bitmap object the editor left in
        // CollageAssets.
        assertTrue(captured == ((BitmapDrawable) shown.getDrawable()).getBitmap());

        // The finished editor lets go of its letters.
        opened.pause().stop().destroy();
        assertTrue(MaskProvider.borders.isEmpty());
    }
}
