/*
 * Supplies the AdsBasic settings: event sending and online config values come from MobclickAgent,
 * while the ad and leaderboard IDs are fixed strings. The three URL getters read the context
 * stored at construction, and the other MobclickAgent calls use the context passed in.
 */
package app.ads;

import android.content.Context;

import com.ads.api.api.AdsBasic;
import com.umeng.analytics.MobclickAgent;

public final  class UmengAdsConfig extends AdsBasic {
	/**
	 * Kept for the URL getters, which take no context argument.
	 */
	private Context context;
	
	public UmengAdsConfig(Context context) {
		this.context = context;
	}

	/**
	 * Always reports ads as enabled.
	 */
	@Override
	public boolean getOpenAd() {
		return true;
	}

	@Override
	public void sendEventMessage(Context context, String event, String label) {
		MobclickAgent.onEvent(context, event, label);
	}

	@Override
	public String getUmengVlaue(Context context, String key) {
		return MobclickAgent.getConfigParams(context,key);
	}

	@Override
	public void updateData(Context context) {
		MobclickAgent.updateOnlineConfig(context);
	}

	/**
	 * Each URL getter looks up one fixed parameter name: first_url, exit_url or config_url.
	 */
	@Override
	public String getUmengDataFirstUrl() {
		return MobclickAgent.getConfigParams(context,"first_url");
	}

	@Override
	public String getUmengDataExitUrl() {
		return MobclickAgent.getConfigParams(context,"exit_url");
	}

	@Override
	public String getUmengDataConfigUrl() {
		return MobclickAgent.getConfigParams(context,"config_url");
	}

	/**
	 * Returns null for every key, so callers must handle a missing URL.
	 */
	@Override
	public String getImaginecnDataDefUrl(int key) {
		return null;
	}

	@Override
	public String getLevelId() {
		return "YOUR_LEADERBOARD_ID";
	}

	@Override
	public String getAdmobIId() {
		return "YOUR_ADMOB_INTERSTITIAL_ID";
	}

	/**
	 * Returns an empty string, unlike the other ID getters.
	 */
	@Override
	public String getInmobiBId() {
		return "";
	}

	@Override
	public String getAdmobBId() {
		return "YOUR_ADMOB_BANNER_ID";
	}
}
