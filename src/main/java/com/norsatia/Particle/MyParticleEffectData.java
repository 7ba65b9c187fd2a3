/*
 * Holds the emitters parsed from an effect file and attaches a sprite to each. load parses the
 * emitters first and then sets their images. In debug mode each emitter gets its own texture from
 * its image folder. Otherwise it gets a region from one of two atlases, made lazily and shared
 * statically, and the pack name picks which one. remove disposes those atlases.
 */
package com.norsatia.Particle;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;
import com.norsatia.tools.Tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MyParticleEffectData {
	
	public static boolean isDebug;
	
	public Array<ParticleEmitter> emitters=new Array<ParticleEmitter>(8);
	public boolean ownsTexture;
	
	protected Texture loadTexture (FileHandle file) {
		return new Texture(file, false);
	}
	
	private static TextureAtlas textureAtlas;
	private static TextureAtlas textureAtlas_jpg;
	private static TextureAtlas textureAtlas_normal;
	
	public void load (FileHandle effectFile) {
		loadEmitters(effectFile);
		loadEmitterImages();
	}
	
	public void loadEmitters (FileHandle effectFile) {
		InputStream input = effectFile.read();
		try {
			// The first 10 bytes are dropped before parsing. A failed skip is only printed, and
			// parsing goes on from wherever the stream stands.
			input.skip(10);//跳过文件开头的10个字节
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// Clearing first makes a repeated load replace the emitters instead of adding to them.
		emitters.clear();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(input), 512);
			do {
				// ParticleEmitter reads its settings from the reader, then the header line is
				// skipped and the next line is the image path. The loop test reads two separator
				// lines and stops when either one is null.
				ParticleEmitter emitter = new ParticleEmitter(reader);
				reader.readLine();
				emitter.setImagePaths(Array.with(reader.readLine()));
				emitters.add(emitter);
			} while (reader.readLine() != null && reader.readLine() != null);
		} catch (IOException ex) {
			throw new GdxRuntimeException("Error loading effect: " + effectFile, ex);
		} finally {
			StreamUtils.closeQuietly(reader);
		}
	}

	public void loadEmitterImages () {
		// ownsTexture follows isDebug because only the debug branch makes standalone textures that
		// the effect must dispose.
		ownsTexture = isDebug;
		for (int i = 0, n = emitters.size; i < n; i++) {
			ParticleEmitter emitter = emitters.get(i);
			String imagePath = emitter.getImagePaths().first();
			if (imagePath == null) continue;
			String imageName = new File(imagePath.replace('\\', '/')).getName();
			// The image's pack folder under imageAll/ is looked up through Tools. In debug it
			// gives the texture folder; otherwise the "_jpg" mark in the name picks the atlas.
			String packName = "imageAll/"+Tools.getPackName(Tools.getImageId(imageName));
			FileHandle debugloadDir=LocalFileHandle.getFileHandle(packName);
			if(isDebug){
				//加载本地的
				emitter.setSprites(Array.with(new Sprite(loadTexture(debugloadDir.child(imageName)))));
			}else{
				if(packName.indexOf("_jpg")!=-1){
					if (textureAtlas_jpg==null) {
						FileHandle fileHandle2=LocalFileHandle.getFileHandle("imagePack/imageAll/imagePartical_jpg.atlas");
						textureAtlas_jpg=new TextureAtlas(fileHandle2);
					}
					// Cutting the last four characters removes a three-letter extension and its
					// dot: "spark.png" gives region "spark".
					emitter.setSprites(Array.with(new Sprite(textureAtlas_jpg.findRegion(imageName.substring(0, imageName.length()-4)))));
				}else{
					if (textureAtlas==null) {
						FileHandle fileHandle2=LocalFileHandle.getFileHandle("imagePack/imageAll/imagePartical.atlas");
						textureAtlas=new TextureAtlas(fileHandle2);
					}
					
					System.err.println("emitter:"+emitter+" textureAtlas_jpg:"+textureAtlas_jpg
							+ " imageName:"+imageName);
					emitter.setSprites(Array.with(new Sprite(textureAtlas.findRegion(imageName.substring(0, imageName.length()-4)))));
				}
			}
			
		}
	}

	public static void remove() {
		// 图集按需加载，可能尚未创建
		if (textureAtlas != null) {
			textureAtlas.dispose();
			// The fields are nulled so the next non-debug load makes a new atlas instead of using
			// a disposed one.
			textureAtlas = null;
		}
		if (textureAtlas_jpg != null) {
			textureAtlas_jpg.dispose();
			textureAtlas_jpg = null;
		}
	}
}
