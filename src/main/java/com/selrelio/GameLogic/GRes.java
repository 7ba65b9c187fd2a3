package com.selrelio.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Access to the files shipped in the assets.
 */
public class GRes {

	public static FileHandle openFileHandle(String path) {
		return Gdx.files.internal(path);
	}
}
