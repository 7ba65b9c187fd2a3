/*
 * After Play.toMenu brings the game up, loads every asset PAK_ASSETS lists through the game's own
 * loaders and checks each result. Atlas images must have non-zero size, particle effects must have
 * textured emitters that emit after 0.2 s, enemy spines must hold each animation
 * GameData.motion_Sprite names, boss frames must lie inside their sheet and draw at their size,
 * and sound and music files must start with the header their extension calls for. Last, the
 * database, rank-enemy and map readers run with System.err captured, and no exception may be
 * printed.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.norsatia.Particle.MyParticleEffect;
import com.norsatia.spine.MySpineRole;
import com.norsatia.tools.GameDataInputStream;
import com.norsatia.tools.MyAnimation;
import com.norsatia.tools.Tools;
import com.selrelio.GameDatabase.DatabaseEnemy;
import com.selrelio.GameDatabase.DatabasePaotai;
import com.selrelio.GameDatabase.ReadRankEnemy1;
import com.selrelio.GameDatabase.ReadRankEnemy2;
import com.selrelio.GameDatabase.ReadRankEnemy3;
import com.selrelio.GameDatabase.ReadRankEnemy4;
import com.selrelio.GameLogic.GameWar;
import com.selrelio.GameSprites.GameData;
import com.selrelio.Ui.MapData;
import com.selrelio.map.GameMap;
import com.selrelio.pak.PAK_ASSETS;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetsLoadTest {
	/** After the start, every asset the game names loads through the game's own loaders. */
	@Test
	public void everyImageParticleSpineBossSoundTableAndMapLoads() {
		Play.toMenu();
		// Pins the image table's length, so a changed table fails here before any load.
		assertEquals(1383, PAK_ASSETS.imageNameStr.length);
		for (int i = 0; i < PAK_ASSETS.imageNameStr.length; i++) {
			AtlasRegion r = Tools.getImage(i);
			assertTrue(i + " " + PAK_ASSETS.imageNameStr[i], r.getRegionWidth() > 0 && r.getRegionHeight() > 0);
		}
		// the bird (GameFlyBrid, images 305-309) spawns up to 100 px off the edge and goes once a width off it
		for (int i = 305; i <= 309; i++)
			assertTrue("bird " + i, Tools.getImage(i).getRegionWidth() >= 100);

		for (int i = 0; i < PAK_ASSETS.DATAPARTICAL_NAME.length; i++) {
			// Built as a copy of the effect loaded for index i, so it is the copy that must still
			// have emitters and textures.
			MyParticleEffect effect = new MyParticleEffect(new MyParticleEffect(i));
			assertTrue(PAK_ASSETS.DATAPARTICAL_NAME[i], effect.getEmitters().size > 0);
			effect.start();
			// Started and advanced 0.2 s so the first emitter has live particles to count.
			effect.update(0.2f);
			for (ParticleEmitter e : effect.getEmitters())
				assertNotNull(PAK_ASSETS.DATAPARTICAL_NAME[i], e.getSprites().first().getTexture());
			assertTrue(PAK_ASSETS.DATAPARTICAL_NAME[i] + " emits", effect.getEmitters().first().getActiveCount() > 0);
		}

		for (int i = 0; i < PAK_ASSETS.SPINE_NAME.length; i++) {
			MySpineRole role = new MySpineRole();
			role.createSpineRole(i, 1f);
			// Only enemy spines are held to the motion table; column 2 of each row is the
			// animation name looked up.
			if (PAK_ASSETS.SPINE_NAME[i].startsWith("enemy"))
				for (String[] row : GameData.motion_Sprite)
					assertNotNull(PAK_ASSETS.SPINE_NAME[i] + " " + row[2], role.skeleton.getData().findAnimation(row[2]));
		}

		// bosses 47..50 as GameEngine.initBoss and GameSpriteBoss.getMotion pair them: every frame a motion names
		// lies in its boss image and is drawn at its size
		MyAnimation[] animations = { PAK_ASSETS.myAnimation_boss0, PAK_ASSETS.myAnimation_boss1,
				PAK_ASSETS.myAnimation_boss3, PAK_ASSETS.myAnimation_boss0 };
		// Per boss b, the frame data index passed to initData and the sheet image index; the
		// fourth boss reuses the first boss's data, image and animation.
		int[] data = { 0, 1, 2, 0 }, image = { 5, 6, 7, 5 };
		short[][][] motions = { GameData.motion_Boss1, GameData.motion_Boss2, GameData.motion_Boss3, GameData.motion_Boss4 };
		for (int b = 0; b < 4; b++) {
			short[][] frames = GameDataInputStream.initData(data[b]);
			AtlasRegion sheet = Tools.getImage(image[b]);
			for (short[] row : motions[b])
				for (int j = 2; j < row.length; j++) {
					short[] f = frames[row[j]];
					// A frame is x, y, width, height in its sheet; a frame at x 100 with width 50
					// needs a sheet at least 150 wide.
					assertTrue("boss " + (47 + b) + " frame " + row[j], f[0] + f[2] <= sheet.getRegionWidth()
							&& f[1] + f[3] <= sheet.getRegionHeight());
					// Copied into locals the lambda can capture.
					int k = row[j], anim = b;
					// Draws frame k on a recording batch and takes the first draw call; arguments
					// 3 and 4 are the drawn width and height, which must equal the frame's.
					Object[] d = Play.draws(batch -> animations[anim].draw(batch, k, 400, 300, false)).get(0);
					assertEquals((float) f[2], d[3]);
					assertEquals((float) f[3], d[4]);
				}
		}

		MapData.initSound();
		// initSound must build one entry per listed sound and music name.
		assertEquals(PAK_ASSETS.SOUND_NAME.length, MapData.sound.sound.length);
		assertEquals(PAK_ASSETS.MUSIC_NAME.length, MapData.sound.music.length);
		for (String s : PAK_ASSETS.SOUND_NAME)
			assertEncoded("sound/" + s);
		for (String s : PAK_ASSETS.MUSIC_NAME)
			assertEncoded("music/" + s);

		// the readers print what fails and go on: nothing may be printed
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Auto-flushing stream, so everything printed is in the buffer before it is read.
		System.setErr(new PrintStream(printed, true));
		try {
			DatabaseEnemy.readDatabase(PAK_ASSETS.DATABASE_ENEMY);
			DatabasePaotai.readDatabase(PAK_ASSETS.DATABASE_PAOTAI);
			ReadRankEnemy1.readDB_EnemyData();
			ReadRankEnemy2.readDB_EnemyData();
			ReadRankEnemy3.readDB_EnemyData();
			ReadRankEnemy4.readDB_EnemyData();
			for (int i = 0; i < PAK_ASSETS.DATAMAP_NAME.length; i++) {
				GameMap map = new GameMap();
				// Only map 0 and the gold map are tile maps; every other map goes through
				// GameWar.loadPosData.
				if (i == 0 || i == PAK_ASSETS.DATAMAP_JINBI) {
					map.initMapTile(i);
					assertNotNull(PAK_ASSETS.DATAMAP_NAME[i], map.mapData);
				} else {
					GameWar.loadPosData(i);
				}
			}
		} finally {
			// Restored in finally so a failing reader cannot leave System.err captured for later
			// tests.
			System.setErr(err);
		}
		// The captured output is the message, so a failure shows what was printed.
		assertFalse(printed.toString(), printed.toString().contains("Exception"));
		assertTrue(DatabaseEnemy.enemyDatabase.length > 50 && DatabasePaotai.paoTaiDatabase.length > 0);
		assertTrue(ReadRankEnemy1.enemyData1.length > 0 && ReadRankEnemy4.enemyData7.length > 0);
	}

	/** An .ogg starts with its Ogg page, an .mp3 with an ID3 tag or a frame sync. */
	private static void assertEncoded(String path) {
		byte[] b = Gdx.files.internal(path).readBytes();
		boolean ogg = b[0] == 'O' && b[1] == 'g' && b[2] == 'g' && b[3] == 'S';
		// MP3: an ID3 tag, or a frame sync, which is the first 11 bits set (byte 0 is 0xFF and the
		// top three bits of byte 1 are set).
		boolean mp3 = b[0] == 'I' && b[1] == 'D' && b[2] == '3' || (b[0] & 0xFF) == 0xFF && (b[1] & 0xE0) == 0xE0;
		// The extension alone picks the check, so any non-.ogg file must pass as MP3.
		assertTrue(path, path.endsWith(".ogg") ? ogg : mp3);
	}
}
