package app.intro;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import app.board.NumberLabel;
import app.board.LogoActor;
import app.menu.GameSession;

/**
 * Intro scene on an 800x1280 stage: drops the logo and a number label, bounces both, then starts
 * level 1.
 */
public final class IntroStage extends Stage {
	private long startTime;
	GameSession game;
	
	private LogoActor logoActor;

	public IntroStage(long time,GameSession session) {
		super(800, 1280, false);
		this.startTime = time;
		this.game = session;
	}

	/**
	 * Bounce lasts 2.3 s (0.7+0.2+0.5+0.2+0.7). The final target is actor.getY() read at this
	 * call, so position the actor first.
	 */
	private Action createBounceAction(float x, float y, Actor actor) {
		MoveToAction action = Actions.moveTo(x, y-100.0f, 0.7f);
		RunnableAction run = Actions.run(new FirstStepRunnable(this));

		MoveToAction first = Actions.moveTo(x, y, 0.2f);
		DelayAction delay = Actions.delay(0.5f);

		MoveToAction second = Actions.moveTo(x, y - 100.0f, 0.2f);
		RunnableAction run2 = Actions.run(new SecondStepRunnable(this));
		MoveToAction third = Actions.moveTo(x, actor.getY(), 0.7f);
		RunnableAction runtwo = Actions.run(new PlaySoundRunnable(this));
		// Jump sounds fire at both low points; level 1 starts when the sequence ends.
		SequenceAction result = Actions.sequence(action, run, first,
				delay, second, run2, third, runtwo);
		return result;
	}

	public final void setupScene() {
		logoActor = new LogoActor(startTime);
		// Logo starts at the top edge and moves 1280, 540, 640, 540, then back to 1280.
		logoActor.setPosition(logoActor.getX(), 1280.0f);

		logoActor.addAction(createBounceAction(logoActor.getX(), 640.0f,
				logoActor));

		NumberLabel lb = new NumberLabel("font/gamefont.fnt", true);
		lb.setValue(startTime);
		// Starts 165 above the logo (1445 vs 1280) and bounces to 805.
		lb.setPosition(500.0f, 1445.0f);
		lb.addAction(createBounceAction(lb.getX(), 805.0f, lb));

		addActor(logoActor);
		addActor(lb);
	}
}
