/*
 * Tests SaveData against Robolectric's application preferences: values round-trip per mode key,
 * clearAll resets them to the defaults (level 1, high score and best 0), and stored strings that
 * cannot be parsed read back as those same defaults.
 */
package app.resource;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveDataTest {
	private Context context;

	@Before
	public void init() {
		context = RuntimeEnvironment.getApplication();
		// SaveData must be bound to a context before any get or put, so this runs ahead of each
		// test.
		SaveData.init(context);
	}

	@Test
	public void valuesRoundTripPerKeyAndClearAllWipesThem() {
		SaveData.putLevel("easy", 1021);
		SaveData.putHighScore("easy", 3000);
		SaveData.putBest(77, "hard");
		assertEquals(1021, SaveData.getLevel("easy"));
		assertEquals(3000, SaveData.getHighScore("easy"));
		assertEquals(77, SaveData.getBest("hard"));
		// A key that was never written reads as level 1, which shows that the "easy" values stay
		// under "easy".
		assertEquals(1, SaveData.getLevel("hard"));
		SaveData.clearAll();
		assertEquals(1, SaveData.getLevel("easy"));
		assertEquals(0, SaveData.getHighScore("easy"));
		assertEquals(0, SaveData.getBest("hard"));
	}

	@Test
	public void missingOrMalformedValuesGiveTheDefaults() {
		assertEquals(0, SaveData.getHighScore("normal"));
		// Writes values that SaveData cannot parse straight into the preferences file it reads, so
		// the getters must give 1 and 0 here instead of throwing.
		context.getSharedPreferences("game_save_data", 0).edit()
				.putString("normal_l", "@@@").putString("normal_l_l", "YWJj").commit();
		assertEquals(1, SaveData.getLevel("normal"));
		assertEquals(0, SaveData.getHighScore("normal"));
	}
}
