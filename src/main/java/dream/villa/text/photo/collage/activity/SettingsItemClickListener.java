package dream.villa.text.photo.collage.activity;

import android.view.View;
import android.widget.AdapterView;

import dream.villa.text.photo.collage.MitUtils.AdLauncher;
import dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils.AdItem;

import java.util.ArrayList;

/**
 * Position i indexes the same list the adapter displays. The app page opens for that item's
 * package name.
 */
class SettingsItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsActivity settingsActivity;
    final ArrayList adList;

    SettingsItemClickListener(SettingsActivity settingsActivity2, ArrayList arrayList) {
        settingsActivity = settingsActivity2;
        adList = arrayList;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String packageName = ((AdItem) adList.get(i)).getPackageName();
        AdLauncher.openAppPage(settingsActivity.hostActivity, packageName);
    }
}
