/*
 * Declares one callback method that receives an ArrayList of AdItem.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface AdsLoadListener {
	public void onAdsLoaded(ArrayList<AdItem> aAdsList);
}
