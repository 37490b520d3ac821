package com.ads.api.gamecenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game-services helper: a sign-in that always succeeds, leaderboards that keep
 * the best score for each id, and screens that are logged instead of shown.
 */
public final class GameHelper {
	private static final String TAG = "GameHelper";
	private static final Map<String, Integer> scores = new HashMap<String, Integer>();
	private static GameHelperListener listener;
	private static boolean signedIn;

	/** A new helper for the activity, not signed in yet. */
	public static void initHelper(Activity activity, GameHelperListener helperListener) {
		listener = helperListener;
		signedIn = false;
	}

	public static void setGameHelperListener(GameHelperListener helperListener) {
		listener = helperListener;
	}

	public static void beginUserInitiatedSignIn() {
		signedIn = true;
		Log.i(TAG, "signed in");
		listener.onSignInSucceeded();
	}

	public static boolean isSignIn() {
		return signedIn;
	}

	public static void submetToLeaderbiadrd(String id, int score) {
		Integer best = scores.get(id);
		if (best == null || score > best) {
			scores.put(id, score);
		}
		Log.i(TAG, "submitted " + score + " to " + id);
	}

	public static void showLeaderbiadrd(String id) {
		Log.i(TAG, "leaderboard " + id + ": " + scores.get(id));
	}

	public static void showAllLeaderbiadrd() {
		Log.i(TAG, "all leaderboards: " + scores);
	}

	public static void showAchievement() {
		Log.i(TAG, "achievements");
	}

	public static void onStart() {
	}

	public static void onStop() {
	}

	public static void onActivityResult(int request, int response, Intent data) {
	}
}
