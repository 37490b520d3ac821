/*
 * Hosts the libGDX game on Android and forwards lifecycle events to the game-service helper and to
 * MobclickAgent. onCreate fetches online config, sets up GameHelper, builds the app config,
 * initialises SaveData and only then creates MainGame. onStart and onStop drive GameHelper, while
 * onResume and onPause drive session tracking.
 */
package com.bratelor.candymania.activity;

import app.core.MainGame;
import app.resource.SaveData;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ads.api.gamecenter.GameHelper;
import com.ads.api.gamecenter.GameHelperListener;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends AndroidApplication implements
		GameHelperListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("MainActivity", "oncreate");
		MobclickAgent.updateOnlineConfig(this);
		GameHelper.initHelper(this, this);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useAccelerometer = false;
		cfg.useCompass = false;
		cfg.useGL20 = true;
		// The wake lock keeps the screen on while the game runs; accelerometer and compass stay
		// off.
		cfg.useWakelock = true;
		SaveData.init(this);
		// initialize starts the libGDX loop with MainGame; it comes last so the helpers and saved
		// data set up above already exist.
		initialize(new MainGame(this), cfg);
	}

	// Game Service
	@Override
	public void onSignInFailed() {
	}

	/**
	 * Sign-in results are not acted on; this callback and onSignInFailed are both empty.
	 */
	@Override
	public void onSignInSucceeded() {
	}

	@Override
	protected void onStart() {
		super.onStart();
		GameHelper.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		GameHelper.onStop();
	}

	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		Log.i("MainActivity", "onActivityResult");
		// Passes every result to GameHelper first, whatever the request code, then to the
		// superclass.
		GameHelper.onActivityResult(request, response, data);
		super.onActivityResult(request, response, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		// Tracking pauses before the superclass pauses, the reverse of onResume, which reports
		// only after super.onResume.
		MobclickAgent.onPause(this);
		super.onPause();
	}
}
