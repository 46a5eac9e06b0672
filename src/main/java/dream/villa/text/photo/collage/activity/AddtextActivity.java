/*
 * Lets the user build one text item, preview it in a TextView, and send it back to the calling
 * screen. onCreate finds the views, then fills three horizontal rows in code: font samples from
 * the style assets, color swatches from ColorPalette, and pattern thumbnails from the static
 * CollageAssets.cachedItems list. onClick routes every button, switching the panels so that at
 * most one is open and applying gradients through gradientShader. Those choices and applyTextColor
 * change the shared fields shaderEnabled, shaderPos, patternEnabled and textColor. The Done menu
 * item copies these fields, the preview text and the font and pattern positions into the result
 * intent.
 */
package dream.villa.text.photo.collage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.model.Counter;
import dream.villa.text.photo.collage.utils.CollageAssets;
import dream.villa.text.photo.collage.utils.ColorPalette;

/**
 * Activity to add new text element on photograph
 * Divided into four sections
 * Text section which is before the preview text
 * Style that is typeface section
 * Color certain to apply color to preview text
 * Pattern section with the pattern images
 **/

public class AddtextActivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    /**
     * Each of these buttons is looked up in bindViews and routed to onClick by its view id, so a
     * new button needs a lookup, a listener and a matching case.
     */
    ImageView //setting up default variables for different panels within the class
            //buttons for switching between the text, style, color and pattern panels
            addTextButton, styleButton, colorButton, patternButton,
    //panel dedicated for gradient colors, and submenu for multi colors
    rainbowColorButton, yellowOrangeButton, redBlueButton,
            orangePinkButton, tealGreyButton, cyanBlueButton, yellowGreenButton,
            ltBlueGreenButton, dpOrangeBlueGreyButton, dpOrangePurpleButton, tealPinkButton,
            purpleOrangeButton, tealLightBlueButton, cyanLightGreenButton,
    //back button for switching between different panel
    backColorPlatterButton, backMultiColorPlatterButton,
    //view for multicolor section initialization
    multiColorSelectButton;
    /**
     * The two color panels are shown one at a time: the multi-color select and back buttons in
     * onClick hide one and show the other.
     */
    LinearLayout colorPlatter, multiColorPlatter;
    EditText textInput;
    /**
     * Each scroll view gets exactly one row built in code by initStyleViews, initColorViews or
     * initPatternViews, and the panel buttons show at most one of them, or of the color panels, at
     * a time.
     */
    HorizontalScrollView styleScroll, colorScroll, patternScroll;
    AdView adView; //added to view the regular banner ad from admob
    AdRequest adRequest; //following set of call for ad request from google
    Activity activity;
    /**
     * Starts as "hello" and is replaced only through updateText; the Done action reads the preview
     * TextView instead.
     */
    String currentText = "hello";
    TextView previewText;
    /**
     * The result intent sends these as they stand. textColor is set only by applyTextColor, so if
     * no solid color was picked TEXT_COLOR goes out as the int default 0.
     */
    int typefacePos, patternPos, textColor;
    /**
     * A gradient button sets shaderEnabled to true, and applyTextColor clears both flags, so the
     * result says which kind of fill the preview last had.
     */
    boolean shaderEnabled = false, patternEnabled = false;
    /**
     * Index 0 to 13 passed to gradientShader. It keeps its last value after a solid color is
     * chosen, so the caller must check TEXT_SHADER_ENABLED before using it.
     */
    int shaderPos = 0;
    @Override
    /**this method is called at the very first stage of the current activity
     * and this gets called even before the activity to be shown in the user interface
     * on the screen; view components are linked and initialized here
     * **/
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, or Android throws when
        // content has already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //removing title as specified
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //setting the view blank by removing
        //upper bar as specified
        setContentView(R.layout.activity_addtext);
        // Must run first: loadAd uses adView, and the init methods below add rows to the scroll
        // views that this call looks up.
        bindViews();
        activity = this;//initializing
        // The request is built before loadAd, which passes it straight to the banner.
        adRequest = new AdRequest.Builder().build();
        loadAd();
        initStyleViews();
        initColorViews();
        // Must come before initPatternViews, which loops over cachedItems. On a first launch in
        // reverse order the pattern row would be built from an empty list and stay empty.
        populatePatterns();
        initPatternViews();
        // The toolbar becomes the action bar here, so getSupportActionBar is only non-null after
        // this call. The null check guards the title and navigation setup.
        setSupportActionBar(toolbar); //getting the toolbar working
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ADD TEXT");
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_arrow_back_white_24dp));
            toolbar.setNavigationOnClickListener(new AddtextBackListener(this));

        }
        // The preview starts in font file 0, which matches the default typefacePos of 0 sent back
        // by Done.
        previewText.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + CollageAssets.fontFileNames[0]));
    }

    /**
     * Looks up every view this activity touches and registers the activity as the click listener
     * for all 21 buttons. Any of these ids missing from the layout leads to a NullPointerException
     * in onCreate.
     */
    private void bindViews(){
        adView=(AdView) findViewById(R.id.adsview);
        toolbar = (Toolbar) findViewById(R.id.addtext_toolbar);
        //Panel for default selection of color
        colorPlatter= (LinearLayout) findViewById(R.id.layout_colorplatteADDTEXT);
        //Multi color selection view
        multiColorPlatter= (LinearLayout) findViewById(R.id.layout_multicolorplatteADDTEXT);
        //Back view presentation from color section
        backColorPlatterButton= (ImageView) findViewById(R.id.btn_backcolorplatterADDTEXT);
        //back view presentation from multicolor section
        backMultiColorPlatterButton= (ImageView) findViewById(R.id.btn_backmulticolorplatterADDTEXT);
        //multicolor access view
        multiColorSelectButton=(ImageView) findViewById(R.id.btn_multicolorcolorselectADDTEXT);
        //Gradient colors which are applied within the preview text
        rainbowColorButton= (ImageView) findViewById(R.id.btn_rainbowcolorADDTEXT);
        yellowOrangeButton = (ImageView) findViewById(R.id.btn_yelloworangecolorADDTEXT);
        redBlueButton = (ImageView) findViewById(R.id.btn_redbluecolorADDTEXT);
        orangePinkButton = (ImageView) findViewById(R.id.btn_orangepinkcolorADDTEXT);
        tealGreyButton = (ImageView) findViewById(R.id.btn_tealgreycolorADDTEXT);
        cyanBlueButton = (ImageView) findViewById(R.id.btn_cyanbluecolorADDTEXT);
        yellowGreenButton = (ImageView) findViewById(R.id.btn_yellowgreencolorADDTEXT);
        ltBlueGreenButton = (ImageView) findViewById(R.id.btn_ltbluegreencolorADDTEXT);
        dpOrangeBlueGreyButton = (ImageView) findViewById(R.id.btn_dporangebluegreycolorADDTEXT);
        dpOrangePurpleButton = (ImageView) findViewById(R.id.btn_dporangepurplecolorADDTEXT);
        tealPinkButton = (ImageView) findViewById(R.id.btn_tealpinkcolorADDTEXT);
        purpleOrangeButton = (ImageView) findViewById(R.id.btn_purpleorangecolorADDTEXT);
        tealLightBlueButton = (ImageView) findViewById(R.id.btn_teallightbluecolorADDTEXT);
        cyanLightGreenButton = (ImageView) findViewById(R.id.btn_cyanlightgreencolorADDTEXT);
        //add new text button
        addTextButton= (ImageView) findViewById(R.id.btn_addnewtext);
        //styling for the text button
        styleButton = (ImageView) findViewById(R.id.btn_setstyletext);
        //coloring for the text
        colorButton = (ImageView) findViewById(R.id.btn_setcolortext);
        //pattern for the text
        patternButton = (ImageView) findViewById(R.id.btn_setpatterntext);
        //applied to show the effect on the preview of the text
        previewText = (TextView) findViewById(R.id.txt_previewtext);
        //linking view for the sub level of the application which enables editing the text
        //depending on the need of the application
        patternScroll = (HorizontalScrollView) findViewById(R.id.hscrollview_pattern);
        colorScroll = (HorizontalScrollView) findViewById(R.id.hscrollview_color);
        styleScroll = (HorizontalScrollView) findViewById(R.id.hscrollview_style);

        rainbowColorButton.setOnClickListener(this);
        yellowOrangeButton.setOnClickListener(this);
        redBlueButton.setOnClickListener(this);
        orangePinkButton.setOnClickListener(this);
        tealGreyButton.setOnClickListener(this);
        cyanBlueButton.setOnClickListener(this);
        yellowGreenButton.setOnClickListener(this);
        ltBlueGreenButton.setOnClickListener(this);
        dpOrangeBlueGreyButton.setOnClickListener(this);
        dpOrangePurpleButton.setOnClickListener(this);
        tealPinkButton.setOnClickListener(this);
        purpleOrangeButton.setOnClickListener(this);
        tealLightBlueButton.setOnClickListener(this);
        cyanLightGreenButton.setOnClickListener(this);
        addTextButton.setOnClickListener(this);
        styleButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        patternButton.setOnClickListener(this);
        backColorPlatterButton.setOnClickListener(this);
        backMultiColorPlatterButton.setOnClickListener(this);
        multiColorSelectButton.setOnClickListener(this);


    }

    /**
     * The ad loads only when the boolean resource isAdVisible is true. When it is false, no
     * request is sent and no ad listener is attached.
     */
    private void loadAd() {
        boolean isEnabled=getResources().getBoolean(R.bool.isAdVisible);
        if(isEnabled){
            adView.loadAd(adRequest);
            adView.setAdListener(new AddtextAdVisibilityListener(AddtextActivity.this));
        }
    }



    @Override
    /**
     * @param v, view of the clicked button
     * */
    public void onClick(View v) {
        // Each gradient case sets shaderEnabled before calling applyGradient, because
        // applyGradient does nothing while that flag is false. It also sets shaderPos, since that
        // is the value Done returns. Example: the cyan-blue button stores 5, and gradientShader(5)
        // uses getCyanIndigoColors.
        switch (v.getId()){
            case R.id.btn_addnewtext: showAddTextDialog();
                break;
            case R.id.btn_cyanbluecolorADDTEXT:
                shaderEnabled=true;
                shaderPos=5;
                applyGradient(5);
                break;
            // Closes only the basic color panel and leaves the other panels as they are.
            case R.id.btn_backcolorplatterADDTEXT: colorPlatter.setVisibility(View.GONE);
                break;
            // Returns to the basic color panel only if the multi-color panel is open, so a stray
            // tap leaves both hidden.
            case R.id.btn_backmulticolorplatterADDTEXT:
                if(multiColorPlatter.getVisibility()==View.VISIBLE) {
                    multiColorPlatter.setVisibility(View.GONE);
                    colorPlatter.setVisibility(View.VISIBLE);
                }
                break;
            case  R.id.btn_cyanlightgreencolorADDTEXT:
                shaderEnabled=true;
                shaderPos=13;
                applyGradient(13);
                break;
            case R.id.btn_dporangebluegreycolorADDTEXT:
                shaderEnabled=true;
                shaderPos=8;
                applyGradient(8);
                break;
            case R.id.btn_dporangepurplecolorADDTEXT:
                shaderEnabled=true;
                shaderPos=9;
                applyGradient(9);
                break;
            case R.id.btn_ltbluegreencolorADDTEXT:
                shaderEnabled=true;
                shaderPos=7;
                applyGradient(7);
                break;
            // Opens the multi-color panel only from the basic color panel. If that panel is
            // already hidden, the tap does nothing.
            case R.id.btn_multicolorcolorselectADDTEXT:
                if(colorPlatter.getVisibility()==View.VISIBLE) {
                    colorPlatter.setVisibility(View.GONE);
                    multiColorPlatter.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_orangepinkcolorADDTEXT:
                shaderEnabled=true;
                shaderPos=3;
                applyGradient(3);
                break;
            case  R.id.btn_purpleorangecolorADDTEXT:
                shaderEnabled=true;
                shaderPos=11;
                applyGradient(11);
                break;
            case R.id.btn_rainbowcolorADDTEXT:
                shaderEnabled=true;
                shaderPos=0;
                applyGradient(0); //applying the rainbow gradient in the colors of the text
                break;
            case R.id.btn_redbluecolorADDTEXT:
                        shaderEnabled=true;
                        shaderPos=2;
                        applyGradient(2);
                        break;
            // Opening the color panel hides the multi-color, pattern and style panels so they don't
            // stack; pressing again closes all of them.
            case R.id.btn_setcolortext:
                //toggling the color panel and hiding the other panels
                if (colorPlatter.getVisibility() == View.GONE) {
                    colorPlatter.setVisibility(View.VISIBLE);
                    multiColorPlatter.setVisibility(View.GONE);
                    patternScroll.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                }
                else {
                    colorPlatter.setVisibility(View.GONE);
                    multiColorPlatter.setVisibility(View.GONE);
                    patternScroll.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                }break;
            // Works like the color toggle. Opening the pattern row hides the other three panels,
            // and a second tap hides all four, so at most one panel is ever visible.
            case R.id.btn_setpatterntext:
                if (patternScroll.getVisibility() == View.GONE) {
                    patternScroll.setVisibility(View.VISIBLE);
                    colorPlatter.setVisibility(View.GONE);
                    multiColorPlatter.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                }
                else {
                    patternScroll.setVisibility(View.GONE);
                    colorPlatter.setVisibility(View.GONE);
                    multiColorPlatter.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                }break;
            // The same open-one, close-all toggle for the font row. The two branches differ only
            // in whether styleScroll ends visible.
            case R.id.btn_setstyletext:
                if (styleScroll.getVisibility() == View.GONE) {
                    patternScroll.setVisibility(View.GONE);
                    colorPlatter.setVisibility(View.GONE);
                    multiColorPlatter.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.VISIBLE);
                }
                else {
                    styleScroll.setVisibility(View.GONE);
                    colorPlatter.setVisibility(View.GONE);
                    multiColorPlatter.setVisibility(View.GONE);
                    patternScroll.setVisibility(View.GONE);
                }break;
            case R.id.btn_tealgreycolorADDTEXT:
                shaderEnabled=true;
                shaderPos=4;
                applyGradient(4);
                break;
            case R.id.btn_teallightbluecolorADDTEXT:
                shaderEnabled=true;
                shaderPos=12;
                applyGradient(12);
                break;
            case R.id.btn_tealpinkcolorADDTEXT:
                shaderEnabled=true;
                shaderPos=10;
                applyGradient(10);
                break;
            case R.id.btn_yellowgreencolorADDTEXT:
                shaderEnabled=true;
                shaderPos=6;
                applyGradient(6);
                break;
            // The shaderPos numbers follow the gradientShader order, not the layout order of the
            // buttons. Here yellow-orange is 1, while rainbow is 0 and red-blue is 2.
            case R.id.btn_yelloworangecolorADDTEXT:
                shaderEnabled=true;
                shaderPos=1;
                applyGradient(1);
                break;

        }
    }

    /**
     * Builds one "Style" sample per entry of fontFileNames, in array order. Each sample's position
     * goes to its click listener, so a listener's index lines up with fontFileNames and with the
     * index-0 default set in onCreate.
     */
    private void initStyleViews() {
        //this functions sets up the typefaces to
        //work depending on the current method
        try {
            LinearLayout layoutCompo = new LinearLayout(this);
            //initiating a layout
            layoutCompo.setOrientation(LinearLayout.HORIZONTAL);
            //initiating a horizontal linear layout
            layoutCompo.setGravity(Gravity.CENTER); //center showing scallable objects
            for (int position = 0; position < CollageAssets.fontFileNames.length; position++) {
                TextView styleText = new TextView(this);
                layoutCompo.addView(styleText);
                styleText.setText("Style");
                styleText.setTextColor(Color.BLACK);
                styleText.setTextSize(24);
                // Typeface.createFromAsset throws a RuntimeException if the file is missing from
                // assets/style. The catch below then prints it, and no row is added.
                styleText.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + CollageAssets.fontFileNames[position]));
                styleText.setPadding(20, 4, 20, 4);
                layoutCompo.setBackgroundColor(Color.parseColor("#bcbcbc"));
                styleText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                styleText.setOnClickListener(new FontStyleClickListener(AddtextActivity.this,position));
            }
            // HorizontalScrollView accepts only one direct child, so this row can be added only
            // once per activity instance. A second call would throw, and the catch would print it.
            styleScroll.addView(layoutCompo);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds one swatch per palette color, but only when buildPalette returns a non-empty list. With
     * an empty palette the color row stays blank. Clicks go to TagClickListener, not to onClick.
     */
    private void initColorViews() {
        try {
            if (!ColorPalette.buildPalette().isEmpty()) {
                LinearLayout layoutCompo = new LinearLayout(this);
                layoutCompo.setOrientation(LinearLayout.HORIZONTAL);
                for (int position = 0; position < ColorPalette.buildPalette().size(); position++) {
                    ImageView colorView = new ImageView(this);
                    // Swatch ids are the list indexes 0, 1, 2 and so on, assigned in palette
                    // order.
                    colorView.setId(position);
                    // The color int is kept on the view itself, so a click handler can read the
                    // color from the tapped view without an index lookup.
                    colorView.setTag(ColorPalette.buildPalette().get(position)); //setting tag as the source of information
                    colorView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    colorView.setImageResource(R.drawable.img_color);
                    // MULTIPLY tints the shared img_color drawable with this palette color, so one
                    // drawable serves every swatch.
                    colorView.setColorFilter(new PorterDuffColorFilter(ColorPalette.buildPalette().get(position), PorterDuff.Mode.MULTIPLY));
                    layoutCompo.addView(colorView);
                    colorView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    colorView.setOnClickListener(new TagClickListener(AddtextActivity.this));
                }
                colorScroll.addView(layoutCompo);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();}
    }

    /**
     * @param color as the method parameter, we set the color depending on the suggestion from the user
     * **/
    final void applyTextColor(int color){
        try{
            if(shaderEnabled||patternEnabled){
                previewText.getPaint().setShader(null); //removing any gradient from the text
                previewText.setTextColor(color); //setting the text with the color
                textColor=color; //returns the color value to the bindable int type variable for saving
                shaderEnabled=false;
                patternEnabled=false;
            }else {
                previewText.setTextColor(color); //setting the text
                textColor = color; //bindable
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Adds one 100 by 100 thumbnail per cached pattern, each decoded from the Counter's getValue()
     * resource at a requested 90 by 90 sample size. The loop index goes to PatternClickListener,
     * so thumbnail order must match cachedItems order.
     */
    private void initPatternViews() {
        // initiating the pattern views for the text
        try {
            LinearLayout layoutCompo = new LinearLayout(this);
            layoutCompo.setOrientation(LinearLayout.HORIZONTAL);
            for (int position = 0; position < CollageAssets.cachedItems.size(); position++) {
                ImageView patternView = new ImageView(this);
                patternView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                patternView.setImageBitmap(CollageAssets.decodeResourceSampled(getResources(), CollageAssets.cachedItems.get(position).getValue(), 90, 90));
                layoutCompo.addView(patternView);
                patternView.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
                patternView.setOnClickListener(new PatternClickListener(AddtextActivity.this,position));
            }
            patternScroll.addView(layoutCompo);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inflates menu_addtext, which provides the addtext_done item handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    // Managing the Menu on Action bar
        getMenuInflater().inflate(R.menu.menu_addtext,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //initiating the method of navigating back to the collage view of the program
        switch (item.getItemId()) {
            // Packs the whole editing state into extras under fixed keys that the caller reads
            // back. The calling screen must use exactly these key strings.
            case R.id.addtext_done:
                Intent i = new Intent();
                // The text is read from the preview TextView, so it is whatever the preview shows
                // at this moment.
                i.putExtra("TEXT", previewText.getText().toString());//text, that is remaining in the preview section
                i.putExtra("TEXT_COLOR",textColor);
                i.putExtra("TEXT_TYPEFACE_POS",typefacePos);//typeface of the items
                i.putExtra("TEXT_PATTERN_POS",patternPos);
                i.putExtra("TEXT_PATTERN_ENABLED",patternEnabled);
                i.putExtra("TEXT_SHADER_POS",shaderPos);
                i.putExtra("TEXT_SHADER_ENABLED",shaderEnabled);
                // The result must be set before finish so that the caller receives RESULT_OK with
                // these extras.
                setResult(RESULT_OK,i);
                finish();
                return true;
        }
        // All other items go to the default handling. The toolbar's back arrow is handled by the
        // navigation listener set in onCreate.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // No result intent is set on this path, so the caller gets the standard RESULT_CANCELED
        // with no extras.
        super.onBackPressed();
        //default back button functionality
        finish();
    }


    /**
     * Applies gradient pos to the preview, but only while shaderEnabled is true, so every caller
     * must set the flag first. The order is: move to a software layer, re-set the current text,
     * then install the shader on the text paint.
     */
    public void applyGradient(int pos){
    //initiation of gradient within the texts
        try {
            if (shaderEnabled) {
                Shader textShader = gradientShader(pos);
                previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, previewText.getPaint());
                // Passes the preview's own text back in, so the displayed text does not change.
                // Both branches of setPreviewText leave it as it was.
                setPreviewText(previewText.getText().toString());
                previewText.getPaint().setShader(textShader);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The gradient at pos, 0 to 13, as the preview shows it; the editor's text sticker builds its
     * gradient here too.
     */
    public static Shader gradientShader(int pos) {
                // Stays empty for any pos outside 0 to 13. LinearGradient needs at least two
                // colors, so such a pos throws IllegalArgumentException, which applyGradient
                // catches.
                int[] colors={};
                if (pos == 0) {
                    colors = ColorPalette.getRainbowColors();
                } else if (pos == 1) {
                    colors = ColorPalette.getYellowOrangeColors();
                } else if (pos == 2) {
                    colors = ColorPalette.getRedIndigoColors();
                } else if (pos == 3) {
                    colors = ColorPalette.getDeepOrangePinkColors();
                } else if (pos == 4) {
                    colors = ColorPalette.getTealGreyColors();
                } else if (pos == 5) {
                    colors = ColorPalette.getCyanIndigoColors();
                } else if (pos == 6) {
                    colors = ColorPalette.getYellowGreenColors();
                } else if (pos == 7) {
                    colors = ColorPalette.getLightBlueGreenColors();
                } else if (pos == 8) {
                    colors = ColorPalette.getOrangeBlueGreyColors();
                } else if (pos == 9) {
                    colors = ColorPalette.getOrangePurpleColors();
                } else if (pos == 10) {
                    colors = ColorPalette.getTealPinkColors();
                } else if (pos == 11) {
                    colors = ColorPalette.getPurpleOrangeColors();
                } else if (pos == 12) {
                    colors = ColorPalette.getMintCyanColors();
                } else if (pos == 13) {
                    colors = ColorPalette.getCyanLightGreenColors();
                }
                // A vertical gradient spanning the first 150 pixels. MIRROR repeats it reflected
                // beyond that, so taller text sees the colors run back and forth.
                Shader textShader = new LinearGradient(0, 0, 0, 150,
                        colors, null, Shader.TileMode.MIRROR);
                Matrix matrix = new Matrix();
                matrix.setRotate(180);
                textShader.setLocalMatrix(matrix);
                return textShader;
    }

    /**
     * Keeps the preview's text as the current text, which a pattern is then applied to.
     */
    final void updateText(String text) {
        currentText = text;
    }


    /**
     * An empty string leaves the current text in place. A null argument makes equals throw, and
     * the catch only prints that exception.
     */
    private void setPreviewText(String textItem) {
        try {
            if (!textItem.equals("")) {
                previewText.setText(textItem);
            } else {
                previewText.setText(previewText.getText().toString());
            }
        }catch(Exception ex){ex.printStackTrace();}
    }



    /**
     * Fills the static shared list only when it is empty. Later activity instances in the same
     * process reuse the 52 entries instead of adding duplicates. Position n holds pattern n+1, for
     * example position 0 is pattern1.
     */
    private void populatePatterns() {
        try {
            if (CollageAssets.cachedItems.isEmpty()) {
                //setting up the cache for these images
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern1));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern2));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern3));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern4));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern5));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern6));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern7));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern8));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern9));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern10));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern11));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern12));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern13));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern14));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern15));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern16));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern17));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern18));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern19));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern20));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern21));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern22));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern23));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern24));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern25));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern26));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern27));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern28));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern29));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern30));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern31));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern32));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern33));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern34));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern35));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern36));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern37));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern38));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern39));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern40));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern41));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern42));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern43));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern44));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern45));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern46));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern47));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern48));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern49));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern50));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern51));
                CollageAssets.cachedItems.add(new Counter(R.drawable.pattern52));
            }
        }catch(Exception ex){
            ex.printStackTrace();
            //call for stack trace which can evidently be seen on the error logs on the
            // developer console in android studio
        }
    }

    /**
     * Shows a new dialog on each call. It inflates addtext_edittext and stores its EditText in
     * textInput, replacing any earlier one. OK goes to TextConfirmListener and CANCEL to
     * DialogDismissListener, and each is handed this activity.
     */
    final void showAddTextDialog() {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View promptView = layoutInflater.inflate(R.layout.addtext_edittext, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,R.style.AlertStyle);
            alertDialogBuilder.setTitle("Add New Text");
            alertDialogBuilder.setView(promptView);
            textInput = (EditText) promptView.findViewById(R.id.edt_addtext);
            // Focus is requested before show so the input field is the active field when the
            // dialog opens.
            textInput.requestFocus();
            textInput.setHint("Enter Text");
            textInput.setTextColor(Color.parseColor("#4d6571"));
            alertDialogBuilder.setPositiveButton("OK", new TextConfirmListener(this));
            alertDialogBuilder.setNegativeButton("CANCEL", new DialogDismissListener(this));
            AlertDialog alert = alertDialogBuilder.create();
            alert.show();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
