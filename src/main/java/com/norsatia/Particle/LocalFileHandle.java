/*
 * Resolves a path to the app's internal file when one exists there, and otherwise to the
 * local-storage file with the same path.
 */
package com.norsatia.Particle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * 优先获取应用内部资源，不存在时读取本地存储的文件
 */
public class LocalFileHandle {
	
	static LocalFileHandle fileHandle;
	
	public static FileHandle getFileHandle(String path){		
		//默认获取应用内部文件
		FileHandle handle=Gdx.files.internal(path);
		if(handle.exists()){
			return handle;
		}else{
			//读取本地存储文件
			handle=Gdx.files.local(path);
			return handle;
		}		
	}
}
