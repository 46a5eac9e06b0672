/*
 * Caches a row's icon and name views so AdsGridAdapter.getView looks them up once per inflated row
 * rather than on every reuse.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class AdViewHolder {

    NetworkImageView icon;
    TextView appNameView;
    final AdsGridAdapter owner;

    /**
     * @param owner the owning instance
     */
    AdViewHolder(AdsGridAdapter owner) {
        this.owner = owner;
    }
}
