/*
 * Checks, on the host that HostTest sets up, two things about MainActivity. Starting it registers
 * UmengAdsConfig with the ad stub, shows SplashScreen after the first surface change and logs the
 * key check result. Its lifecycle and result callbacks also reach the analytics stub and the
 * activity's own log.
 */
package com.bratelor.candymania.activity;

import static org.junit.Assert.assertTrue;

import app.HostTest;
import app.ads.UmengAdsConfig;
import app.menu.SplashScreen;

import com.ads.api.api.Admeng;

import host.Device;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends HostTest {
	@Test
	public void createShowsTheSplashAndTheKeyCheckDisposesForADebugKey() {
		assertTrue(Admeng.getAdBasic() instanceof UmengAdsConfig);
		// The first surface change creates the game, so the screen check below has to come after
		// it.
		Device.graphics(activity).onSurfaceChanged(Device.GL, 800, 1280);
		assertTrue(game.getScreen() instanceof SplashScreen);
		// Device gives the package a made-up signature, so the key check logs an error.
		assertLogged("key_data_info", "KEY  ERROR");
	}

	@Test
	public void lifecycleReachesAnalytics() {
		// setup() drives the activity through create, start and resume, and the analytics session
		// is resumed during that run.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertLogged("MobclickAgent", "session resumed");
		controller.pause().stop();
		assertLogged("MobclickAgent", "session paused");
		controller.get().onActivityResult(1, 0, null);
		assertLogged("MainActivity", "onActivityResult");
	}
}
