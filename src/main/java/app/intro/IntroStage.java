/*
 * Builds the intro scene on an 800 by 1280 stage: a logo and a label showing the target value drop
 * from the top, bounce, rise back, and then start level 1 through the session. setupScene must be
 * called after construction to add the actors. Each actor gets the same timed sequence from
 * createBounceAction, whose steps run the three runnables.
 */
package app.intro;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import app.board.NumberLabel;
import app.board.LogoActor;
import app.menu.GameSession;

public final class IntroStage extends Stage {
	private long target;
	/**
	 * Read by PlaySoundRunnable when a bounce sequence ends.
	 */
	GameSession controller;
	
	private LogoActor logoActor;

	public IntroStage(long target,GameSession session) {
		super(800, 1280, false);
		this.target = target;
		this.controller = session;
	}

	/**
	 * Moves the actor to 100 below y (0.7 s), up to y (0.2 s), holds 0.5 s, drops back down (0.2
	 * s), then returns to its Y at the time of this call (0.7 s). That is 2.3 s in all, with a
	 * jump sound at each low point and startLevel(1) at the end.
	 */
	private Action createBounceAction(float x, float y, Actor actor) {
		MoveToAction action = Actions.moveTo(x, y-100.0f, 0.7f);
		RunnableAction firstStep = Actions.run(new FirstStepRunnable(this));

		MoveToAction first = Actions.moveTo(x, y, 0.2f);
		DelayAction delay = Actions.delay(0.5f);

		MoveToAction second = Actions.moveTo(x, y - 100.0f, 0.2f);
		RunnableAction secondStep = Actions.run(new SecondStepRunnable(this));
		// actor.getY() is read now, not when the step runs, so the position must be set before
		// this call; for the logo it returns to 1280.
		MoveToAction third = Actions.moveTo(x, actor.getY(), 0.7f);
		RunnableAction startLevel = Actions.run(new PlaySoundRunnable(this));
		return Actions.sequence(action, firstStep, first,
				delay, second, secondStep, third, startLevel);
	}

	public final void setupScene() {
		logoActor = new LogoActor(target);
		// Starts at the stage's top edge, keeping the x that the LogoActor constructor chose.
		logoActor.setPosition(logoActor.getX(), 1280.0f);

		logoActor.addAction(createBounceAction(logoActor.getX(), 640.0f,
				logoActor));

		NumberLabel targetLabel = new NumberLabel("font/gamefont.fnt", true);
		targetLabel.setValue(target);
		targetLabel.setPosition(500.0f, 1445.0f);
		// Uses the same timings with y 165 above the logo's (805 vs 640, 1445 vs 1280), so the
		// label stays 165 above the logo throughout. This sequence also ends with its own
		// startLevel(1).
		targetLabel.addAction(createBounceAction(targetLabel.getX(), 805.0f, targetLabel));

		addActor(logoActor);
		addActor(targetLabel);
	}
}
