/*
 * Builds and runs the main menu on an 800 by 1280 virtual layout. show() creates five stages,
 * places the difficulty, quit, achievement, sign-in, sound, music and rate buttons on the main
 * stage with one listener each, may start the main music, and installs input. The listeners act on
 * the game through this screen. The mode field chooses both the input routing set by setMode() and
 * what render() draws. Key events reach this screen after the stages, so it can handle BACK.
 */
package app.menu;

import app.ads.FeatureFlags;
import app.core.MainGame;
import app.intro.LevelFailStage;
import app.intro.MainMenuStage;
import app.intro.SplashStage;
import app.resource.Assets;

import com.ads.api.api.Admeng;
import com.ads.api.gamecenter.GameHelper;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class MenuScreen extends BaseScreen implements InputProcessor,
		Screen {
	/**
	 * These are assigned in show(), so they are null until the screen is first shown.
	 */
	ImageButton hardButton;
	ImageButton normalButton;
	ImageButton easyButton;
	ImageButton quitButton;
	/**
	 * All five stages are built in show() and released by dispose().
	 */
	private Stage mainStage;
	private Stage backgroundStage;
	private Stage quitStage;
	private Stage backdropStage;
	private Stage clearStage;

	/**
	 * Mode 3 has no constant. It routes input to the backdrop and clear stages, the ones it draws.
	 */
	public final int MODE_MENU = 2;
	public final int MODE_EXIT = 1;
	/**
	 * render() and keyDown() read this; setMode() changes it only for MODE_MENU and 3, never for
	 * MODE_EXIT.
	 */
	public int mode = MODE_MENU;
	/**
	 * Public so the sign-in listeners can add the badge image as a child once sign-in succeeds.
	 */
	public Button signInButton;

	public MenuScreen(MainGame game) {
		super(game);
	}

	/**
	 * This helper accepts null because dispose() can run before show() has created the stages.
	 */
	private static void disposeStage(Stage stage) {
		if (stage != null) {
			stage.dispose();
		}
	}

	/**
	 * Each call builds a fresh InputMultiplexer that replaces the installed processor. The stages
	 * come first, so buttons take touches before this screen sees them. Any value other than 1, 2
	 * or 3 does nothing.
	 */
	public void setMode(int mode) {
		switch (mode) {
		case MODE_MENU:
			this.mode = mode;
			InputMultiplexer inputMultiplexer = new InputMultiplexer();
			inputMultiplexer.addProcessor(mainStage);
			inputMultiplexer.addProcessor(this);
			Gdx.input.setInputProcessor(inputMultiplexer);
			break;
		case 3:
			this.mode = mode;
			InputMultiplexer inputMultiplexer2 = new InputMultiplexer();
			// The backdrop gets input before the clear stage and then this screen, so keys not
			// used by either stage still reach keyDown.
			inputMultiplexer2.addProcessor(backdropStage);
			inputMultiplexer2.addProcessor(clearStage);
			inputMultiplexer2.addProcessor(this);
			Gdx.input.setInputProcessor(inputMultiplexer2);
			break;
		case MODE_EXIT:
			// Shows the SDK exit prompt but leaves mode and input untouched.
			Admeng.showImaginecnExit();
			break;
		}
	}

	@Override
	public void dispose() {
		disposeStage(mainStage);
		disposeStage(backgroundStage);
		disposeStage(quitStage);
		disposeStage(backdropStage);
		disposeStage(clearStage);
	}

	@Override
	public void hide() {
	}

	@Override
	public boolean keyDown(int keycode) {
		// setMode(MODE_EXIT) keeps mode at MODE_MENU, so each BACK press from the menu shows the
		// exit prompt again; in mode 3, BACK is ignored here.
		if (keycode == Keys.BACK) {
			if (mode == MODE_MENU) {
				setMode(MODE_EXIT);
			} else if (mode == MODE_EXIT) {
				DialogHelper.exitGame(game);
			}
		}
		// Returns false for every key, BACK included, so each key is reported as unhandled.
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public void pause() {

	}

	@Override
	public void render(float delta) {
		// Only the color buffer is cleared. Stages draw background first, then main, then, in mode
		// 3 only, the backdrop and the clear dialog on top.
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		renderStage(backgroundStage, delta);
		renderStage(mainStage, delta);
		if (mode == 3) {
			renderStage(backdropStage, delta);
			renderStage(clearStage, delta);
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public void show() {
		// Catching BACK sends it to keyDown instead of letting Android close the activity.
		Gdx.input.setCatchBackKey(true);
		// The third argument is libGDX's keepAspectRatio flag; it is off for the background stage
		// and on for the button stage.
		backgroundStage = new Stage(800.0f, 1280.0f, false);
		mainStage = new Stage(800.0f, 1280.0f, true);
		// The three overlay stages are rebuilt on every show(), and the last two are given the
		// game and this screen.
		backdropStage = new SplashStage();
		quitStage = new MainMenuStage(game, this);
		clearStage = new LevelFailStage(game, this);
		Image image = new Image(Assets.getInstance().menuBackground);
		image.setPosition(0, 0);
		backgroundStage.addActor(image);

		final TextureRegionDrawable mainPlayBackground = new TextureRegionDrawable(
				Assets.getInstance().mainPlayBackground);

		final TextureRegionDrawable mainPlayIcon = new TextureRegionDrawable(
				Assets.getInstance().mainPlayIcon);

		// Up and down use the same region, so a pressed difficulty button looks the same as a
		// released one.
		easyButton = new ImageButton(new TextureRegionDrawable(
				Assets.getInstance().easyButton), new TextureRegionDrawable(
				Assets.getInstance().easyButton));

		// The button is centered on the 800-wide stage: a 400-wide button gets x = (800 - 400) / 2
		// = 200. The four rows step down by 166.4 units, from 819.2 to 320.
		easyButton.setPosition((800.0f - easyButton.getWidth()) / 2,
				819.19995f);

		normalButton = new ImageButton(new TextureRegionDrawable(
				Assets.getInstance().normalButton), new TextureRegionDrawable(
				Assets.getInstance().normalButton));

		normalButton.setPosition((800.0f - normalButton.getWidth()) / 2,
				652.8f);

		hardButton = new ImageButton(new TextureRegionDrawable(
				Assets.getInstance().hardButton), new TextureRegionDrawable(
				Assets.getInstance().hardButton));

		hardButton.setPosition((800.0f - hardButton.getWidth()) / 2,
				486.4f);

		quitButton = new ImageButton(new TextureRegionDrawable(
				Assets.getInstance().clearButton), new TextureRegionDrawable(
				Assets.getInstance().clearButton));

		quitButton.setPosition((800.0f - quitButton.getWidth()) / 2,
				320.0f);

		// Each button gets its own listener instance, and each listener holds this screen to reach
		// the game and its fields.
		easyButton.addListener(new EasyModeListener(this));

		normalButton.addListener(new NormalModeListener(this));
		hardButton.addListener(new HardModeListener(this));

		quitButton.addListener(new QuitButtonListener(this));

		mainStage.addActor(easyButton);
		mainStage.addActor(normalButton);
		mainStage.addActor(hardButton);
		mainStage.addActor(quitButton);

		TextureRegionDrawable achievementUpDrawable = new TextureRegionDrawable(
				Assets.getInstance().achievementsButton);
		TextureRegionDrawable achievementDownDrawable = new TextureRegionDrawable(
				Assets.getInstance().achievementsDownButton);
		// ButtonStyle takes up, down and checked images; reusing the up image as checked keeps a
		// checked button looking idle.
		ButtonStyle achievementButtonStyle = new ButtonStyle(
				achievementUpDrawable, achievementDownDrawable,
				achievementUpDrawable);
		Button achievementButton = new Button(achievementButtonStyle);
		achievementButton.setPosition((800.0f - achievementButton.getWidth()) / 2,
				128.0f);
		mainStage.addActor(achievementButton);
		achievementButton.addListener(new LeaderboardClickListener(this));

		TextureRegionDrawable googleUpDrawable = new TextureRegionDrawable(
				Assets.getInstance().googleUpButton);
		TextureRegionDrawable googleDownDrawable = new TextureRegionDrawable(
				Assets.getInstance().googleDownButton);
		ButtonStyle googleButtonStyle = new ButtonStyle(googleUpDrawable,
				googleDownDrawable, googleUpDrawable);
		signInButton = new Button(googleButtonStyle);
		// The bottom row at y = 128 is laid out from the sign-in button's width. With a width of
		// 100 the base is 350, so sound sits at 60, sign-in at 200, rate at 500 and music at 640,
		// while the achievement button centers on its own width.
		signInButton.setPosition((800.0f - signInButton.getWidth()) / 2 - 150,
				128.0f);
		mainStage.addActor(signInButton);
		signInButton.addListener(new SignInClickListener(this));

		// If the player is already signed in when show() runs, the badge is added here; later
		// sign-ins add it from the listeners.
		if (GameHelper.isSignIn()) {
			Image badge = new Image(Assets.getInstance().googleIcon);
			signInButton.addActor(badge);
		}

		final TextureRegionDrawable soundOnDrawable = new TextureRegionDrawable(
				Assets.getInstance().soundOnButton);
		final TextureRegionDrawable soundOffDrawable = new TextureRegionDrawable(
				Assets.getInstance().soundOffButton);

		// this is a sound button
		Image soundButton = new Image(FeatureFlags.soundEnabled ? soundOnDrawable
				: soundOffDrawable);
		soundButton.setPosition(
				(800.0f - signInButton.getWidth()) / 2 - 290,
				128.0f);

		mainStage.addActor(soundButton);
		soundButton.addListener(new SoundEffectToggleListener(this, soundButton,
				soundOnDrawable, soundOffDrawable));

		final TextureRegionDrawable musicOnDrawable = new TextureRegionDrawable(
				Assets.getInstance().musicOnButton);
		final TextureRegionDrawable musicOffDrawable = new TextureRegionDrawable(
				Assets.getInstance().musicOffButton);

		// this is a music button
		Image musicButton = new Image(FeatureFlags.musicEnabled ? musicOnDrawable
				: musicOffDrawable);
		musicButton
				.setPosition((800.0f - signInButton.getWidth()) / 2 + 290,
						128.0f);

		mainStage.addActor(musicButton);

		// Music starts on every show() while the flag is on; the music button's listener stops or
		// restarts it later.
		if (FeatureFlags.musicEnabled) {
			Assets.getInstance().playMusic(
					Assets.getInstance().mainMusic);
		}

		musicButton.addListener(new SoundToggleListener(this, musicButton,
				musicOnDrawable, musicOffDrawable));
		TextureRegionDrawable rateUpDrawable = new TextureRegionDrawable(
				Assets.getInstance().rateButton);
		TextureRegionDrawable rateDownDrawable = new TextureRegionDrawable(
				Assets.getInstance().rateDownButton);
		ButtonStyle rateButtonStyle = new ButtonStyle(
				rateUpDrawable,
				rateDownDrawable,
				rateUpDrawable);
		Button rateButton = new Button(rateButtonStyle);
		rateButton.setPosition((800.0f - signInButton.getWidth()) / 2 + 150,
				128.0f);
		mainStage.addActor(rateButton);
		rateButton.addListener(new RateClickListener(this));

		// setMode(MODE_MENU) installs its own multiplexer, then the next line installs this one,
		// with the same two processors in the same order.
		final InputMultiplexer inputMultiplexer = new InputMultiplexer();
		inputMultiplexer.addProcessor(mainStage);
		inputMultiplexer.addProcessor(this);
		setMode(MODE_MENU);
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	/**
	 * The touch callbacks return false, so touches pass through unhandled; the buttons get them
	 * from mainStage first.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

}
