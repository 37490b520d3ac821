package com.ads.api.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad service: it keeps the settings it is given and logs the ads, the exit
 * prompt and the rating page that it would show.
 */
public final class Admeng {
	private static final String TAG = "Admeng";
	private static boolean openLog;
	private static AdsBasic adBasic;

	public static void setOpenLog(boolean open) {
		openLog = open;
	}

	public static void init(Context context, AdsBasic basic) {
		adBasic = basic;
		log("init, ads " + (basic.getOpenAd() ? "on" : "off"));
	}

	public static AdsBasic getAdBasic() {
		return adBasic;
	}

	public static void showAdmobI() {
		log("interstitial " + adBasic.getAdmobIId());
	}

	public static void showImaginecnExit() {
		log("exit prompt");
	}

	public static void toRating(Context context) {
		log("rating page for " + context.getPackageName());
	}

	private static void log(String message) {
		if (openLog) {
			Log.i(TAG, message);
		}
	}
}
