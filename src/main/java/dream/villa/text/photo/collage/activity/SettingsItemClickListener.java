package dream.villa.text.photo.collage.activity;

import android.view.View;
import android.widget.AdapterView;

import dream.villa.text.photo.collage.MitUtils.AdLauncher;
import dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils.AdItem;

import java.util.ArrayList;

/**
 * The position indexes the same list the adapter displays. The app page opens for that item's
 * package name.
 */
class SettingsItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsActivity settingsActivity;
    final ArrayList<AdItem> adList;

    SettingsItemClickListener(SettingsActivity settingsActivity, ArrayList<AdItem> adList) {
        this.settingsActivity = settingsActivity;
        this.adList = adList;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String packageName = adList.get(position).getPackageName();
        AdLauncher.openAppPage(settingsActivity.hostActivity, packageName);
    }
}
