package com.ads.api.api;

import android.content.Context;

/**
 * Stand-in for the ad SDK's settings class: the app extends it to tell the SDK its ids and remote
 * values. Only the members that the app overrides are here.
 */
public abstract class AdsBasic {
	public abstract boolean getOpenAd();

	public abstract void sendEventMessage(Context context, String event, String label);

	public abstract String getUmengVlaue(Context context, String key);

	public abstract void updateData(Context context);

	public abstract String getUmengDataFirstUrl();

	public abstract String getUmengDataExitUrl();

	public abstract String getUmengDataConfigUrl();

	public abstract String getImaginecnDataDefUrl(int key);

	public abstract String getLevelId();

	public abstract String getAdmobIId();

	public abstract String getInmobiBId();

	public abstract String getAdmobBId();
}
