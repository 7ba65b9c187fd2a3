/*
 * A ParticleEffect whose emitters live in a MyParticleEffectData rather than in the superclass. An
 * instance built from an id loads "dataPartical/" plus DATAPARTICAL_NAME[id] and caches the data
 * per id in a static array, so later instances with that id share the same emitter objects. The
 * copy constructors instead give each copy its own emitters. Every override loops over the data
 * holder's emitters, so that list is the one source of emitter state.
 */
package com.norsatia.Particle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.utils.Array;
import com.selrelio.pak.GameConstant;

import java.io.File;
import java.io.IOException;
import java.io.Writer;

public class MyParticleEffect extends ParticleEffect implements GameConstant {
	private MyParticleEffectData myParticleEffectData;
	/**
	 * One slot per entry of DATAPARTICAL_NAME, filled on the first load of that id and reused
	 * after that.
	 */
	private static MyParticleEffectData[] myParticleData=new MyParticleEffectData[DATAPARTICAL_NAME.length];
	private int id;
	
	public static TextureAtlas textureAtlas;
	private BoundingBox bounds;
	
	//构造函数加载
	public MyParticleEffect(int id){
		this.id=id;
		// Chain: load() calls loadDebug, which calls load(String), which calls load(FileHandle),
		// where the cache is checked.
		load();
	}
	
	/**
	 * Builds a private data holder with a new ParticleEmitter copy of each source emitter, so
	 * particle state is not shared with the source.
	 */
	public MyParticleEffect(ParticleEffect effect) {
		myParticleEffectData=new MyParticleEffectData();
		myParticleEffectData.emitters = new Array<ParticleEmitter>(true,effect.getEmitters().size);
		int size=effect.getEmitters().size;
		for (int i = 0; i < size; i++) {
			myParticleEffectData.emitters.add(new ParticleEmitter(effect.getEmitters().get(i)));
		}	
	}
	
	//复制加载
	public MyParticleEffect(MyParticleEffect effect) {
		myParticleEffectData=new MyParticleEffectData();
		myParticleEffectData.emitters = new Array<ParticleEmitter>(true, effect.myParticleEffectData.emitters.size);
		int size=effect.myParticleEffectData.emitters.size;
		for (int i = 0; i < size; i++) {
			myParticleEffectData.emitters.add(new ParticleEmitter(effect.myParticleEffectData.emitters.get(i)));
		}
	}
	
	private void load(String fileHandle){
		load(Gdx.files.internal(fileHandle));
	}
	
	private void load(String fileHandle,TextureAtlas atlas){
		load(Gdx.files.internal(fileHandle),atlas);
	}
	
	//开发环境，加载粒子播放器
	private void loadDebug(String pFileName){
		// A name n gives the internal path "dataPartical/n".
		load("dataPartical"+"/" + pFileName);
	}
	
	private void loadNormal(String pFileName){
		if (textureAtlas==null) {
			// FileHandle's text form is its path, so the TextureAtlas gets the string
			// "imagePartical.atlas". It is made once and kept in a static field for all instances.
			textureAtlas=new TextureAtlas(Gdx.files.internal("imagePartical")+".atlas");
		}
		load("dataPartical"+"/" + pFileName,textureAtlas);
	}
	
	private void load(){
		loadDebug(DATAPARTICAL_NAME[id]);
	}
	
	@Override
	public void start () {
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++)
			myParticleEffectData.emitters.get(i).start();
	}

	@Override
	public void reset () {
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++)
			myParticleEffectData.emitters.get(i).reset();
	}

	@Override
	public void update (float delta) {
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++)
			myParticleEffectData.emitters.get(i).update(delta);
	}

	@Override
	public void draw (Batch spriteBatch) {
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++)
			myParticleEffectData.emitters.get(i).draw(spriteBatch);
	}

	/**
	 * ParticleEmitter.draw with a delta updates the emitter and then draws it; GameParticle
	 * renders through this overload.
	 */
	@Override
	public void draw (Batch spriteBatch, float delta) {
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++)
			myParticleEffectData.emitters.get(i).draw(spriteBatch, delta);
	}
	
	/**
	 * Turns additive blending on or off for each emitter; instances that share cached data for an
	 * id all see the change.
	 */
	public void setAdd(boolean isAdd){
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++)
			myParticleEffectData.emitters.get(i).setAdditive(isAdd);
	}

	@Override
	public void allowCompletion () {
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++)
			myParticleEffectData.emitters.get(i).allowCompletion();
	}

	@Override
	public boolean isComplete () {
		// True only when every emitter is complete; with no emitters it returns true.
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++)
			if (!myParticleEffectData.emitters.get(i).isComplete()) return false;
		return true;
	}

	@Override
	public void setDuration (int duration) {
		// Makes each emitter run once for the given duration and restarts its timer from zero.
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++) {
			ParticleEmitter emitter = myParticleEffectData.emitters.get(i);
			emitter.setContinuous(false);
			emitter.duration = duration;
			emitter.durationTimer = 0;
		}
	}

	@Override
	public void setPosition (float x, float y) {
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++)
			myParticleEffectData.emitters.get(i).setPosition(x, y);
	}

	@Override
	public void setFlip (boolean flipX, boolean flipY) {
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++)
			myParticleEffectData.emitters.get(i).setFlip(flipX, flipY);
	}

	@Override
	public void flipY () {
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++)
			myParticleEffectData.emitters.get(i).flipY();
	}

	@Override
	public Array<ParticleEmitter> getEmitters () {
		return myParticleEffectData.emitters;
	}

	@Override
	public ParticleEmitter findEmitter (String name) {
		// Returns the first emitter whose name matches, or null.
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++) {
			ParticleEmitter emitter = myParticleEffectData.emitters.get(i);
			if (emitter.getName().equals(name)) return emitter;
		}
		return null;
	}

	@Override
	public void save (Writer output) throws IOException {
		int index = 0;
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++) {
			ParticleEmitter emitter = myParticleEffectData.emitters.get(i);
			// index++ > 0 skips the separator before the first emitter, so a blank line goes
			// between emitters only.
			if (index++ > 0) output.write("\n\n");
			emitter.save(output);
			output.write("- Image Path -\n");
			// Each emitter block ends with an image-path header line and the emitter's first image
			// path, which is the layout loadEmitters reads back.
			output.write(emitter.getImagePaths().first() + "\n");
		}
	}

	public void load (FileHandle effectFile) {
		// On a cache hit the file is not read at all, and this instance takes the stored data
		// object itself.
		if(myParticleData[id]==null){
			myParticleEffectData=new MyParticleEffectData();
			myParticleEffectData.load(effectFile);
			myParticleData[id]=myParticleEffectData;
		}else{
			myParticleEffectData=myParticleData[id];
		}		
	}

	public void loadEmitterImages (TextureAtlas atlas) {
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++) {
			ParticleEmitter emitter = myParticleEffectData.emitters.get(i);
			String imagePath = emitter.getImagePaths().first();
			if (imagePath == null) continue;
			// Backslashes become slashes so File.getName drops the folders, and then the extension
			// is cut: "fx\\spark.png" gives "spark". A name missing from the atlas throws.
			String imageName = new File(imagePath.replace('\\', '/')).getName();
			int lastDotIndex = imageName.lastIndexOf('.');
			if (lastDotIndex != -1) imageName = imageName.substring(0, lastDotIndex);
			Sprite sprite = atlas.createSprite(imageName);
			if (sprite == null) throw new IllegalArgumentException("SpriteSheet missing image: " + imageName);
			emitter.setSprites(Array.with(sprite));
		}
	}
	
	@Override
	protected Texture loadTexture (FileHandle file) {
		return new Texture(file, false);
	}

	@Override
	public void dispose () {
		// Only data loaded in debug mode owns its textures; atlas regions are left alone here.
		if (!myParticleEffectData.ownsTexture) {
			return;
		}
		
		for (int i = 0, n = myParticleEffectData.emitters.size; i < n; i++) {
			Sprite sprite = myParticleEffectData.emitters.get(i).getSprites().first();
			sprite.getTexture().dispose();
		}
	}

	@Override
	public BoundingBox getBoundingBox () {
		if (bounds == null) bounds = new BoundingBox();
		// One box is reused across calls: inf empties it, then each emitter's box extends it. The
		// returned object changes on the next call.
		BoundingBox bounds = this.bounds;
		bounds.inf();
		for (ParticleEmitter emitter : myParticleEffectData.emitters)
			bounds.ext(emitter.getBoundingBox());
		return bounds;
	}

	public void load(FileHandle effectFile, TextureAtlas imagesDir) {
	}

	public void remove() {
	}
}
