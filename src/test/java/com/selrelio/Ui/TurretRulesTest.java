package com.selrelio.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;
import com.selrelio.GameDatabase.DatabasePaotai;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TurretRulesTest {
	/**
	 * A turret's levels are its own six rows of the turret database (checkVegID, undone by checkVegID2), and
	 * every upgrade below the max level is priced from the next row, dearer at each level.
	 */
	@Test
	public void everyUpgradeBelowMaxIsPricedFromTheTurretsNextRow() {
		Gdx.files = new DefaultAndroidFiles(RuntimeEnvironment.getApplication().getAssets(), RuntimeEnvironment.getApplication(), false);
		DatabasePaotai.readDatabase(5);
		for (int slot = 0; slot < MapData.level.length; slot++) {
			int last = 0;
			for (int lv = 1; lv < MapData.paotaiInfo[slot][0]; lv++) {
				MapData.level[slot][1] = lv;
				int id = GameCheck.checkVegID(slot);
				assertEquals(slot * 6 + lv - 1, id);
				assertEquals(slot, GameCheck.checkVegID2(id + 1));
				int price = DatabasePaotai.paoTaiDatabase[id + 1][15] * 10;
				assertTrue("slot " + slot + " level " + lv, price > last);
				last = price;
			}
		}
	}

	/** The first wins of ranks 0, 4 and 6 unlock turrets 1, 2 and 3, in that order. */
	@Test
	public void firstWinsUnlockTheTurretsInOrder() {
		int[] rank = new int[MapData.jiesuo.length];
		for (int i = 0; i < MapData.jiesuo.length; i++) {
			rank[i] = MapData.jiesuo[i][0];
			assertEquals(i + 1, GameCheck.checkVegID2(MapData.jiesuo[i][1]));
		}
		assertEquals("[0, 4, 6]", java.util.Arrays.toString(rank));
	}
}
