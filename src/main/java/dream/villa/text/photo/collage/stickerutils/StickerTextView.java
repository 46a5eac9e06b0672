package dream.villa.text.photo.collage.stickerutils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import dream.villa.text.photo.collage.activity.AddtextActivity;
import dream.villa.text.photo.collage.utils.CollageAssets;

/**
 * A movable text on the editor's canvas, styled as the add-text screen styled its preview: font,
 * solid colour, pattern or gradient.
 */
public class StickerTextView extends StickerView {

    public StickerTextView(Context context) {
        super(context, new TextView(context));
        getMainView().setTextSize(40);
        getMainView().setTextColor(Color.BLACK);
        // Shaders are drawn in software, as on the add-text preview.
        getMainView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public TextView getMainView() {
        return (TextView) super.getMainView();
    }

    public void settext(String text) {
        getMainView().setText(text);
    }

    /**
     * The add-text screen returns 0 when no colour was picked; the text then stays black, which a
     * pattern or gradient also needs to show, since they are drawn through the text's alpha.
     */
    public void settextcolor(int color) {
        if (color != 0) {
            getMainView().setTextColor(color);
        }
    }

    public void settypeface(Typeface typeface) {
        getMainView().setTypeface(typeface);
    }

    /** Fills the text with pattern patternPos of CollageAssets.cachedItems, tiled, when enabled. */
    public void setshader(int patternPos, boolean enabled) {
        if (enabled) {
            getMainView().getPaint().setShader(new BitmapShader(
                    BitmapFactory.decodeResource(getResources(), CollageAssets.cachedItems.get(patternPos).getValue()),
                    Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
    }

    /** Fills the text with gradient gradientPos of the add-text screen, when enabled. */
    public void setColorCombinationShaderAddText(int gradientPos, boolean enabled) {
        if (enabled) {
            getMainView().getPaint().setShader(AddtextActivity.gradientShader(gradientPos));
        }
    }
}
