/*
 * Handles taps on the home screen's promoted-app grid. It records the click with the activity's
 * GridAdsLoader and then opens that app's page. The list is the one given to the grid's adapter,
 * so the click position indexes it directly.
 */
package dream.villa.text.photo.collage.activity;

import android.view.View;
import android.widget.AdapterView;

import dream.villa.text.photo.collage.MitUtils.AdLauncher;
import dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils.AdItem;

import java.util.ArrayList;

class StartItemClickListener implements AdapterView.OnItemClickListener {
    final StartActivity startActivity;
    final ArrayList<AdItem> adList;

    StartItemClickListener(StartActivity startActivity, ArrayList<AdItem> adList) {
        this.startActivity = startActivity;
        this.adList = adList;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String packageName = adList.get(position).getPackageName();
        // The click is counted before the app page opens.
        startActivity.adsGridHelper.countClick(packageName);
        AdLauncher.openAppPage(startActivity.hostActivity, packageName);
    }
}
