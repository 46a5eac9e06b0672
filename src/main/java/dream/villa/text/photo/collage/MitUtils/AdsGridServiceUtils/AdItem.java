/*
 * Holds one advertised app's name, package name and icon URL, each starting as an empty string. A
 * static list is shared by every instance, and setAds replaces that list wholesale.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public class AdItem {

	/**
	 * Static and mutable, so one list serves the whole process. AdsGridDialog.parseAds assigns its
	 * own ads list here, so later appends to that list also show through getAds.
	 */
	public static ArrayList<AdItem> ads = new ArrayList<AdItem>();
	String appName = "";
	String packageName = "";
	String iconUrl = "";

	public static ArrayList<AdItem> getAds() {
		return ads;
	}

	public static void setAds(ArrayList<AdItem> ads) {
		AdItem.ads = ads;
	}

	public String getAppName() {
		return this.appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getPackageName() {
		return this.packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getIconUrl() {
		return this.iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
}
