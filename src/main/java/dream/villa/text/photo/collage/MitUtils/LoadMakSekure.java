/*
 * Loads the native library MakSekure once, when the class is initialized. It exposes one native
 * method whose String AdsGridDialog uses as its URL prefix.
 */
package dream.villa.text.photo.collage.MitUtils;

import android.content.Context;

public class LoadMakSekure {

    Context context;

    static {
        System.loadLibrary("MakSekure");//here we load our sekure lib
    }

    public LoadMakSekure(Context context) {
        this.context = context;
    }

    public native String MitAdsService();
}
