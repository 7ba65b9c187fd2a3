/*
 * Draws a clipped rectangle of an atlas image's texture as a stage actor, flipped and rotated by
 * an integer transform flag. The constructor loads the image, sizes and positions the actor, adds
 * it to a layer, then stores the clip that draw2 reads. draw always passes flag 5 while visible.
 * draw2 writes the inherited rotaAngle, and cases 0 to 3 leave it at whatever an earlier call set.
 */
package com.selrelio.map;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.GameInterface;
import com.norsatia.tools.Tools;

public class ActorMapTiled extends GameInterface implements GameConstant {
	TextureAtlas.AtlasRegion img;
	boolean isvisible;
	private int clipw;

	private int cliph;
	private int clipx;
	private int clipy;

	public ActorMapTiled(int imgID, int x, int y, int clipx,
			int clipy, int clipw, int cliph,
			int layer, GameLayer biglay) {
		init(imgID, x, y, layer, biglay);
		// This clip replaces the whole-texture clip from init, so the position set there never
		// subtracts this clip's offset.
		setClip(clipx, clipy, clipw, cliph);
		isvisible = true;
	}

	public void init(int imgID, int x, int y,
			int layerIndex, GameLayer biglay) {
		img = Tools.getImage(imgID);
		setSize(img.getRegionWidth(), img.getRegionHeight());
		setClip(0, 0, img.getTexture().getWidth(), img.getTexture()
				.getHeight());
		// The clip is still the whole texture here, so the offset is zero and the tile stays at x, y.
		setPosition(x - this.clipx, y - this.clipy);
		GameStage.addActorByLayIndex(this, layerIndex, biglay);
	}

	public void setClip(float x, float y, float w,
			float h) {
		// The int casts truncate fractional values toward zero.
		clipx = (int) x;
		clipy = (int) y;
		clipw = (int) w;
		cliph = (int) h;
	}

	public void draw(Batch batch, float parentAlpha) {
		if (!isvisible)
			return;
		draw2(batch, parentAlpha, 5);
	}

	// transFlag selects the offset, flip and rotation applied to the clipped region
	public void draw2(Batch batch, float parentAlpha,
			int transFlag) {

		int srcX = clipx;
		int srcY = clipy;
		int srcW = clipw;
		int srcH = cliph;
		int drawX = (int) getX();
		int drawY = (int) getY();
		boolean flipX = false;
		// Drawing is flipped vertically by default; only cases 1 and 3 clear it.
		boolean flipY = true;
		switch (transFlag) {

		case 0:
			break;
		case 1:
			drawY -= srcH;
			flipY = false;
			break;
		case 2:
			drawX -= srcW;
			flipX = true;
			break;
		case 3:
			drawX -= srcW;
			drawY -= srcH;
			flipX = true;
			flipY = false;
			break;
		case 4:
			drawX -= srcW;
			rotaAngle = 90.0f;
			flipX = true;
			break;
		case 5:
			// With srcW 32 and srcH 64, diff is 32, so drawX rises by 16 and drawY drops by 48
			// before the 90 degree turn.
			int diff = srcH - srcW;
			drawX -= -diff / 2;
			drawY = drawY - srcW - diff / 2;
			rotaAngle = 90.0F;
			break;
		case 6:
			rotaAngle = 270.0F;
			break;
		case 7:
			int diff2 = srcH - srcW;
			drawX = drawX - srcH - -diff2 / 2;
			drawY -= diff2 / 2 + srcW;
			rotaAngle = 270.0F;
		}

		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

		Texture texture = img.getTexture();
		// The source rectangle is in whole-texture pixels, and the drawn size before scaling
		// equals the clip size.
		batch.draw(texture,

		drawX, drawY, getOriginX(), getOriginY(), srcW, srcH,
				getScaleX(), getScaleY(), getRotation() + rotaAngle, srcX,
				srcY, srcW, srcH, flipX, flipY);

	}
}
