package com.norsatia.tools;

import com.badlogic.gdx.Gdx;
import com.selrelio.pak.PAK_ASSETS;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * 读取游戏的二进制数据文件（assets 里的 dataMap/、dataBin/ ...）。
 * <p>
 * Layout of dataBin/*.bin (boss0.bin, boss1.bin, boss3.bin), the frames of one boss animation.
 * All numbers are big-endian signed 16-bit shorts (as DataInputStream.readShort reads them), with
 * no header:
 * <pre>
 * short n                              number of frames
 * n times: short x, y, w, h, offX, offY one frame
 * </pre>
 * The file is 2 + 12 * n bytes. Frame k is the k-th record; the frame numbers in the motion
 * tables of GameData (motion[row][2...]) are these k. (x, y, w, h) is the clip rectangle in the
 * boss image imageOther/bossN.png, in pixels from its top-left corner. (offX, offY) is where the
 * clip's top-left corner is drawn relative to the boss's position (its feet, y down) when it faces
 * right, so a frame standing on that point has offX = -w / 2 and offY = -h.
 */
public class GameDataInputStream {

	/**
	 * @param name assets 里的路径，如 "dataMap/1.bin"
	 */
	public static InputStream loadFile(String name) {
		return Gdx.files.internal(name).read();
	}

	/**
	 * 读 dataBin/ 里的第 datIndex 个文件（PAK_ASSETS.DATABIN_NAME），返回帧表，每帧
	 * {x, y, w, h, offX, offY}。
	 * This runs inside PAK_ASSETS's initialiser: a failure is printed and gives null, as the
	 * game's other readers do, so that the tables of PAK_ASSETS still load.
	 */
	public static short[][] initData(int datIndex) {
		short[][] frames = null;
		try {
			DataInputStream dis = new DataInputStream(loadFile(PAK_ASSETS.DATABIN_PATH
					+ PAK_ASSETS.DATABIN_NAME[datIndex]));
			frames = new short[dis.readShort()][6];
			for (int i = 0; i < frames.length; i++) {
				for (int j = 0; j < 6; j++) {
					frames[i][j] = dis.readShort();
				}
			}
			dis.close();
		} catch (Exception e) {
			System.out.println("initData err " + datIndex);
			e.printStackTrace();
		}
		return frames;
	}
}
