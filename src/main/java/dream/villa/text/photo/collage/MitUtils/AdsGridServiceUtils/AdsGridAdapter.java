/*
 * Binds AdItem entries to rows of the layout given by layoutId. Each row shows the app's name and
 * loads its icon over the network through the shared Volley ImageLoader from AppController.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import dream.villa.text.photo.collage.R;

import java.util.ArrayList;

public class AdsGridAdapter extends ArrayAdapter<AdItem> {

	Context context;

	ArrayList<AdItem> ads = new ArrayList<AdItem>();
	private int layoutId;

	public AdsGridAdapter(Context aContext, int aLayoutId,
			ArrayList<AdItem> aAdsList) {
		super(aContext, aLayoutId, aAdsList);
		layoutId = aLayoutId;
		context = aContext;
		this.ads = aAdsList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AdViewHolder holder;

		if (convertView == null) {

			// Casts context to Activity to reach its inflater, so the adapter must be built with
			// an Activity context. AdsGridDialog passes its activity.
			convertView = ((Activity) context).getLayoutInflater().inflate(
					layoutId, parent, false);

			holder = new AdViewHolder(this);

			holder.icon = (NetworkImageView) convertView
					.findViewById(R.id.appicon);
			holder.appNameView = (TextView) convertView
					.findViewById(R.id.txt_grid_appname);

			// Tagging the holder lets a recycled row skip findViewById. The else branch relies on
			// every row inflated here having been tagged.
			convertView.setTag(holder);
		} else {
			holder = (AdViewHolder) convertView.getTag();
		}

		// ads is the same list given to the super constructor, so position lines up with the
		// adapter's count and items.
		AdItem ad = ads.get(position);

		// getInstance returns null until AppController.onCreate has run, so this line needs that
		// to have happened first.
		ImageLoader imageLoader = AppController.getInstance().getImageLoader();

		holder.icon.setImageUrl(ad.getIconUrl(), imageLoader);

		holder.appNameView.setText(ad.getAppName());

		return convertView;
	}
}
