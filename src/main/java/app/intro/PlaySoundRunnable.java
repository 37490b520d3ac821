/*
 * Ends the intro bounce by starting level 1 through the stage's GameSession.
 */
package app.intro;

final class PlaySoundRunnable implements Runnable {
	final IntroStage stage;

	PlaySoundRunnable(IntroStage stage) {
		this.stage = stage;
	}

	@Override
	public final void run() {
		stage.controller.startLevel(1);
	}
}
