/*
 * Fills the add-text preview with a repeating image pattern chosen from the cached asset list. It
 * then sets the activity's flags so that the pattern is on and the shader fill is off.
 */
package dream.villa.text.photo.collage.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import dream.villa.text.photo.collage.utils.CollageAssets;

class PatternClickListener implements View.OnClickListener {

    final AddtextActivity activity;
    final int position;

    PatternClickListener(AddtextActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void onClick(View view) {
        // Passes the preview's text to updateText and shows currentText again before the paint
        // shader is replaced.
        activity.updateText(activity.previewText.getText().toString());
        activity.previewText.setText(activity.currentText);
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), CollageAssets.cachedItems.get(position).getValue());
        // REPEAT on both axes tiles the bitmap across the text wherever the glyphs are larger than
        // the image.
        BitmapShader bitmapshader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        activity.previewText.getPaint().setShader(bitmapshader);
        activity.patternPos = position;
        activity.patternEnabled = true;
        activity.shaderEnabled = false;
    }
}
