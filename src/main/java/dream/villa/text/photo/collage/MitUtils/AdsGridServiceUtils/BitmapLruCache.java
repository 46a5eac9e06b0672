/*
 * LRU bitmap cache for Volley's ImageLoader. The capacity and each entry's size are both counted
 * in kilobytes, so eviction keeps the total under the chosen KB limit, an eighth of the heap by
 * default.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache extends LruCache<String, Bitmap> implements
        ImageLoader.ImageCache {

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return bitmapSizeKb(key, value);
    }

    public BitmapLruCache() {
        this(defaultCacheSize());
    }

    public BitmapLruCache(int sizeKb) {
        super(sizeKb);
    }

    public static int defaultCacheSize() {
        // For example, a maxMemory of 256 MB is 262144 KB, and dividing by 8 gives a capacity of
        // 32768 KB.
        return (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
    }

    protected int bitmapSizeKb(String url, Bitmap value) {
        // Integer division rounds down, so a bitmap under 1 KB counts as 0. For example, a 20x10
        // ARGB_8888 bitmap has 80 row bytes times 10 rows, which is 800 bytes and gives 0.
        return (value.getRowBytes() * value.getHeight()) / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
