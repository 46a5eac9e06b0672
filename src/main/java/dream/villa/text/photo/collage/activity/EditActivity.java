/*
 * Runs the collage editor. onCreate puts every entry of MaskProvider.masks onto the layoutAdd
 * canvas as a tappable StickerImageView and records each one as a CollageLayer in the static
 * MaskProvider.borders list, keyed by the view id. The toolbar starts the gallery picker, the
 * smiley screen and the text screen for results. onActivityResult sends a picked image through
 * cropping and then applyPickedImage, which either replaces the background or masks the photo into
 * the selected cell; smileys and texts become new sticker views. Saving goes through
 * ConfirmDialog, whose confirmation snapshots layoutAdd into CollageAssets.capturedBitmap for
 * FinalActivity.
 */
package dream.villa.text.photo.collage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.standlib.crop.CropImage;
import com.standlib.crop.t;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.MitUtils.ads.ConfirmDialog;
import dream.villa.text.photo.collage.MitUtils.ads.ConfirmListener;
import dream.villa.text.photo.collage.model.CollageLayer;
import dream.villa.text.photo.collage.model.LabeledIndex;
import dream.villa.text.photo.collage.stickerutils.StickerImageView;
import dream.villa.text.photo.collage.stickerutils.StickerTextView;
import dream.villa.text.photo.collage.stickerutils.StickerView;
import dream.villa.text.photo.collage.utils.AppConstants;
import dream.villa.text.photo.collage.utils.BitmapUtils;
import dream.villa.text.photo.collage.utils.CollageAssets;
import dream.villa.text.photo.collage.utils.ImageCompressor;
import dream.villa.text.photo.collage.utils.MaskProvider;

import java.util.ArrayList;

/**
 * Handles clicks on its own toolbar views and receives ConfirmDialog's confirmation through
 * onConfirmed.
 */
public class EditActivity extends AppCompatActivity implements View.OnClickListener,
        ConfirmListener {
    /**
     * The gallery pick uses this code and the text screen REQUEST_CODE_TEXT, so onActivityResult
     * handles each result once.
     */
    public static final int REQUEST_CODE_PICK = 2;
    public static final int REQUEST_CODE_TEXT = 4;
    TextView txtSmiley;
    TextView txtAddText;
    TextView txtSave;
    TextView txtBackgroundGallery;
    StickerImageView collageImage;
    StickerTextView stickerText;
    Activity activity;
    AdRequest adRequest;
    Bitmap backgroundBitmap;
    Bitmap pickedBitmap;

    ConfirmDialog saveHelper;
    FrameLayout layoutAdd;
    RecyclerView frameRecycler;
    ImageView imgWallpaper;
    ImageView imgGalleryView;
    ImageView imgSmiley;
    ImageView imgText;
    ImageView imgSave;
    ImageView imgBackgroundGallery;
    /**
     * Holds the ids of the default cell views. It is raised before use, so the first cell gets 1,
     * the second 2, and so on, and each CollageLayer's order equals its view's id.
     */
    int stickerIdCounter;
    /**
     * Maps labels to resources, taken from MaskProvider.getDefaultMasks(). applyPickedImage
     * matches a layer name to a label, then reads getIndex as the mask resource and getCount as
     * the overlay resource.
     */
    ArrayList<LabeledIndex> frameItems;
    /**
     * Holds the output of the last maskBitmap call. It is kept as a field together with scaledMask
     * and scaledOverlay, and all three are replaced on each call that has a source.
     */
    Bitmap mergedBitmap;
    Bitmap scaledMask;
    Bitmap scaledOverlay;
    ImageView imgFrame;
    SeekBar opacityBar;
    TextView txtWallpaper;
    TextView txtGalleryView;
    /**
     * Gates the gallery pick for a single cell. Every assignment in this class clears it, so
     * opening another tool, tapping the canvas or returning from any result ends single-cell mode.
     */
    boolean singleCollageMode = false;
    boolean hasStickers = false;
    /**
     * Holds the order of the cell that a gallery pick fills, and -1 after a tap on the empty
     * canvas. The starting value 0 matches no layer, because cell orders start at 1.
     */
    int selectedCollageId = 0;
    boolean hasCollages = false;
    boolean hasTexts = false;
    /**
     * With "1" the next cropped image goes to the background, and with "2" it goes into the
     * selected cell. onClick sets it before each pick, and both cropPickedImage and
     * applyPickedImage branch on it.
     */
    String pickTarget = "0";
    /**
     * This and textIdCounter are post-incremented when a smiley or a text view is added, so the
     * first view of each kind gets id 0.
     */
    int collageIdCounter = 0;
    int textIdCounter = 0;

    public int getSelectedCollageId() {
        return selectedCollageId;
    }

    public void setSelectedCollageId(int v) {
        selectedCollageId = v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);
        activity = EditActivity.this;
        // bindViews must run before the lines below, which use imgFrame, layoutAdd, frameRecycler
        // and opacityBar.
        bindViews();
        adRequest = new AdRequest.Builder().build();
        saveHelper = new ConfirmDialog(activity, adRequest);
        frameItems = MaskProvider.getDefaultMasks();
        // The starting background is the second entry of CollageAssets.imageResIds, at index 1.
        if (CollageAssets.imageResIds.length != 0) {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), CollageAssets.imageResIds[1]);
            imgFrame.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
        }

        // adding default stickers
        for (int i = 0; i < MaskProvider.masks.size(); i++) {
            Bitmap bmp = MaskProvider.masks.get(i).getImage();
            String name = MaskProvider.masks.get(i).getTitle();
            StickerImageView iv = new StickerImageView(EditActivity.this);
            iv.setImageBitmap(bmp);
            layoutAdd.addView(iv);
            // The counter is raised before setId, so three masks get ids 1, 2 and 3. setOrder
            // stores the same number, which is how applyPickedImage later finds this layer from
            // selectedCollageId.
            stickerIdCounter++;
            iv.setId(stickerIdCounter);
            CollageLayer layer = new CollageLayer();
            layer.setImage(bmp);
            layer.setName(name);
            layer.setOrder(stickerIdCounter);
            // The layer keeps iv.getMainView(), which applyPickedImage casts to ImageView to show
            // the masked photo.
            layer.setView(iv.getMainView());
            // borders is static; onDestroy empties it, so no earlier session's views stay in it.
            MaskProvider.borders.add(layer);
            hasStickers = true;
            // This runs once per mask, after hasStickers is set, so it hides the controls of every
            // sticker added so far.
            refreshControls();
            iv.setOnClickListener(new EditFilterClickListener(EditActivity.this));
        }

        if (CollageAssets.imageResIds.length != 0) {
            // The same resource ids that supply the starting background feed the thumbnail strip,
            // which is tagged "FRAME".
            EditThumbnailAdapter frameAdapter = new EditThumbnailAdapter(EditActivity.this, getApplicationContext(), CollageAssets.imageResIds, "FRAME");
            frameRecycler.setAdapter(frameAdapter);
        }
        opacityBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
    }

    /**
     * Looks up every view and registers this activity as the click listener for the toolbar
     * images, the canvas and imgFrame; onClick tells them apart by id. The frame strip scrolls
     * horizontally.
     */
    private void bindViews() {
        txtWallpaper = (TextView) findViewById(R.id.txt_wallpaper);
        txtGalleryView = (TextView) findViewById(R.id.txt_galleryview);
        txtSmiley = (TextView) findViewById(R.id.txt_smiley);
        txtAddText = (TextView) findViewById(R.id.txt_addtext);
        txtSave = (TextView) findViewById(R.id.txt_save);
        txtBackgroundGallery = (TextView) findViewById(R.id.txt_backgroundgallery);
        layoutAdd = (FrameLayout) findViewById(R.id.layout_add);
        imgWallpaper = (ImageView) findViewById(R.id.img_wallpaper);
        imgGalleryView = (ImageView) findViewById(R.id.img_galleryview);
        frameRecycler = (RecyclerView) findViewById(R.id.recycler_view_frame);
        imgFrame = (ImageView) findViewById(R.id.img_frame);
        imgSmiley = (ImageView) findViewById(R.id.img_smiley);
        imgText = (ImageView) findViewById(R.id.img_text);
        imgSave = (ImageView) findViewById(R.id.img_save);
        imgBackgroundGallery = (ImageView) findViewById(R.id.img_backgroundgallery);
        opacityBar = (SeekBar) findViewById(R.id.opacityBar);
        imgWallpaper.setOnClickListener(this);
        imgGalleryView.setOnClickListener(this);
        layoutAdd.setOnClickListener(this);
        imgSmiley.setOnClickListener(this);
        imgText.setOnClickListener(this);
        imgBackgroundGallery.setOnClickListener(this);
        imgSave.setOnClickListener(this);
        imgFrame.setOnClickListener(this);
        frameRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        frameRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_backgroundgallery:
                pickTarget = "1";
                pickImage();
                break;
            case R.id.img_frame:
                // Tapping the background clears single-cell mode, hides the sticker controls and
                // hides the thumbnail strip.
                singleCollageMode = false;
                refreshControls();
                frameRecycler.setVisibility(View.GONE);
                break;
            case R.id.img_galleryview:
                pickTarget = "2";
                frameRecycler.setVisibility(View.GONE);
                // The cell pick goes ahead only in single-cell mode; otherwise a toast asks for a
                // cell first. pickTarget becomes "2" either way.
                if (singleCollageMode) {
                    pickImage();
                } else {
                    Toast.makeText(this, "Please Tap To Select Single Collage", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_save:
                saveHelper.show(); break;
            case R.id.img_smiley:
                singleCollageMode = false;
                refreshControls();
                frameRecycler.setVisibility(View.GONE);
                // Request code 3 is the value onActivityResult checks for the smiley result.
                startActivityForResult(new Intent(getApplicationContext(), SmileyActivity.class), 3);
                break;
            case R.id.img_text:
                singleCollageMode = false;
                refreshControls();
                frameRecycler.setVisibility(View.GONE);
                Intent intent = new Intent(getApplicationContext(), AddtextActivity.class);
                startActivityForResult(intent, REQUEST_CODE_TEXT);
                break;
            case R.id.img_wallpaper:
                // Toggles the background thumbnail strip between shown and gone.
                if (frameRecycler.getVisibility() == View.GONE) {
                    frameRecycler.setVisibility(View.VISIBLE);
                } else {
                    frameRecycler.setVisibility(View.GONE);
                }
                break;
            case R.id.layout_add:
                singleCollageMode = false;
                frameRecycler.setVisibility(View.GONE);
                // Tapping the empty canvas deselects the cell: -1 makes applyPickedImage skip the
                // cell search.
                setSelectedCollageId(-1);
                refreshControls();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the system image picker. Background and cell picks share REQUEST_CODE_PICK and are
     * told apart later by pickTarget. If the picker fails to start, the error is logged and
     * nothing else happens.
     */
    private void pickImage() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning result ends single-cell mode. applyPickedImage relies on
        // selectedCollageId, not on this flag.
        singleCollageMode = false;
        if (requestCode == REQUEST_CODE_TEXT) {
            if (resultCode == RESULT_OK) {
                // Reads the extras written by the text screen; missing ints default to 0 and
                // missing flags to false.
                String text = data.getStringExtra("TEXT");
                int textcolor = data.getIntExtra("TEXT_COLOR", 0);
                int typefaceposition = data.getIntExtra("TEXT_TYPEFACE_POS", 0);
                int patternPos = data.getIntExtra("TEXT_PATTERN_POS", 0);
                boolean patternEnabled = data.getBooleanExtra("TEXT_PATTERN_ENABLED", false);
                int shaderPos = data.getIntExtra("TEXT_SHADER_POS", 0);
                boolean shaderEnabled = data.getBooleanExtra("TEXT_SHADER_ENABLED", false);
                addStickerText(text, textcolor, typefaceposition, patternPos, patternEnabled,
                        shaderPos, shaderEnabled);
            }
        } else if (requestCode == 3) {
            // For the smiley result, the category string and the position index are passed to
            // addSmiley.
            if (resultCode == RESULT_OK) {
                String category = data.getStringExtra("CATAGORY_NAME");
                int position = data.getIntExtra("SELECT_SMILEY_POSITION", 0);
                addSmiley(category, position);
            }
        }
        // This chain is separate from the one above. A gallery pick goes to cropPickedImage.
        // Results under code 203 are read with CropImage.a(data), and on RESULT_OK the Uri from
        // result.c() goes to applyPickedImage; a result code of 204 shows an error toast.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK) {
            Uri imageUri = null;
            try {
                imageUri = data.getData();
                // Any exception from getData or cropPickedImage is logged, and the pick is
                // dropped.
                cropPickedImage(imageUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.a(data);
            if (resultCode == RESULT_OK) {
                try {
                    applyPickedImage(result.c());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } else if (resultCode == 204) {
                Toast.makeText(EditActivity.this, "Something Went Wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void applyPickedImage(Uri resultUri) {
        // A null Uri changes nothing, not even the opacity bar.
        if (resultUri != null) {
            if (pickTarget.equalsIgnoreCase("1")) {
                // ImageCompressor compresses and saves the cropped file, and the returned path is
                // decoded. The old background drawable is dropped before the new one is set.
                backgroundBitmap = BitmapUtils.decodeFilePath(Uri.parse(ImageCompressor.saveCompressed(getApplicationContext(), resultUri.getPath())));
                imgFrame.setBackground(null);
                imgFrame.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
            } else if (pickTarget.equalsIgnoreCase("2")) {
                // For a cell, the loop finds the layer whose order equals selectedCollageId and
                // matches its name case-insensitively against the frameItems labels. For example,
                // selectedCollageId 2 picks the second default cell; if its name matches a label,
                // maskBitmap receives the photo plus that entry's decoded mask and overlay, and
                // the result replaces the cell image.
                pickedBitmap = BitmapUtils.decodeFilePath(Uri.parse(ImageCompressor.saveCompressed(getApplicationContext(), resultUri.getPath())));
                int selectedId = getSelectedCollageId();
                if (selectedId != -1) {
                    Bitmap finalBitmap;
                    for (int i = 0; i < MaskProvider.borders.size(); i++) {
                        CollageLayer layer;
                        if (MaskProvider.borders.get(i).getOrder() == selectedId) {
                            layer = MaskProvider.borders.get(i);
                            String lbl = layer.getName();
                            for (int j = 0; j < frameItems.size(); j++) {
                                if (lbl.toLowerCase().equalsIgnoreCase(frameItems.get(j).getLabel())) {
                                    ImageView iv = (ImageView) layer.getView();
                                    int maskResId = frameItems.get(j).getIndex();
                                    int overlayResId = frameItems.get(j).getCount();
                                    Bitmap mask = BitmapFactory.decodeResource(getResources(), maskResId);
                                    Bitmap overlay = BitmapFactory.decodeResource(getResources(), overlayResId);
                                    finalBitmap = maskBitmap(pickedBitmap, mask, overlay);
                                    if (finalBitmap != null) {
                                        iv.setImageBitmap(finalBitmap);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Resets the bar after every non-null crop result, for either target.
            opacityBar.setProgress(0);
        }
    }

    /**
     * Both targets build the same chain on the picked Uri, with this activity passed last. They
     * differ only in the pair of numbers: 16, 9 for the background and 1, 1 for a cell. Any other
     * pickTarget or a null Uri does nothing.
     */
    private void cropPickedImage(Uri imageUri) {
        if (imageUri != null) {
            if (pickTarget.equalsIgnoreCase("1")) {
                CropImage.a(imageUri)
                        .a(t.ON)
                        .c(true)
                        .d(true)
                        .c(false)
                        .a(16, 9).a(EditActivity.this);

            } else if (pickTarget.equalsIgnoreCase("2")) {
                CropImage.a(imageUri)
                        .a(t.ON)
                        .c(true)
                        .d(true)
                        .c(false)
                        .a(1, 1)
                        .a(EditActivity.this);

            }
        }
    }

    private Bitmap maskBitmap(Bitmap scr, Bitmap mask, Bitmap overlay) {
        if (scr != null) {
            try {
                int width = scr.getWidth();
                int height = scr.getHeight();
                // Everything is sized to the source. For a 1080 by 720 photo, the mask and overlay
                // are stretched to 1080 by 720, so all three line up pixel for pixel.
                mergedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                scaledMask = Bitmap.createScaledBitmap(mask, width, height, true);
                scaledOverlay = Bitmap.createScaledBitmap(overlay, width, height, true);
                Canvas canvas = new Canvas(mergedBitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_IN keeps the photo already on the canvas only where the mask is opaque,
                // scaling each photo pixel's alpha by the mask's alpha. Transparent areas of the
                // mask become transparent in the result.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(scr, 0, 0, null);
                canvas.drawBitmap(scaledMask, 0f, 0f, paint);
                // Clearing the mode draws the overlay normally, on top of the cut-out photo.
                paint.setXfermode(null);
                canvas.drawBitmap(scaledOverlay, 0f, 0f, paint);
                paint.setStyle(Paint.Style.STROKE);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                mergedBitmap = null;
            }
        }
        // The field is returned, so a null source yields the bitmap from the previous call, or
        // null if there was none; an OutOfMemoryError yields null and the cell keeps its image.
        return mergedBitmap;
    }


    /**
     * Builds a text sticker from the text screen's values; the font is loaded from assets under
     * style/ using fontFileNames[typefaceposition]. Any exception before addView, such as an index
     * outside fontFileNames, is logged and no sticker is added.
     */
    private void addStickerText(String text, int textcolor, int typefaceposition,
                                int patternPos, boolean patternEnabled, int shaderPos, boolean shaderEnabled) {
        try {
            stickerText = new StickerTextView(EditActivity.this);
            stickerText.settext(text);
            stickerText.settextcolor(textcolor);
            stickerText.settypeface(Typeface.createFromAsset(getAssets(),
                    "style/" + CollageAssets.fontFileNames[typefaceposition]));
            stickerText.setshader(patternPos, patternEnabled);
            stickerText.setColorCombinationShaderAddText(shaderPos, shaderEnabled);
            stickerText.setId(textIdCounter++);
            layoutAdd.addView(stickerText);
            hasTexts = true;
            refreshControls();
            stickerText.setOnClickListener(new EditCancelClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The category strings "1" to "8" select one of AppConstants' smiley arrays, and position
     * indexes into it. A position out of range is caught here. Any other category leaves idPhoto
     * null, so unboxing it in addCollage's setImageResource throws; that catch logs it and nothing
     * is added.
     */
    private void addSmiley(String category, int position) {
        try {
            Integer idPhoto = null;
            if (category.equalsIgnoreCase("1")) {
                idPhoto = AppConstants.cakeSmileys[position];
            } else if (category.equalsIgnoreCase("2")) {
                idPhoto = AppConstants.cartoonSmileys[position];
            } else if (category.equalsIgnoreCase("3")) {
                idPhoto = AppConstants.comicSmileys[position];
            } else if (category.equalsIgnoreCase("4")) {
                idPhoto = AppConstants.emojiSmileys[position];
            } else if (category.equalsIgnoreCase("5")) {
                idPhoto = AppConstants.faceSmileys[position];
            } else if (category.equalsIgnoreCase("6")) {
                idPhoto = AppConstants.flowerSmileys[position];
            } else if (category.equalsIgnoreCase("7")) {
                idPhoto = AppConstants.glassSmileys[position];
            } else if (category.equalsIgnoreCase("8")) {
                idPhoto = AppConstants.loveSmileys[position];
            }
            addCollage(idPhoto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The new view is stored in collageImage before setImageResource, so the field points to it
     * even if that call throws. addView runs only after the image is set.
     */
    private void addCollage(Integer idPhoto) {
        try {
            collageImage = new StickerImageView(EditActivity.this);
            collageImage.setImageResource(idPhoto);
            layoutAdd.addView(collageImage);
            hasCollages = true;
            collageImage.setId(collageIdCounter++);
            refreshControls();
            collageImage.setOnClickListener(new EditCloseClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until at least one cell, smiley or text has been added. After that it hides the
     * controls of each StickerView child of layoutAdd; each of the three helpers walks the same
     * children and calls setControlsHiden.
     */
    final void refreshControls() {
        if (hasTexts || hasCollages || hasStickers) {
            hideStickerControls();
            hideAllStickerControls();
            hideCollageControls();
        }
    }

    /**
     * Walks the canvas children and hides the controls of each StickerView, skipping other child
     * views. Any exception is logged.
     */
    public void hideStickerControls() {
        try {
            for (int i = 0; i < layoutAdd.getChildCount(); i++) {
                if (layoutAdd.getChildAt(i) instanceof StickerView) {
                    ((StickerView) layoutAdd.getChildAt(i)).setControlsHiden();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideAllStickerControls() {
        try {
            for (int i = 0; i < layoutAdd.getChildCount(); i++) {
                if (layoutAdd.getChildAt(i) instanceof StickerView) {
                    ((StickerView) layoutAdd.getChildAt(i)).setControlsHiden();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same walk without a try, so an exception here reaches the caller.
     */
    public void hideCollageControls() {
        for (int i = 0; i < layoutAdd.getChildCount(); i++) {
            if (layoutAdd.getChildAt(i) instanceof StickerView) {
                ((StickerView) layoutAdd.getChildAt(i)).setControlsHiden();
            }
        }
    }

    /**
     * Empties the static MaskProvider.masks list, which onCreate reads to place the default cells.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (MaskProvider.masks.size() != 0) {
            MaskProvider.masks.clear();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MaskProvider.borders.clear();
    }

    /**
     * This is the ConfirmListener callback. finish() afterwards ends the editor, and its onDestroy
     * empties borders.
     */
    @Override
    public void onConfirmed() {
        Intent intent = new Intent(getApplicationContext(), FinalActivity.class);
        // The snapshot must be stored before FinalActivity starts, because its onCreate reads this
        // static field. Controls are hidden first so that they are not captured.
        refreshControls();
        CollageAssets.capturedBitmap = CollageAssets.captureViewBitmap(layoutAdd);
        startActivity(intent);
        finish();
    }
}
