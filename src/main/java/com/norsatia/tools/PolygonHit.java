/*
 * Tests whether two convex polygons overlap with libGDX's Intersector.overlapConvexPolygons; two
 * overloads first build rectangles from a position and size, and one of those can rotate its
 * rectangle about a chosen pivot. All overloads reuse the same static scratch polygons and vertex
 * arrays, so each call overwrites the shapes built by the previous one. Two outline sprites mirror
 * the tested shapes for display, and the shared isAdd flag attaches them to the stage only once,
 * on whichever overload runs first.
 */
package com.norsatia.tools;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorShapeSprite;

public class PolygonHit implements GameConstant{
	
	/**
	 * Starts true and is cleared by the first call of any overload, so only that first call picks
	 * the layer the outline sprites go on.
	 */
	private static boolean isAdd	= true;
	public  static  boolean isShowRect = true;
	public static final int   TYPE_CENTER	= 0;
	public static final int   TYPE_TL	= 1;
	public static final int   TYPE_LC	= 2;
	public static final int   TYPE_BC	= 3;
	public static final int   TYPE_RC	= 4;
	public static final int   TYPE_BR	= 5;
	public static final int   TYPE_TR	= 6;
	public static final int   TYPE_BL	= 7;
	public static final int   TYPE_TC	= 8;
	/**
	 * Scratch shapes reused on every call; each array holds four corners as x,y pairs.
	 */
	private static Polygon shapePolygon		= new Polygon();
	private static float[] shapeVertices	= new float[8];
	private static Polygon boxPolygon     	= new Polygon();
	private static float[] boxVertices	  	= new float[8];
	private static ActorShapeSprite shapeSprite = new ActorShapeSprite();
	private static ActorShapeSprite boxSprite 	= new ActorShapeSprite();

	public static void setShowRect(boolean isShow){
		isShowRect = isShow;
	}
	
	//两个多边形碰撞检测
	public static boolean isHitPolygons(Polygon p1,Polygon p2){
		// A null on either side counts as no hit and skips the outline update.
		if(p1 == null || p2 == null)return false;
		
		if(isShowRect){
			shapeSprite.createMyRect(false,p1.getTransformedVertices());
			boxSprite.createMyRect(false,p2.getTransformedVertices());
		}
		if (isAdd) {
			isAdd = false;
			float[] tempVertices = p1.getTransformedVertices();
			for(int i=0;i<tempVertices.length;i++){
				float temp = tempVertices[i];
				System.out.println(i+":"+temp);
			}
			GameStage.addActorByLayIndex(shapeSprite, 11, GameLayer.max);
			GameStage.addActorByLayIndex(boxSprite, 11, GameLayer.max);
		}
	
		// The test uses the transformed (positioned and rotated) vertices, and it is only exact
		// for convex shapes.
		if(Intersector.overlapConvexPolygons(p1, p2)){
			return true;
			
			
		}
		return false;
	}
	
	/**
	 * The box is built at a local origin from (0,0) to (w,h) and then moved, so pol2X=10 and p2w=5
	 * give corners at x 10 and 15.
	 */
	public static boolean isHitPolygons(Polygon shape,float pol2X,float pol2Y,float p2w,float p2h){
		boxVertices[0] = 0;
		boxVertices[1] = 0;
		boxVertices[2] = 0+p2w;
		boxVertices[3] = 0;
		
		boxVertices[4] = 0+p2w;
		boxVertices[5] = 0+p2h;
		boxVertices[6] = 0;
		boxVertices[7] = 0+p2h;
		boxPolygon.setVertices(boxVertices);
		boxPolygon.setPosition(pol2X, pol2Y);
		
		if(isShowRect){
			shapeSprite.createMyRect(false,shape.getTransformedVertices());
			boxSprite.createMyRect(false,boxPolygon.getTransformedVertices());
		}
		if(isAdd){
			isAdd = false;
			// Unlike the other overloads, this one puts the sprites on the top layer.
			GameStage.addActorToMyStage(GameLayer.top, boxSprite);
			GameStage.addActorToMyStage(GameLayer.top, shapeSprite);
		}
		
		if(Intersector.overlapConvexPolygons(shape, boxPolygon)){
			return true;
		}
		return false;		
	}
	
	/**
	 * Tests a rectangle rotated by angle about a pivot picked by originType against an unrotated
	 * box.
	 */
	public static boolean isHitPolygons(
			float pol1X,float pol1Y,float p1w,float p1h,int originType,float angle,
			float pol2X,float pol2Y,float p2w,float p2h){
		
	
		shapeVertices[0] = 0;
		shapeVertices[1] = 0;
		shapeVertices[2] = 0+p1w;
		shapeVertices[3] = 0;
		
		shapeVertices[4] = 0+p1w;
		shapeVertices[5] = 0+p1h;
		shapeVertices[6] = 0;
		shapeVertices[7] = 0+p1h;
		shapePolygon.setVertices(shapeVertices);
		shapePolygon.setPosition(pol1X, pol1Y);
		// For p1w=40 and p1h=20, TYPE_CENTER puts the pivot at (20,10). Any other value keeps the
		// origin left by the previous call.
		switch(originType){
			case TYPE_CENTER:
				shapePolygon.setOrigin(p1w/2,p1h/2);
				break;
			case TYPE_TL:
				shapePolygon.setOrigin(0,0);
				break;
			case TYPE_LC:
				shapePolygon.setOrigin(0,p1h/2);
				break;
			case TYPE_BC:
				shapePolygon.setOrigin(p1w/2,p1h);
				break;
			case TYPE_RC:
				shapePolygon.setOrigin(p1w,p1h/2);
				break;
			case TYPE_BR:
				shapePolygon.setOrigin(p1w,p1h);
				break;
			case TYPE_TR:
				shapePolygon.setOrigin(p1w,0);
				break;
			case TYPE_BL:
				shapePolygon.setOrigin(0,p1h);
				break;
			case TYPE_TC:
				shapePolygon.setOrigin(p1w/2,0);
				break;
		}
		// libGDX applies the rotation in degrees about the origin, before the position offset.
		shapePolygon.setRotation(angle);
		
		boxVertices[0] = 0;
		boxVertices[1] = 0;
		boxVertices[2] = 0+p2w;
		boxVertices[3] = 0;
		
		boxVertices[4] = 0+p2w;
		boxVertices[5] = 0+p2h;
		boxVertices[6] = 0;
		boxVertices[7] = 0+p2h;	
		
		boxPolygon.setVertices(boxVertices);
		boxPolygon.setPosition(pol2X, pol2Y);
		

		// In this overload the outlines are built only inside this first-call block.
		if(isAdd){
			isAdd = false;
			shapeSprite.createMyRect(false,shapePolygon.getTransformedVertices());
			boxSprite.createMyRect(false,boxPolygon.getTransformedVertices());
			GameStage.addActorByLayIndex(shapeSprite, 11, GameLayer.max);
			GameStage.addActorByLayIndex(boxSprite, 11, GameLayer.max);
		}
		if(Intersector.overlapConvexPolygons(shapePolygon, boxPolygon)){
			return true;
		}
		return false;
	}

}
