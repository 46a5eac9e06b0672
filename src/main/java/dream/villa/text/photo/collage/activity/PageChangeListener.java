/*
 * Refreshes the creation viewer's counter each time a new page is selected. The update is skipped
 * once the static files array is empty, and scroll callbacks are ignored.
 */
package dream.villa.text.photo.collage.activity;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final CreationViewActivity activity;
    PageChangeListener(CreationViewActivity activity) {
        this.activity = activity;
    }
    public void onPageScrollStateChanged(int state) { }
    public void onPageScrolled(int position, float offset, int offsetPixels) { }

    public void onPageSelected(int position) {
        try {
            if (CreationViewActivity.files.length > 0)
                activity.updateCounter();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
