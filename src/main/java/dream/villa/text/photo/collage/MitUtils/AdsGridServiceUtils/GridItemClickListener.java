/*
 * Handles a tap on an ads list row. It looks up the AdItem at that position, posts a click count
 * for its package, then opens that package's page through AdLauncher.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import dream.villa.text.photo.collage.MitUtils.AdLauncher;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final AdsGridDialog owner;

    /**
     * @param adsGridDialog the owning instance
     */
    GridItemClickListener(AdsGridDialog adsGridDialog) {
        owner = adsGridDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes owner.ads directly. This works because the adapter was built over that
        // same list and showAdsList adds no header rows.
        AdItem item = owner.ads.get(position);

        String pkgName = item.getPackageName();

        // updating click count
        owner.recordClick(pkgName);

        // Opening the clicked app's page
        AdLauncher.openAppPage(owner.activity, pkgName);
    }
}
