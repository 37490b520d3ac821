/*
 * Plays the jump sound at the second low point of the intro bounce, just before the actor rises
 * back to its start.
 */
package app.intro;

import app.resource.Assets;

final class SecondStepRunnable implements Runnable {
	final IntroStage stage;

	SecondStepRunnable(IntroStage stage) {
		this.stage = stage;
	}

	@Override
	public final void run() {
		Assets.playSound(Assets.getInstance().jumpSound);
	}
}
