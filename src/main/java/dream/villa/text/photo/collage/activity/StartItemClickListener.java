package dream.villa.text.photo.collage.activity;

import android.view.View;
import android.widget.AdapterView;

import dream.villa.text.photo.collage.MitUtils.AdLauncher;
import dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils.AdItem;

import java.util.ArrayList;

/**
 * The tap is counted on the loader before the app page opens, using the same package name.
 */
class StartItemClickListener implements AdapterView.OnItemClickListener {
    final StartActivity startActivity;
    final ArrayList adList;

    StartItemClickListener(StartActivity startActivity2, ArrayList arrayList) {
        startActivity = startActivity2;
        adList = arrayList;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String packageName = ((AdItem) adList.get(i)).getPackageName();
        startActivity.adsGridHelper.countClick(packageName);
        AdLauncher.openAppPage(startActivity.hostActivity, packageName);
    }
}
