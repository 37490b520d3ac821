/*
 * Holds the game's texture atlas, the regions cut from it, the effect frames, sounds and music in
 * one lazily created asset manager, with static helpers that respect the sound and music flags.
 * Setup runs in order: getInstance, then loadAssets to queue the atlas, then the manager finishes
 * loading it, then loadTextures reads the regions and creates the audio. Textures belong to the
 * manager while audio is created directly, so dispose releases both and clears the singleton; the
 * next getInstance then returns an empty manager that must be loaded again.
 */
package app.resource;

import app.ads.FeatureFlags;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;

public final class Assets extends AssetManager
{
    /**
     * Manager key for the atlas, set by the static initializer and used both to queue and to look
     * up the atlas.
     */
    public static String atlasPath;
    /**
     * Singleton slot: null until getInstance, and set back to null by dispose and releaseInstance.
     */
    private static Assets instance;
    public TextureRegion googleUpButton;
    public TextureRegion googleDownButton;
    public TextureRegion musicOnButton;
    public TextureRegion musicOffButton;
    public TextureRegion achievementsButton;
    public TextureRegion achievementsDownButton;
    public TextureRegion mainPlayButton;
    public TextureRegion soundOnButton;
    public TextureRegion soundOffButton;
    public TextureRegion closeButton;
    public TextureRegion closeDownButton;
    /**
     * Holds only the region from the latest loadCandy call, overwritten each time.
     */
    public TextureRegion candyRegion;
    public TextureRegion acceptButton;
    public TextureRegion acceptDownButton;
    public TextureRegion playButton;
    public TextureRegion playDownButton;
    public TextureRegion forwardButton;
    public TextureRegion forwardDownButton;
    public TextureRegion menuButton;
    public TextureRegion menuDownButton;
    public TextureRegion retryButton;
    public TextureRegion retryDownButton;
    public TextureRegion rateButton;
    public TextureRegion rateDownButton;
    public TextureRegion successPanel;
    public TextureRegion playHeadBackground;
    public TextureRegion quitFont;
    public TextureRegion pausedFont;
    public TextureRegion failedLabel;
    public TextureRegion shareButton;
    public TextureRegion shareDownButton;
    public TextureRegion scoreImage;
    public TextureRegion bestScoreFont;
    public TextureRegion translucentBackground;
    public Sound clickSound;
    public Sound winSound;
    public Sound popSound;
    public Sound loseSound;
    public Sound jumpSound;
    public Music mainMusic;
    public Music easyMusic;
    public Music normalMusic;
    public Music hardMusic;
    public TextureRegion googleIcon;
    public TextureRegion easyButton;
    public TextureRegion normalButton;
    public TextureRegion hardButton;
    public TextureRegion clearButton;
    public TextureRegion pausedDimBackground;
    public TextureRegion failedBackground;
    public TextureRegion failedHeadBackground;
    public TextureRegion failedFont;
    public TextureRegion quitWindow;
    public TextureRegion pausedButton;
    public TextureRegion pausedButtonAlt;
    public TextureRegion pausedBackground;
    public TextureRegion playBackground;
    public TextureRegion menuBackground;
    public TextureRegion mainPlayBackground;
    public TextureRegion mainPlayIcon;
    public TextureRegion clearFont;
    public TextureRegion targetBackground;
    public TextureRegion emptyRegion;
    public TextureAtlas atlas;
    /**
     * Animation frames for ClearEffect; loadTextures fills it with two frames and loadAssets
     * resets it.
     */
    public Array<TextureRegion> effectRegions;
    /**
     * Holds five copies of the same up-button region once loadTextures has run.
     */
    public ArrayList googleFrames;
    public ArrayList regionList;
    
    /**
     * dispose already clears the slot; this assignment also covers the case where no instance was
     * ever created.
     */
    public static void releaseInstance() {
        if (Assets.instance != null) {
            Assets.instance.dispose();
        }
        Assets.instance = null;
    }
    
    /**
     * Plays at full volume only while sound is enabled; the sound must already exist, so call this
     * after loadTextures.
     */
    public static void playSound(final Sound sound) {
        if (FeatureFlags.soundEnabled) {
            sound.play(1.0f);
        }
    }
    
    /**
     * Creates the manager on first use without any locking; a newly created instance holds no
     * assets.
     */
    public static Assets getInstance() {
        if (Assets.instance == null) {
            Assets.instance = new Assets();
        }
        return Assets.instance;
    }
    
    /**
     * Stops the track only if it is playing; a paused track is left as it is.
     */
    public static void stopMusic(final Music music) {
        if (music.isPlaying()) {
            music.stop();
        }
    }
    
    public static void playClick() {
        playSound(getInstance().clickSound);
    }
    
    /**
     * Builds a new region for candyN on each call; n 1 looks up candy1, and the result also
     * replaces candyRegion.
     */
    public final TextureRegion loadCandy(final int n) {
        this.candyRegion = new TextureRegion(this.atlas.findRegion("candy" + n));
        return this.candyRegion;
    }
    
    /**
     * When music is off, nothing is stopped or started. Otherwise any of the four tracks that is
     * playing is stopped first, including the requested one, which therefore restarts from the
     * beginning.
     */
    public final void playMusic(final Music music) {
        if (FeatureFlags.musicEnabled) {
            final ArrayList<Music> list = new ArrayList<Music>();
            if (this.easyMusic.isPlaying()) {
                list.add(this.easyMusic);
            }
            if (this.normalMusic.isPlaying()) {
                list.add(this.normalMusic);
            }
            if (this.hardMusic.isPlaying()) {
                list.add(this.hardMusic);
            }
            if (this.mainMusic.isPlaying()) {
                list.add(this.mainMusic);
            }
            if (list.size() > 0) {
                for (final Music next : list) {
                    next.stop();
                }
            }
            music.play();
            // Looping is set after play starts, so the track repeats until stopMusic or another
            // playMusic stops it.
            music.setLooping(true);
        }
    }
    
    /**
     * Only queues the atlas, and it goes through the static slot, so call it on the singleton
     * after getInstance. It also replaces the three lists, dropping any frames from an earlier
     * load.
     */
    public final void loadAssets() {
        Assets.instance.load(Assets.atlasPath, TextureAtlas.class);
        this.googleFrames = new ArrayList();
        this.effectRegions = new Array<TextureRegion>();
        this.regionList = new ArrayList();
    }
    
    /**
     * Needs the atlas fully loaded, since the manager's get does not wait for queued assets.
     * Calling it again appends five more google frames, because only loadAssets renews that list.
     */
    public final void loadTextures() {
        if (Assets.instance != null) {
            // The manager owns this atlas and unloads it in clear.
            this.atlas = Assets.instance.get(Assets.atlasPath);
            for (int i = 1; i <= 5; ++i) {
                // Each pass makes a new region from the same atlas entry, so the five frames look
                // identical.
                this.googleFrames.add(new TextureRegion(this.atlas.findRegion("btn_google_up")));
            }
            this.failedBackground = new TextureRegion(this.atlas.findRegion("bg_failed"));
            this.failedHeadBackground = new TextureRegion(this.atlas.findRegion("bg_failed_head"));
            this.failedFont = new TextureRegion(this.atlas.findRegion("font_failed"));
            this.pausedDimBackground = new TextureRegion(this.atlas.findRegion("bg_pausedn"));
            this.clearFont = new TextureRegion(this.atlas.findRegion("font_clear"));
            this.easyButton = new TextureRegion(this.atlas.findRegion("btn_easy"));
            this.normalButton = new TextureRegion(this.atlas.findRegion("btn_normal"));
            this.hardButton = new TextureRegion(this.atlas.findRegion("btn_hard"));
            this.clearButton = new TextureRegion(this.atlas.findRegion("btn_clear"));
            this.pausedButton = new TextureRegion(this.atlas.findRegion("btn_paused_down"));
            this.pausedButtonAlt = new TextureRegion(this.atlas.findRegion("btn_paused_down"));
            this.pausedBackground = new TextureRegion(this.atlas.findRegion("bg_paused"));
            this.playBackground = new TextureRegion(this.atlas.findRegion("bg_play"));
            this.menuBackground = new TextureRegion(this.atlas.findRegion("bg_menu"));
            this.mainPlayBackground = new TextureRegion(this.atlas.findRegion("bg_play_main"));
            this.targetBackground = new TextureRegion(this.atlas.findRegion("bg_taget"));
            this.quitWindow = new TextureRegion(this.atlas.findRegion("quit_window"));
            this.menuButton = new TextureRegion(this.atlas.findRegion("btn_menu_up"));
            this.menuDownButton = new TextureRegion(this.atlas.findRegion("btn_menu_down"));
            this.retryButton = new TextureRegion(this.atlas.findRegion("btn_retry_up"));
            this.retryDownButton = new TextureRegion(this.atlas.findRegion("btn_retry_down"));
            this.rateButton = new TextureRegion(this.atlas.findRegion("btn_rate_up"));
            this.rateDownButton = new TextureRegion(this.atlas.findRegion("btn_rate_down"));
            this.googleUpButton = new TextureRegion(this.atlas.findRegion("btn_google_up"));
            this.googleDownButton = new TextureRegion(this.atlas.findRegion("btn_google_down"));
            // The icon reuses its button's atlas entry but as a separate region object; the same
            // holds for mainPlayIcon.
            this.googleIcon = new TextureRegion(this.atlas.findRegion("btn_google_up"));
            this.musicOnButton = new TextureRegion(this.atlas.findRegion("btn_music_up"));
            this.musicOffButton = new TextureRegion(this.atlas.findRegion("btn_musicoff"));
            this.achievementsButton = new TextureRegion(this.atlas.findRegion("btn_achievements_up"));
            this.achievementsDownButton = new TextureRegion(this.atlas.findRegion("btn_achievements_down"));
            this.mainPlayButton = new TextureRegion(this.atlas.findRegion("btn_mainplay"));
            this.mainPlayIcon = new TextureRegion(this.atlas.findRegion("btn_mainplay"));
            this.soundOnButton = new TextureRegion(this.atlas.findRegion("btn_sound_up"));
            this.soundOffButton = new TextureRegion(this.atlas.findRegion("btn_soundoff"));
            this.closeButton = new TextureRegion(this.atlas.findRegion("btn_x_ups"));
            this.closeDownButton = new TextureRegion(this.atlas.findRegion("btn_x_downs"));
            this.acceptButton = new TextureRegion(this.atlas.findRegion("btn_accept_ups"));
            this.acceptDownButton = new TextureRegion(this.atlas.findRegion("btn_accept_downs"));
            this.playButton = new TextureRegion(this.atlas.findRegion("btn_play_up"));
            this.playDownButton = new TextureRegion(this.atlas.findRegion("btn_play_down"));
            this.forwardButton = new TextureRegion(this.atlas.findRegion("btn_forward_up"));
            this.forwardDownButton = new TextureRegion(this.atlas.findRegion("btn_forward_down"));
            this.successPanel = new TextureRegion(this.atlas.findRegion("bg_success_panel"));
            this.playHeadBackground = new TextureRegion(this.atlas.findRegion("bg_play_head"));
            this.quitFont = new TextureRegion(this.atlas.findRegion("font_quit"));
            this.pausedFont = new TextureRegion(this.atlas.findRegion("font_paused"));
            this.failedLabel = new TextureRegion(this.atlas.findRegion("font_failed"));
            this.scoreImage = new TextureRegion(this.atlas.findRegion("score"));
            this.bestScoreFont = new TextureRegion(this.atlas.findRegion("font_bestscore"));
            this.shareButton = new TextureRegion(this.atlas.findRegion("btn_share_up"));
            this.shareDownButton = new TextureRegion(this.atlas.findRegion("btn_share_down"));
            this.translucentBackground = new TextureRegion(this.atlas.findRegion("diaphaneitybground"));
            // Two effect frames, eff index 1 and 2, replace whatever the array held.
            loadRegions(this.effectRegions, 2, "eff");
            // Sounds and music are created directly from internal files rather than through the
            // manager, so clear() does not release them; dispose() does.
            this.clickSound = Gdx.audio.newSound(Gdx.files.internal("se/click.ogg"));
            this.winSound = Gdx.audio.newSound(Gdx.files.internal("se/win.ogg"));
            this.popSound = Gdx.audio.newSound(Gdx.files.internal("se/pop.ogg"));
            this.loseSound = Gdx.audio.newSound(Gdx.files.internal("se/lose.ogg"));
            this.jumpSound = Gdx.audio.newSound(Gdx.files.internal("se/jumping.ogg"));
            // Music tracks stream from their files, unlike sounds, which are loaded whole.
            this.mainMusic = Gdx.audio.newMusic(Gdx.files.internal("se/bgm_main.ogg"));
            this.easyMusic = Gdx.audio.newMusic(Gdx.files.internal("se/bgm_easy.ogg"));
            this.normalMusic = Gdx.audio.newMusic(Gdx.files.internal("se/bgm_normal.ogg"));
            this.hardMusic = Gdx.audio.newMusic(Gdx.files.internal("se/bgm_hard.ogg"));
        }
    }
    
    /**
     * Replaces the array's contents with the indexed regions name#1 to name#count from the atlas.
     */
    private void loadRegions(final Array<TextureRegion> array, final int count, final String name) {
        // Clearing first makes repeated loads replace the frames rather than append to them.
        array.clear();
        for (int i = 1; i <= count; ++i) {
            // Looks up the region by name and index as written in the pack file, for example eff
            // with index 1.
            array.add(new TextureRegion(this.atlas.findRegion(name, i)));
        }
    }
    
    @Override
    public final synchronized void dispose() {
        // Unloads every managed asset, including the atlas, and the sounds and music loaded
        // beside them, before the manager shuts down.
        this.clear();
        // Audio exists only after loadTextures; a freshly created instance skips straight to the
        // manager shutdown.
        if (this.clickSound != null) {
            for (final Disposable audio : new Disposable[] { this.clickSound, this.winSound, this.popSound, this.loseSound,
                    this.jumpSound, this.mainMusic, this.easyMusic, this.normalMusic, this.hardMusic }) {
                audio.dispose();
            }
        }
        // Runs after clear, so the manager shuts down with nothing loaded.
        super.dispose();
        // Clearing the slot makes the next getInstance build a new, unloaded manager.
        Assets.instance = null;
    }
    
    /**
     * Returns the region loaded from bg_taget, which is null before loadTextures.
     */
    public final TextureRegion getTargetBackground() {
        return this.targetBackground;
    }
    
    static {
        // The atlas path is fixed before any instance exists, so loadAssets and loadTextures agree
        // on the key.
        Assets.atlasPath = "pic/candymania.pack";
    }
}
