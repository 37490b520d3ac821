/*
 * Plays the jump sound at the first low point of the intro bounce, when the actor is 100 units
 * below its target.
 */
package app.intro;

import app.resource.Assets;

final class FirstStepRunnable implements Runnable {
	final IntroStage stage;

	FirstStepRunnable(IntroStage stage) {
		this.stage = stage;
	}

	@Override
	public final void run() {
		Assets.playSound(Assets.getInstance().jumpSound);
	}
}
