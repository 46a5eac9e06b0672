/*
 * Grid adapter that draws one sticker per entry of a drawable resource array. It highlights the
 * cell whose position equals the activity's selectedIndex, and Glide loads each image into the
 * row's ImageView.
 */
package dream.villa.text.photo.collage.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import dream.villa.text.photo.collage.R;

public class SmileyAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    ImageView itemImage;
    /**
     * The activity whose selectedIndex getView reads on every call.
     */
    final SmileyActivity smileyActivity;

    SmileyAdapter(SmileyActivity smileyActivity, Context context, Integer[] smileyIcons) {
        this.smileyActivity = smileyActivity;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.smileyIcons = smileyIcons;
    }

    /**
     * Drawable resource ids; the array length is the grid's cell count.
     */
    Integer[] smileyIcons;

    public int getCount() {
        return smileyIcons.length;
    }

    /**
     * Clicks are resolved by position, so no item object or stable id is provided.
     */
    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (convertView == null) {
            // Inflated only when no recycled row is offered; otherwise the recycled view is
            // reused.
            convertView = inflater.inflate(R.layout.grid_smiley_row, null);
        }
        // Recycled rows may still carry an earlier highlight, so unselected rows are reset every time.
        if (smileyActivity.selectedIndex != position) {
            convertView.setBackgroundColor(Color.TRANSPARENT);
            convertView.setSelected(false);
        } else {
            convertView.setBackgroundResource(R.drawable.smiley_selector);
            convertView.setSelected(true);
        }
        // Reassigned on every call, so the field only ever holds the image of the row being built.
        itemImage = (ImageView) convertView.findViewById(R.id.img_gridsmiley);
        // Loads the resource id at this position, which replaces any image left in a recycled row.
        Glide.with(context).load(smileyIcons[position]).crossFade().into(itemImage);
        return convertView;
    }
}
