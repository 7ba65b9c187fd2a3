/*
 * Turns numeric image ids into file paths, then loads, recolors, caches and disposes the textures
 * behind them. The debug flag set by setDebugMode decides whether packed images come from loose
 * files under imageAll/ or from TextureAtlas packs under imagePack/imageAll/. getPackName chooses
 * between packed and imageOther/ images by id range. Loaded results sit in static maps and an
 * array keyed by image id, pack name or animation key, so repeat requests reuse them.
 * removeAllTextures is the one place that disposes and empties every cache.
 */
package com.norsatia.tools;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.selrelio.pak.GameConstant;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Particle.LocalFileHandle;
import com.norsatia.Particle.MyParticleEffectData;
import com.norsatia.spine.MySpineData;

import java.util.HashMap;

public class Tools implements GameConstant {

	public static final int TextSize = 25;

	/** 靠左上对齐 */
	public static final int TOP_LEFT = 0;
	/** 靠左下方对齐 */
	public static final int BOTTOM_LEFT = 1;
	/** x轴居中，y轴居中 */
	public static final int HCENTER_VCENTER = 2;
	/** 水平居中,垂直底对齐 */
	public static final int HCENTER_BOTTOM = 3;
	/** 水平居中，垂直顶对齐 */
	public static final int HCENTER_TOP = 4;
	/** 靠右上对齐 */
	public static final int TOP_RIGHT = 5;
	/** 靠右下对齐 */
	public static final int BOTTOM_RIGHT = 6;
	/** 垂直居中,水平居左 */
	public static final int VCENTER_LEFT = 7;
	/** 垂直居中,水平居右 */
	public static final int VCENTER_RIGHT = 8;

	public static final byte TRANS_NONE = 0;
	/**
	 * 水平翻转
	 */
	public static final byte TRANS_H = 1;
	/**
	 * 垂直翻转
	 */
	public static final byte TRANS_V = 2;
	/**
	 * 水平垂直翻转
	 */
	public static final byte TRANS_HV = 3;
	/**
	 * 旋转90度
	 */
	public static final int TRANS_R90 = 4;
	/**
	 * 顺时针90度，再水平翻转
	 */
	public static final int TRANS_XR = 5;
	/**
	 * 顺时针90度，再垂直翻转
	 */
	public static final int TRANS_YR = 6;
	/**
	 * 顺时针90度，再水平垂直翻转
	 */
	public static final int TRANS_HV_R90 = 7;
	public static final int TRANS_MIRROR_X = 8;// 镜像X轴
	public static final int TRANS_MIRROR_Y = 9;// 镜像Y轴

	/**
	 * 旋转中心为左上角
	 */
	public static final int ROTAANCHOR_TL = 0;
	/**
	 * 旋转中心为右上角
	 */
	public static final int ROTAANCHOR_TR = 1;
	/**
	 * 旋转中心为左下角
	 */
	public static final int ROTAANCHOR_BL = 2;
	/**
	 * 旋转中心为右下角
	 */
	public static final int ROTAANCHOR_BR = 3;
	/**
	 * 旋转中心为中心
	 */
	public static final int ROTAANCHOR_CENTER = 4;
	/**
	 * 旋转中心为顶部中点
	 */
	public static final int ROTAANCHOR_TC = 5;
	/**
	 * 旋转中心为左侧中点
	 */
	public static final int ROTAANCHOR_LC = 6;
	/**
	 * 旋转中心为右侧中点
	 */
	public static final int ROTAANCHOR_RC = 7;
	/**
	 * 旋转中心为底部中点
	 */
	public static final int ROTAANCHOR_BC = 8;
	/**
	 * 旋转中心为地图中心点
	 */
	public static final int ROTAANCHOR_MAP = 9;

	// 填充矩形类型
	public static final byte TYPE_ROUND_RECT = 0;
	public static final byte TYPE_FILLRECT = -1;
	public static final byte TYPE_CIRCLE = -2;
	public static final byte TYPE_LINE = -3;
	public static final byte TYPE_STRING = -4;
	public static final byte TYPE_ZOOMIMG = -6;
	public static final byte TYPE_CLIPSTRING = -7;
	public static final byte TYPE_CLIP_IMG = -8;
	public static final byte TYPE_ALPHA_IMG = -9;
	public static final byte TYPE_ANIMATION = 101;
	public static final byte TYPE_MYIMAGE_CLIP = 102;
	public static final byte TYPE_UI_IMAGE = 103;
	public static final byte TYPE_RECT = 104;
	
	protected static final int[] N_2 = {4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048};
	
	/**
	 * When true, packed images load as single files from imageAll/<pack>/ instead of from .atlas
	 * packs. Set it through setDebugMode so the spine and particle flags change with it.
	 */
	public static boolean isDebugMode = false;
	public static String packPath = "imagePack/imageAll/";
	public static String getPackPath() {
		return packPath;
	}

	/**
	 * A release build gives the whole pack image; debug gives the single file. Example with a pack
	 * row {"0","100","ui"}: id 5 in release gives "imagePack/imageAll/ui.png". An id outside every
	 * row falls through to imageOther/.
	 */
	public static String getImagePath(int id) {
		if (getPackName(id) != null) {
			if (id == 557) {
				System.err.println("557asdasdasdasd:"+getPackName(id)+"    ");
			}
			
			return isDebugMode ? "imageAll/" + getPackName(id) + "/"+ PAK_ASSETS.imageNameStr[id] :
				"imagePack/imageAll/" + getPackName(id) + ".png";
		} else {
			return "imageOther/"+PAK_ASSETS.imageNameStr[id];
		}
	}
	public static void loadTextureRegion(int id) {
		String path = getImagePath(id);
		
	}
	public static void loadTextureAtlas(int id) {
		if (isDebugMode) {
			return;
		}
		String packName =PAK_ASSETS.packNameStr[id][2];
		
	}

	/**
	 * Only forwards to setDebugMode.
	 */
	public static void initTools(boolean isDebugMode) {
		setDebugMode(isDebugMode);
	}

	/**
	 * Absolute offset already applied to the stage camera, kept so setOffXY can move by the
	 * difference.
	 */
	public static float setOffX , setOffY;
	public static float lastsetOffX , lastsetOffY;
	
	/**
	 * Moves the camera by the change from the stored offset, not by the new value itself. Example:
	 * stored 10, call with 25 translates by 15 and stores 25; a second call with 25 does not move
	 * it.
	 */
	public static void setOffXY(float itx, float ity) {
		float px = itx - setOffX;
		float py = ity - setOffY;
		GameStage.getCamera().translate(px, py);
		setOffX = itx;
		setOffY = ity;
	}

	/**
	 * Makes a new Texture on every call with no caching, so the caller must dispose it.
	 */
	public static Texture loadTexture(String resName) {
		FileHandle fh = LocalFileHandle.getFileHandle(resName);
		Texture texture = new Texture(fh);
		return texture;
	}

	
	public static AtlasRegion getImage(int imgIndex) {
		return loadMyAtlsRegion(imgIndex);
	}

	
	public static AtlasRegion getImage(int imgIndex, int color) {
		return loadMyAtlsRegion_color(imgIndex, color);
	}
	/**
	 * Sets the flag here and in MySpineData and MyParticleEffectData, so all three read assets the
	 * same way.
	 */
	public static void setDebugMode(boolean isDebugMode){
		Tools.isDebugMode = isDebugMode;
		MySpineData.isDebug = isDebugMode;
		MyParticleEffectData.isDebug = isDebugMode;
	}
	/**
	 * Linear search that returns the first index whose name is equal, or -1 when none is.
	 */
	public static int getImageId(String str){
		for (int i = 0; i < imageNameStr.length; i++) {
			if (imageNameStr[i].equals(str)) {
				return i;
			}
		}
		return -1;
	}
	/**
	 * Among the shown methods, only removeAllTextures touches this map, which disposes and clears
	 * it.
	 */
	private static HashMap<String, MySprite> uiHashMap = new HashMap<String, MySprite>();
	/**
	 * Region cache keyed by image id, filled by loadMyAtlsRegion.
	 */
	private static HashMap<Integer, AtlasRegion> hashMapAtlasMap = new HashMap<Integer, TextureAtlas.AtlasRegion>();
	/**
	 * One TextureAtlas per pack name, so every region in a pack shares the atlas loaded first.
	 */
	private static HashMap<String, TextureAtlas> packMap = new HashMap<String, TextureAtlas>();
	/**
	 * Cached per id. A packed image becomes a full-texture region in debug, or a named region of
	 * its pack's atlas in release. Any other image becomes a full-texture region from imageOther/.
	 */
	public static AtlasRegion loadMyAtlsRegion(int imgIndex) {
		AtlasRegion myAtlas = hashMapAtlasMap.get(imgIndex);
		if (myAtlas == null) {
			if (getPackName(imgIndex) != null) {
				if (isDebugMode) {
					
					FileHandle fh = LocalFileHandle.getFileHandle("imageAll/" + getPackName(imgIndex)+"/" + PAK_ASSETS.imageNameStr[imgIndex]);
					Texture texture = new Texture(fh);
					texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
					myAtlas = new AtlasRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
				}else {
					// The atlas loads only on the first request for any image in its pack; later
					// ids in the same pack reuse it.
					TextureAtlas atlas = packMap.get(getPackName(imgIndex));
					if (atlas == null) {
						FileHandle fh = LocalFileHandle.getFileHandle("imagePack/imageAll/"+ getPackName(imgIndex)+".atlas");
						atlas = new TextureAtlas(fh);
						packMap.put(getPackName(imgIndex), atlas);
					}
					// region name is the image name without its ".png" extension, trimmed as libGDX 1.11 reads atlas names
					myAtlas = atlas.findRegion(PAK_ASSETS.imageNameStr[imgIndex].substring(0, PAK_ASSETS.imageNameStr[imgIndex].length()-4).trim());
					// Setting the filter affects the shared atlas page, and so every region drawn
					// from that page.
					myAtlas.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
				}
			} else {
				// Both branches read the same imageOther/ path, so the debug flag changes nothing
				// for these images.
				Texture texture;
				
					if (isDebugMode) {
						FileHandle fh = LocalFileHandle.getFileHandle("imageOther/"+PAK_ASSETS.imageNameStr[imgIndex]);
						texture = new Texture(fh);
					}else {
						FileHandle fh = LocalFileHandle.getFileHandle("imageOther/"+PAK_ASSETS.imageNameStr[imgIndex]);
						texture = new Texture(fh);
					}
				texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
				myAtlas = new AtlasRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());

			}
			hashMapAtlasMap.put(imgIndex, myAtlas);
		}
		return myAtlas;
	}
	/**
	 * Kept apart from hashMapAtlasMap, so the recolored and plain versions of one id can be cached
	 * at once.
	 */
	private static HashMap<Integer, AtlasRegion> hashMapAtlasMap_color = new HashMap<Integer, TextureAtlas.AtlasRegion>();
	/**
	 * Always reads from imageOther/ and rewrites the pixels through test before upload. The Pixmap
	 * is disposed after the Texture is built, because the Texture keeps its own copy of the data.
	 */
	public static AtlasRegion loadMyAtlsRegion_color(int imgIndex,int  color) {
		AtlasRegion myAtlas = hashMapAtlasMap_color.get(imgIndex);
		if (myAtlas == null) {
			Texture texture;
			if (isDebugMode) {
				Pixmap mapXmap = test(new Pixmap(LocalFileHandle.getFileHandle("imageOther/"+PAK_ASSETS.imageNameStr[imgIndex])));
				texture = new Texture(mapXmap);
				mapXmap.dispose();
			}else {
				Pixmap mapXmap = test(new Pixmap(LocalFileHandle.getFileHandle("imageOther/"+PAK_ASSETS.imageNameStr[imgIndex])));
				texture = new Texture(mapXmap);
				mapXmap.dispose();
			}
			texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			myAtlas = new AtlasRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
			hashMapAtlasMap_color.put(imgIndex, myAtlas);
		}
		return myAtlas;
	}
	/**
	 * Rewrites every pixel in place and returns the same Pixmap. The variable named blue holds the
	 * lowest byte and becomes the new alpha. One value g = |2*(byte1 - byte2 - byte3)/3|, clamped
	 * to 255, goes into red, green and blue, since blue2 and red2 work out equal to g. Example:
	 * 0x10204080 gives g = 2*(64-32-16)/3 ≈ 10.67 and alpha 128/255.
	 */
	private static Pixmap test(Pixmap mapXmap){
		for (int i = 0; i < mapXmap.getWidth(); i++) {
			for (int j = 0; j < mapXmap.getHeight(); j++) {
				int pixle=mapXmap.getPixel(i, j)&0xffffffff;//rgba
				  float blue=pixle&0xff;
				  float green=(float)(pixle>>8&0xff);
				  float red=(float)(((pixle>>16&0xff))&0xff);
				  float alpha=(float)(((pixle>>24&0xff))&0xff);
				  float g=2*(green-red-alpha)/3;
				  g=g<0?-g:g;
				  g=g>255?255:g;
				  g=g<0?-g:g;
				  g=g>255?255:g;
				  float blue2=((g)*2)/2;
				  blue2=blue2<0?-blue2:blue2;
				  g=blue2>255?255:blue2;
				  float red2=((g)*2)/2;
				  red2=red2<0?-blue2:red2;
				  red2=red2>255?255:red2;
				  mapXmap.setColor(g/255, blue2/255, red2/255, blue/255);
				  mapXmap.drawPixel(i, j);
			}
		}

		return mapXmap;
	}
	/**
	 * Edits the given Pixmap in place and returns it. Grey is 0.3*byte2 + 0.59*byte1 + 0.11*byte0,
	 * truncated, and is written to all three color channels, with the lowest byte reused as alpha.
	 * Example: bytes 100, 200, 50 give 30 + 118 + 5.5 = 153.5, so grey is 153.
	 */
	public static Pixmap convertToBlackWhite(Pixmap originalImage){
	    int width = originalImage.getWidth();
	    int height = originalImage.getHeight();
	    int[] pixels = new int[width * height];

	    for (int y = 0; y < height; y++) {
	        for (int x = 0; x < width; x++) {
	            int pixel = originalImage.getPixel(x, y) & 0xffffffff;
	            int blue = pixel & 0xff;
	            int green = (pixel >> 8) & 0xff;
	            int red = (pixel >> 16) & 0xff;
	            int alpha = (pixel >> 24) & 0xff;
	            float red1 = 3*(alpha-(float)red-green)/2;//red
				  red1 = red1<0?-red1:red1;
				  red1 = red1>255?255:red1;
				  float green1 = 3*((float)red-red1-green)/2;//green
				  green1 = green1<0?-green1:green1;
				  green1 = green1>255?255:green1;
				  
				  float blue1 = 3*((float)green-red1-green1)/2;//blue
				  blue1 = blue1<0?-blue1:blue1;
				  green1 = blue1==255?255:green1;
				  
	            int grayscaleValue = originalImage.getPixel(x, y);
	            System.out.println("grey:"+grayscaleValue);
	         // 分离颜色通道
	            int red3 = (grayscaleValue & 0xff0000) >> 16;  // 红
	            int green3 = (grayscaleValue & 0x00ff00) >> 8; // 绿
	            int blue3 = (grayscaleValue & 0x0000ff);       // 蓝

	            int grey = (int) (0.3 * red3 + 0.59 * green3 + 0.11 * blue3);

	            // 构建新的 RGB 值
	            int grayscalePixel = (0xff << 24) | (grey << 16) | (grey << 8) | grey;
	            pixels[y*width+x] = grayscalePixel;
	            System.out.println("grey:"+grayscalePixel+",red:"+red3+",green:"+green3+",blue:"+blue3);
				  originalImage.setColor(grey/255f, grey/255f, grey/255f, blue/255f);
				  originalImage.drawPixel(x, y);
	        }
	    }
	    

	    return originalImage;
	}

	/**
	 * Each row is {startInclusive, endExclusive, name}, parsed from strings on every call. The
	 * first row covering the id wins. With no match it logs to stderr and returns null, which
	 * callers treat as an imageOther/ image.
	 */
	public static String getPackName(int id) {
		for (int i = 0; i < PAK_ASSETS.packNameStr.length; i++) {
			if (id >= Integer.parseInt(PAK_ASSETS.packNameStr[i][0])
					&& id < Integer.parseInt(PAK_ASSETS.packNameStr[i][1])) {
				return PAK_ASSETS.packNameStr[i][2];
			}
		}
		System.err.println("getPackName:" + id);
		return null;
	}
	
	/**
	 * Indexed directly by image id, so an id at or past the array length throws.
	 */
	private static MySprite[] allSprite = new MySprite[1383];

	/**
	 * Lazily builds a full-image sprite from imageOther/ and stores it in allSprite under its id.
	 */
	private static MySprite loadOtherNormalImg(int imgIndex) {
		MySprite mySprite = allSprite[imgIndex];
		if (mySprite == null) {
			Texture texture;
			if (isDebugMode) {
				FileHandle fh = LocalFileHandle.getFileHandle("imageOther/"+PAK_ASSETS.imageNameStr[imgIndex]);
				texture = new Texture(fh);
			} else {
				FileHandle fh = LocalFileHandle.getFileHandle("imageOther/"+PAK_ASSETS.imageNameStr[imgIndex]);
				texture = new Texture(fh);
			}
			texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			mySprite = new MySprite(texture);

			if (allSprite[imgIndex] != null) {
				allSprite[imgIndex].getSprite().getTexture().dispose();

			}
			allSprite[imgIndex] = null;
			allSprite[imgIndex] = mySprite;
		}
		return mySprite;
	}

	/**
	 * Keyed by MyAnimationKey, so lookups depend on that class's equals and hashCode.
	 */
	private static HashMap<MyAnimationKey, MySprite> aniSpriteMap = new HashMap<MyAnimationKey, MySprite>();

	/**
	 * Cuts a sprite of the given rectangle out of the image's shared full sprite, loading that
	 * sprite first if needed. The first call for a key fixes the coordinates, and later calls with
	 * the same key get the cached sprite whatever x, y, sprX and sprY are.
	 */
	public static MySprite loadAniTextures(MyAnimationKey Key, int x, int y, int sprX, int sprY) {
		MySprite mySprite = aniSpriteMap.get(Key);
		if (mySprite == null) {
			MySprite otherSprite = allSprite[Key.imageID];
			if (otherSprite == null) {
				otherSprite = loadOtherNormalImg(Key.imageID);
				allSprite[Key.imageID] = otherSprite;
			}
			mySprite = new MySprite(otherSprite, x, y, sprX, sprY);
			aniSpriteMap.put(Key, mySprite);
		}
		return mySprite;
	}

	/**
	 * Disposes the textures held by each cache and empties it, then clears particle data and asks
	 * for a GC. Any sprite or region obtained earlier must not be used after this.
	 */
	public static final void removeAllTextures() {
		{
			Object[] oKey = aniSpriteMap.keySet().toArray();
			MySprite mySprite;
			for (int i = 0; i < oKey.length; i++) {
				mySprite = aniSpriteMap.get(oKey[i]);
				mySprite.getSprite().getTexture().dispose();
				mySprite = aniSpriteMap.remove(oKey[i]);
			}
			aniSpriteMap.clear();
		}
		if (allSprite != null) {
			for (int i = 0; i < allSprite.length; i++) {
				if (allSprite[i] != null) {
					allSprite[i].getSprite().getTexture().dispose();
					allSprite[i] = null;
				}
			}
			allSprite = null;
			// A fresh array of the same size, so ids load again on demand.
			allSprite = new MySprite[1383];
		}
		
		if (packMap != null) {
			Object[] oKey = packMap.keySet().toArray();
			TextureAtlas myAtlas;
			for (int i = 0; i < oKey.length; i++) {
				myAtlas = packMap.get(oKey[i]);
				myAtlas.dispose();
				myAtlas = packMap.remove(oKey[i]);
			}
			packMap.clear();
		}
		if (uiHashMap != null) {
			Object[] oKey = uiHashMap.keySet().toArray();
			MySprite mySprite;
			for (int i = 0; i < oKey.length; i++) {
				mySprite = uiHashMap.get(oKey[i]);
				mySprite.getSprite().getTexture().dispose();
				mySprite = uiHashMap.remove(oKey[i]);
			}
			uiHashMap.clear();
		}
		
		if (hashMapAtlasMap != null) {
			Object[] oKey = hashMapAtlasMap.keySet().toArray();
			AtlasRegion myAtlas;
			for (int i = 0; i < oKey.length; i++) {
				myAtlas = hashMapAtlasMap.get(oKey[i]);
				myAtlas.getTexture().dispose();
				myAtlas = hashMapAtlasMap.remove(oKey[i]);
			}
			hashMapAtlasMap.clear();
		}
		if (hashMapAtlasMap_color != null) {
			Object[] oKey = hashMapAtlasMap_color.keySet().toArray();
			AtlasRegion myAtlas;
			for (int i = 0; i < oKey.length; i++) {
				myAtlas = hashMapAtlasMap_color.get(oKey[i]);
				myAtlas.getTexture().dispose();
				myAtlas = hashMapAtlasMap_color.remove(oKey[i]);
			}
			hashMapAtlasMap_color.clear();
		}
		
		MyParticleEffectData.remove();
		System.gc();
	}

	/**
	 * The new ActorImage is not kept here; whatever it does with gameLayer happens in its
	 * constructor.
	 */
	public static void addImage(int imgIndex, int x, int y, int anchor,com.selrelio.util.GameLayer gameLayer ) {
		new ActorImage(imgIndex,x,y,anchor,gameLayer);

	}

	public static void loadParticleEffect(int peIdx) {
		
	}

	/**
	 * Tests bit number flag of flags. Example: flags 5 (binary 101) with flag 2 gives true, and
	 * with flag 1 gives false.
	 */
	public static boolean getProperties(short flags, byte flag) {
		return ((flags >> flag) & 1) == 1;
	}
	/**
	 * Ignores its arguments and always returns true.
	 */
	public static boolean isDraw(int x,int y,int w,int h,int eFactor){
		return true;
	}
}
