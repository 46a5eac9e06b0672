/*
 * Application subclass that keeps a static instance and lazily creates the Volley RequestQueue and
 * ImageLoader shared by the ads classes. Requests get a tag, so cancelPendingRequests can drop
 * them as a group.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class AppController extends Application {

	public static final String TAG = AppController.class.getSimpleName();

	private RequestQueue requestQueue;
	private ImageLoader imageLoader;

	private static AppController instance;

	/**
	 * Returns null until onCreate has assigned instance.
	 */
	public static synchronized AppController getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public RequestQueue getRequestQueue() {
		// Created on the first call and reused after that. It is built on the application context,
		// so the queue is not tied to any Activity.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(getApplicationContext());
		}

		return requestQueue;
	}

	public ImageLoader getImageLoader() {
		// Called first so requestQueue is set before the ImageLoader constructor below reads the
		// field directly.
		getRequestQueue();
		if (imageLoader == null) {
			imageLoader = new ImageLoader(this.requestQueue,
					new BitmapLruCache());
		}
		return this.imageLoader;
	}

	public <T> void addToRequestQueue(Request<T> req, String tag) {
		// set the default tag if tag is empty
		req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
		getRequestQueue().add(req);
	}

	public <T> void addToRequestQueue(Request<T> req) {
		// Every request in the ads classes is queued through this overload. They all carry TAG, so
		// cancelPendingRequests(TAG) cancels them together.
		req.setTag(TAG);
		getRequestQueue().add(req);
	}

	public void cancelPendingRequests(Object tag) {
		// Does nothing before any request has been queued, so no queue is created just to cancel.
		if (requestQueue != null) {
			requestQueue.cancelAll(tag);
		}
	}
}
