/*
 * Pages through saved creations held in CreationViewActivity's static files and filePaths arrays.
 * The two arrays are parallel: index i of each refers to the same item. Each page is a
 * Fragment_comman built from its index and the whole paths array. Removing an item rebuilds both
 * arrays without that index and refreshes the pager.
 */
package dream.villa.text.photo.collage.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationPagerAdapter extends FragmentStatePagerAdapter {

    final CreationViewActivity activity;

    public CreationPagerAdapter(CreationViewActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    public int getCount() {
        return CreationViewActivity.files.length;
    }

    public Fragment getItem(int i) {
        return CreationViewActivity.Fragment_comman.newInstance(i, CreationViewActivity.filePaths);
    }

    // Always recreate pages so removed items disappear after notifyDataSetChanged().
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Copies every index except i into new lists, so removing 1 from [a, b, c] leaves [a, c]. An
     * index outside the range leaves both arrays unchanged but still refreshes the pager.
     */
    public void removeItem(int i) {
        try {
            List<File> remainingFiles = new ArrayList<>();
            List<String> remainingPaths = new ArrayList<>();
            for (int j = 0; j < CreationViewActivity.files.length; j++) {
                if (i != j) {
                    remainingFiles.add(CreationViewActivity.files[j]);
                    remainingPaths.add(CreationViewActivity.filePaths[j]);
                }
            }

            CreationViewActivity.files = remainingFiles.toArray(new File[remainingFiles.size()]);
            CreationViewActivity.filePaths = remainingPaths.toArray(new String[remainingPaths.size()]);
            notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
