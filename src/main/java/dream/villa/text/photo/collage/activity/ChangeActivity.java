/*
 * Steps through the characters of the text passed in the "mytext" extra, one per press of the next
 * button. For each character it shows a picture made by cutting the current background to the
 * shape of a matching letter mask and drawing a design image over it. Each picture is appended to
 * the shared MaskProvider.masks list. Once the last character has been passed, EditActivity starts
 * and this screen finishes with the list still filled, while back clears the list. The gallery
 * button runs a pick, then a crop, then a compress and decode that replace the background and
 * redraw the same letter, overwriting its list entry rather than adding one.
 */
package dream.villa.text.photo.collage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.standlib.crop.CropImage;
import com.standlib.crop.CropImage.ActivityResult;
import com.standlib.crop.t;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.model.CollageItem;
import dream.villa.text.photo.collage.model.LabeledIndex;
import dream.villa.text.photo.collage.utils.BitmapUtils;
import dream.villa.text.photo.collage.utils.ImageCompressor;
import dream.villa.text.photo.collage.utils.MaskProvider;

import java.util.ArrayList;

public class ChangeActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int PICK_IMAGE_REQUEST = 2;
    /**
     * composeMask writes all three on every call with a non-null source, and maskBitmap is the
     * bitmap it returns; showLetter drops these references once the result is shown.
     */
    Bitmap background, maskBitmap, scaledMask, scaledResult;
    /**
     * index is the position in inputText of the letter on screen, starting at 0.
     */
    int currentResId, index = 0, textLength;
    TextView showText, nextText, galleryText;
    ImageView nextButton, galleryButton, resultImage;
    String inputText, currentText;
    ArrayList<LabeledIndex> items;
    /**
     * Set by loadPickedImage and cleared by the next button; while true, showLetter overwrites the
     * last list entry instead of appending.
     */
    boolean fromGallery = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_change);

        initViews();

        if (MaskProvider.getDefaultMasks().size() != 0) {
            items = MaskProvider.getDefaultMasks();
        }

        // The bundled default image is the background for every letter until a gallery pick
        // replaces it, and the picked one then stays for later letters too.
        background = BitmapFactory.decodeResource(getResources(), R.drawable.img_default);

        Intent intent = getIntent();
        if (intent != null) {
            inputText = intent.getExtras().getString("mytext");
            assert inputText != null;
            showText.setText(inputText);
            textLength = inputText.length();
        }

        showLetter(index);

    }

    private void initViews() {
        showText = (TextView) findViewById(R.id.txt_show);
        nextText = (TextView) findViewById(R.id.txt_nexttext);
        galleryText = (TextView) findViewById(R.id.txt_gallery);
        nextButton = (ImageView) findViewById(R.id.imgadd_next);
        galleryButton = (ImageView) findViewById(R.id.img_gallery);
        resultImage = (ImageView) findViewById(R.id.img_imageview);

        nextButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
    }

    /**
     * Compares character i with every item's label, ignoring case, and handles each match, so
     * duplicate labels yield several pictures with only the last left on screen. For inputText
     * "Hi" and i 1, the character "i" matches a label "I" or "i".
     */
    private void showLetter(final int i) {
        try {
            if (items.size() != 0) {
                for (int j = 0; j < items.size(); j++) {
                    String input = Character.toString(inputText.toCharArray()[i]);
                    String input_lower = input.toLowerCase();
                    if (input_lower.equalsIgnoreCase(items.get(j).getLabel())) {

                        // The item's index value is decoded as the mask drawable and its count
                        // value as the design drawable.
                        currentResId = items.get(j).getIndex();
                        int designResId = items.get(j).getCount();
                        currentText = items.get(j).getLabel();
                        Bitmap mask = BitmapFactory.decodeResource(getResources(), currentResId);
                        Bitmap design = BitmapFactory.decodeResource(getResources(), designResId);
                        Bitmap mySelection = composeMask(background, mask, design);

                        resultImage.setImageBitmap(null);
                        resultImage.setImageBitmap(mySelection);
                        if (!fromGallery) {
                            CollageItem collageItem = new CollageItem();
                            collageItem.setTitle(currentText);
                            collageItem.setImage(mySelection);
                            MaskProvider.masks.add(collageItem);
                        } else {
                            // After a gallery pick, the current letter's entry, the last one
                            // appended, is replaced in place.
                            MaskProvider.masks.get(MaskProvider.masks.size() - 1).setImage(mySelection);
                        }
                    }
                }

                // Only the field references are dropped; the condition holds whenever composeMask
                // ran with a source, since it sets all three together.
                if (maskBitmap != null && scaledMask != null && scaledResult != null) {
                    maskBitmap = null;
                    scaledMask = null;
                    scaledResult = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_gallery:
                openGallery();
                break;
            case R.id.imgadd_next:
                // Clearing fromGallery first means the next letter gets a new list entry even if
                // the current one came from the gallery.
                fromGallery = false;
                index++;
                // For "abc", presses move index to 1 and 2 and draw those letters; the third press
                // makes it 3, which starts EditActivity and finishes this screen.
                if (index < inputText.length()) {
                    showLetter(index);
                } else {
                    startActivity(new Intent(getApplicationContext(), EditActivity.class));
                    finish();
                }
                break;
        }

    }

    private void openGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE_REQUEST) {
            try {
                // A missing data intent or Uri throws here and is only printed, so no crop starts.
                startCrop(data.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Result of the crop screen
        if (requestCode == 203) {

            ActivityResult result = CropImage.a(data);
            if (resultCode == RESULT_OK) {
                try {
                    // A successful crop replaces the background; a null Uri from it is ignored by
                    // loadPickedImage.
                    loadPickedImage(result.c());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void loadPickedImage(Uri resultUri) {
        if (resultUri != null) {
            // The cropped file is compressed to a new path, which is parsed back into a Uri and
            // decoded as the new background before the current letter is redrawn over it.
            String compressedImagePath = ImageCompressor.saveCompressed(getApplicationContext(), resultUri.getPath());
            background = BitmapUtils.decodeFilePath(Uri.parse(compressedImagePath));
            fromGallery = true;
            showLetter(index);
        }
    }

    private void startCrop(Uri uri) {
        CropImage.a(uri)
                .a(t.ON)
                .c(true)
                .d(true)
                .c(false)
                .a(1, 1)
                .a(this);
    }

    // Keeps the source only where the mask is opaque, then draws the design on top.
    private Bitmap composeMask(Bitmap src, Bitmap mask, Bitmap design) {
        try {
            if (src != null) {
                // The output takes the source's size and the mask and design are stretched to it,
                // so a 1080 by 720 source stretches a 500 by 500 mask to 1080 by 720.
                int w = src.getWidth();
                int h = src.getHeight();
                maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

                scaledMask = Bitmap.createScaledBitmap(mask, w, h, true);
                scaledResult = Bitmap.createScaledBitmap(design, w, h, true);

                Canvas canvas = new Canvas(maskBitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_IN keeps the source pixels already on the canvas only where the mask has
                // alpha, scaled by that alpha, and clears the rest to transparent.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(src, 0, 0, null);
                canvas.drawBitmap(scaledMask, 0, 0, paint);
                // Without this reset the design would also be drawn in DST_IN mode and would cut
                // the picture again instead of being painted over it.
                paint.setXfermode(null);

                canvas.drawBitmap(scaledResult, 0, 0, paint);
                paint.setStyle(Paint.Style.STROKE);
            }

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // With a null source, or an allocation failure before maskBitmap is set, the previous
        // maskBitmap is returned, which after an earlier showLetter is null.
        return maskBitmap;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing the shared list means a later visit to this screen starts without pictures from
        // this one.
        if (MaskProvider.masks.size() != 0) {
            MaskProvider.masks.clear();
        }
        finish();
    }

}
