/*
 * Starts the game on Android: the constructor keeps the activity and starts the ads SDK with
 * logging on, create() loads save data and assets and opens the splash screen, and dispose() frees
 * the assets. showAchievements() and showAllLeaderboards() only post an empty message, and
 * GameMessageHandler turns its id into a GameHelper call.
 */
package app.core;

import app.ads.KeyChecker;
import app.ads.UmengAdsConfig;
import app.menu.SplashScreen;
import app.resource.Assets;
import app.resource.SaveData;

import android.os.Handler;

import com.ads.api.api.Admeng;
import com.ads.api.gamecenter.GameHelper;
import com.badlogic.gdx.Game;
import com.bratelor.candymania.activity.MainActivity;

/**
 * 游戏入口，初始化许多基础功能。
 * 
 */
public final class MainGame extends Game {

	/** Handler */
	private Handler	 handler;
	/** Activity */
	public MainActivity	activity				= null;
	/** 消息id */
	static final int	MSG_LEADERBOARD = 208;

	static final int	MSG_ALL_LEADERBOARDS = 209;

	// 标志需要显示/打开成就榜
	static final int	MSG_ACHIEVEMENTS_ALT = 207;

	// 标志需要显示/打开成就榜
	static final int	MSG_ACHIEVEMENTS = 206;

	/**
	 * 主构造函数
	 * @param activity 主activity
	 */
	public MainGame(final MainActivity activity) {
		// Handler() without a Looper binds to the looper of the thread running this constructor,
		// so posted ids are handled on that thread, not on the caller's.
		handler = new GameMessageHandler(this);
		this.activity = activity;
		Admeng.setOpenLog(true);
		Admeng.init(activity, new UmengAdsConfig(activity));
	}

	/**
	 * 开始用户登录
	 */
	public static void beginSignIn() {
		GameHelper.beginUserInitiatedSignIn();
	}

	/**
	 * 显示成就
	 */
	public void showAchievements() {
		handler.sendEmptyMessage(MSG_ACHIEVEMENTS);
	}

	/**
	 * 显示所有排行榜
	 */
	public void showAllLeaderboards() {
		handler.sendEmptyMessage(MSG_ALL_LEADERBOARDS);
	}

	/**
	 * 创建游戏
	 */
	@Override
	public void create() {
		SaveData.init(activity);
		Assets.releaseInstance();
		Assets.getInstance().loadAssets();
		setScreen(new SplashScreen(this));
		KeyChecker.checkKey(activity, this, true, true);
	}

	public MainActivity getActivity() {
		return activity;
	}

	/**
	 * cleanup after the game.
	 */
	@Override
	public void dispose() {
		Assets.getInstance().dispose();
		super.dispose();
	}
}
