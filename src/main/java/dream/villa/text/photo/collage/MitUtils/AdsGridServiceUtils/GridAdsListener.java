/*
 * Callback a GridAdsLoader uses to hand over a parsed, non-empty list of ads.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface GridAdsListener {

    public void onAdsLoaded(ArrayList<AdItem> ads);

}
