package com.ads.api.gamecenter;

/**
 * Stand-in for the game-services sign-in callback.
 */
public interface GameHelperListener {
	void onSignInSucceeded();

	void onSignInFailed();
}
