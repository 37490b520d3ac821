/*
 * Draws the in-game header: a background image pinned to the top edge and four number labels for
 * score, moves, bonus and coins in a two-by-two grid. Score and moves stay as built. updateLabels
 * rewrites and repositions the bonus and coins labels as play goes on.
 */
package app.intro;

import app.board.NumberLabel;
import app.core.MainGame;
import app.menu.GameSession;
import app.resource.Assets;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class ScoreStage extends Stage {
    private MainGame game;
    private GameSession controller;

    long score = 1;
    long moves = 0;
    long coins = 0;
    long bonus = 0;

    NumberLabel scoreLabel;
    NumberLabel coinsLabel;
    NumberLabel bonusLabel;
    NumberLabel movesLabel;

    Image background;

    public ScoreStage(MainGame game, GameSession controller, long score, long moves, long coins, long bonus) {
        super(800.0F, 1280.0F, false);
        this.game = game;
        this.controller = controller;
        this.score = score;
        this.coins = coins;
        this.bonus = bonus;
        this.moves = moves;

        scoreLabel = new NumberLabel("font/score_font.fnt", true);
        coinsLabel = new NumberLabel("font/score_font.fnt", true);
        bonusLabel = new NumberLabel("font/score_font.fnt", true);
        movesLabel = new NumberLabel("font/score_font.fnt", true);

        // header background
        background = new Image(Assets.getInstance().playHeadBackground);
        background.setPosition(0, 1280.0F - background.getHeight());
        addActor(background);

        scoreLabel.setValue(this.score);
        // x shifts by half of 189 minus the digit count, using integer division. For score 1234, x
        // = 152 + (189 - 4) / 2 = 152 + 92 = 244. A minus sign counts as one more character.
        scoreLabel.setPosition(152 + (189 - ("" + this.score).length()) / 2, 1238);
        addActor(scoreLabel);

        bonusLabel.setValue(this.bonus);
        bonusLabel.setPosition(511 + (189 - ("" + this.bonus).length()) / 2, 1173);
        addActor(bonusLabel);

        coinsLabel.setValue(this.coins);
        coinsLabel.setPosition(511 + (189 - ("" + this.coins).length()) / 2, 1238);
        addActor(coinsLabel);

        movesLabel.setValue(this.moves);
        movesLabel.setPosition(152 + (189 - ("" + this.moves).length()) / 2, 1173);
        addActor(movesLabel);
    }

    /**
     * The parameters shadow the fields, so the stored bonus and coins keep their constructor
     * values; only the labels and their x positions change.
     */
    public final void updateLabels(long bonus, long coins) {
        bonusLabel.setValue(bonus);
        bonusLabel.setPosition(511 + (189 - ("" + bonus).length()) / 2, 1173);
        coinsLabel.setValue(coins);
        coinsLabel.setPosition(511 + (189 - ("" + coins).length()) / 2, 1238);
    }
}
