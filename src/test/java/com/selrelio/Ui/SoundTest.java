package com.selrelio.Ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import host.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {
	/** Sound saved off starts off; the button turns it on; leaving by the exit button saves it on. */
	@Test
	public void savedSoundOffStartsOffAndTheButtonTurnsItOnAndSavesIt() {
		Play.signedInToday();
		Play.save().putBoolean("yinyue", false).commit();
		Play.toMenu();
		assertFalse(MapData.sound.isMusicOpen || MapData.sound.isSoundOpen);
		Play.tap(695, 5);
		assertTrue(MapData.yinyue && MapData.sound.isMusicOpen && MapData.sound.isSoundOpen);
		assertNotNull("sound-on button", Play.shown(694));
		Play.tap(690, 5);
		assertTrue(MyGameCanvas.saveData.getBoolean("yinyue", false));
	}
}
