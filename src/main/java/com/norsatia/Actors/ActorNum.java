/*
 * Draws non-negative integers as rows of digit images from a texture atlas, as a scene2d actor.
 * Each constructor calls one init overload, which picks one of four layouts into numStyle. The
 * init reads glyph width, height, spacing and first region id from a numImage row, splits the
 * number or numbers into digits with setNum, and loads eleven consecutive regions: digits 0-9 plus
 * a separator. draw switches on numStyle and calls drawNumber for one number or drawNumber_4 for
 * two numbers around the separator. setNum may be called later, and the next draw uses the new
 * digits.
 */
package com.norsatia.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.tools.Tools;

/**
 * The actor's own width and height are those of one glyph, not of the whole row of digits.
 */
public class ActorNum extends GameInterface implements GameConstant {
	
	
    /**
     * Indexed by digit value 0-9; index 10 is the separator, which only drawNumber_4 draws.
     */
    private TextureAtlas.AtlasRegion[] spriteTexture;
    /**
     * Stored in numStyle by the init overload that runs; STYLE_4 also uses spriteTexture2.
     */
    final byte
	/*带锚点的数字显示*/STYLE_1 = 0,
			   /*按最大位数显示*/STYLE_2 = 1,
			   /*两个数字加分隔符显示*/STYLE_3 = 2,
			   /*两个数字，第二个数字用另一套图片*/STYLE_4 = 3;
    /**
     * imgIndexFirst is the atlas id of digit 0; num is the last value given to setNum(int), before
     * clamping; maxdigit is how many digits to draw, and for STYLE_3 and STYLE_4 a value of 0
     * means each number's own length.
     */
    int imgIndexFirst,
			   numLen[]={0,0},
			   num,
			   maxdigit;
    /**决定图片序号*/
    int numberIndex,numHeight,numWidth,numSpace,numStyle,
    digits[][]=new int[2][10],digitCounter[]={0,0};
    /**
     * Used only by STYLE_1: 1 centres on x, 2 ends the number at x, any other value starts it at
     * x.
     */
    byte anthor;
    
    boolean isAdd = true ;
    /**第二个数字*/
    TextureAtlas.AtlasRegion spriteTexture2[];
    /**
     * The field anthor is still 0 when passed here, so the number is left-aligned and is not added
     * to any stage or group.
     */
    public ActorNum(int NumberIndex,int number){
    	init(NumberIndex,number,anthor);
  
    }
    
    public ActorNum(int NumberIndex,int number,byte anthor){
    	init(NumberIndex,number,anthor);
  
    }
    
    /**
     * @param anchor：1时水平居中，2时水平右锚点
     * */ 
    public ActorNum(int NumberIndex,int number, byte anchor, int x,int y,int layer,GameLayer lay){
    	// The anchor must be passed as a byte, for example (byte)1. With a plain literal 1, Java
    	// picks the maxdigit constructor (int,int,int,int,int,int,GameLayer) instead.
    	init(NumberIndex,number,anchor);
    	setPosition(x, y);
    	GameStage.addActorByLayIndex(this, layer, lay);
    }
    public ActorNum(int NumberIndex,int number, byte anchor, int x,int y,int layer,GameLayer lay,boolean isadd){
    	init(NumberIndex,number,anchor);
    	setPosition(x, y);
    	// With isadd false the actor is positioned but not attached, so the caller must add it
    	// somewhere.
    	if(isadd)GameStage.addActorByLayIndex(this, layer, lay);
    }

    public ActorNum(int NumberIndex,int number, byte anchor, int x,int y,Group myGroup){
    	init(NumberIndex,number,anchor);
    	setPosition(x, y);
    	// Attaches to the given group instead of a stage layer; x and y are then relative to that
    	// group.
    	myGroup.addActor(this);
    }
    

    public ActorNum(int NumberIndex,int NumberIndex2,int number,int number2,int maxdigit,int x,int y,int layer,GameLayer lay){
    	// STYLE_4: two numbers, the second drawn with the image set of NumberIndex2.
    	init(NumberIndex,NumberIndex2,number,number2,maxdigit);
    	setPosition(x, y);
    	GameStage.addActorByLayIndex(this, layer, lay);
    }
    public ActorNum(int NumberIndex,int NumberIndex2,int number,int number2,int maxdigit,int x,int y,int layer,GameLayer lay,boolean isadd){
    	init(NumberIndex,NumberIndex2,number,number2,maxdigit);
    	setPosition(x, y);
    	if(isadd)GameStage.addActorByLayIndex(this, layer, lay);
    }
    public ActorNum(int NumberIndex,int NumberIndex2,int number,int number2,int maxdigit,int x,int y,Group myGroup){
    	init(NumberIndex,NumberIndex2,number,number2,maxdigit);
    	setPosition(x, y);
    	myGroup.addActor(this);
    }
    
    /**
     * @param NumberIndex ： 图片id
     * @param number ： 要显示的数字
     * @param maxdigit : 显示的位数
     * @param x y : 位置
     * @param layer：添加层级
     * @param lay：层级id
     * */    	                                                                                        
    public ActorNum(int NumberIndex,int number,int maxdigit,int x,int y,int layer,GameLayer lay){
    	// STYLE_2: always draws maxdigit digits, padding with leading zeros or dropping the higher
    	// digits.
    	init(NumberIndex,number,maxdigit);
    	setPosition(x, y);
    	GameStage.addActorByLayIndex(this, layer, lay);
    }
    public ActorNum(int NumberIndex,int number,int maxdigit,int x,int y,int layer,GameLayer lay,boolean isadd){
    	init(NumberIndex,number,maxdigit);
    	setPosition(x, y);
    	if(isadd) GameStage.addActorByLayIndex(this, layer, lay);
    }
    
    public ActorNum(int NumberIndex,int number1,int number2,int maxdigit,int x,int y,int layer,GameLayer lay){
    	// STYLE_3: two numbers from one image set, joined by the separator region.
    	init(NumberIndex,number1,number2,maxdigit);
    	setPosition(x, y);
    	GameStage.addActorByLayIndex(this, layer, lay);
    }
    public ActorNum(int NumberIndex,int number1,int number2,int maxdigit,int x,int y,int layer,GameLayer lay,boolean isadd){
    	init(NumberIndex,number1,number2,maxdigit);
    	setPosition(x, y);
    	if(isadd)GameStage.addActorByLayIndex(this, layer, lay);
    }
    public ActorNum(int NumberIndex,int number1,int number2,int maxdigit,int x,int y,Group myGroup){
    	init(NumberIndex,number1,number2,maxdigit);
    	setPosition(x, y);
    	myGroup.addActor(this);
    }
    
    
    public ActorNum(int NumberIndex,int number,int x,int y,int layer,GameLayer lay){
    	// STYLE_1 with the default left anchor.
    	init(NumberIndex,number);
    	setPosition(x, y);
    	GameStage.addActorByLayIndex(this, layer, lay);
    }
    public ActorNum(int NumberIndex,int number,int x,int y,int layer,GameLayer lay,boolean isadd){
    	init(NumberIndex,number);
    	setPosition(x, y);
    	if(isadd)GameStage.addActorByLayIndex(this, layer, lay);
    }
    public ActorNum(int NumberIndex,int number,int x,int y,Group myGroup){
    	init(NumberIndex,number);
    	setPosition(x, y);
    	myGroup.addActor(this);
    }

    

    
    
    private void init(int NumberIndex,int number){
    	spriteTexture  = new TextureAtlas.AtlasRegion[11];
    	numberIndex   = NumberIndex;

    	// Must run before the loading loop, because it sets imgIndexFirst.
    	setImgAndWidth(NumberIndex,number);
    	setNum(number);
    	
    	 for (int i = 0; i < 11; i++){
    		 // Loads region ids imgIndexFirst to imgIndexFirst+10; all eleven must exist in the
    		 // atlas.
    		 spriteTexture[i] = Tools.loadMyAtlsRegion(imgIndexFirst+i);
    	 }
    	 numStyle=0;
    }
    
    private void init(int NumberIndex,int number,byte anthor){
    	spriteTexture  = new TextureAtlas.AtlasRegion[11];
    	numberIndex   = NumberIndex;

    	setImgAndWidth(NumberIndex,number);
    	setNum(number);
    	
    	 for (int i = 0; i < 11; i++){
    		 spriteTexture[i] = Tools.loadMyAtlsRegion(imgIndexFirst+i);
    	 }
    	 numStyle=0;
    	 // Assigned after the shared steps; nothing before draw reads it.
    	 this.anthor = anthor;
    }
       
    
    private void init(int NumberIndex,int number,int maxdigit){
    	this.maxdigit = maxdigit;
    	spriteTexture  = new TextureAtlas.AtlasRegion[11];
    	numberIndex   = NumberIndex;
    	
    	setImgAndWidth(NumberIndex,number);
    	setNum(number);
    	
    	 for (int i = 0; i < 11; i++){
    		 spriteTexture[i] = Tools.loadMyAtlsRegion(imgIndexFirst+i);
    	 }
    	 numStyle=1;
    }
    
    private void init(int NumberIndex,int number1,int number2,int maxdigit){
    	this.maxdigit = maxdigit;
    	spriteTexture  = new TextureAtlas.AtlasRegion[11];
    	numberIndex   = NumberIndex;

    	setImgAndWidth(NumberIndex,number1);
    	// Only number1 sets the glyph size; number2 is drawn with the same spacing.
    	setNum(number1,number2);
    	
    	for (int i = 0; i < 11; i++){
    		spriteTexture[i] = Tools.loadMyAtlsRegion(imgIndexFirst+i);
    	}
    	numStyle=2;
    }
    /**
     * @param NumberIndex1 ： 第一个数字的图片id
     * @param NumberIndex2 ： 第二个数字的图片id
     * @param number1 ： 第一个数字
     * @param number2 ： 第二个数字
     * @param maxdigit : 显示的位数，为0时按实际位数显示
     * */      
    private void init(int NumberIndex1,int NumberIndex2,int number1,int number2,int maxdigit){
    	this.maxdigit = maxdigit;
    	spriteTexture  = new TextureAtlas.AtlasRegion[11];
    	numberIndex   = NumberIndex1;

    	setImgAndWidth(NumberIndex1,number1);
    	setNum(number1,number2);
    	
    	for (int i = 0; i < 11; i++){
    		spriteTexture[i] = Tools.loadMyAtlsRegion(imgIndexFirst+i);
    	}
    	spriteTexture2  = new TextureAtlas.AtlasRegion[11];
       	
    	// Overwrites imgIndexFirst only after the first set is loaded. The second set's width and
    	// spacing are never read, so its digits are spaced by the first set's numWidth.
    	imgIndexFirst   = numImage[NumberIndex2][3];
    	for (int i = 0; i < 11; i++){
    		spriteTexture2[i] = Tools.loadMyAtlsRegion(imgIndexFirst+i);
    	}
    	numStyle=3;
    }
    
    private void setImgAndWidth(int imagefirstId,int number){
    	// Row columns are width, height, spacing and first region id.
    	numWidth  = numImage[imagefirstId][0];
    	numHeight = numImage[imagefirstId][1];
    	numSpace  = numImage[imagefirstId][2];
    	imgIndexFirst = numImage[imagefirstId][3];
    	// The actor takes the bare glyph size before spacing is added. From then on numWidth is
    	// the step between digits; for example, width 18 and spacing 2 give actor width 18 and
    	// numWidth 20.
    	setWidth(numWidth);
    	setHeight(numHeight);
    	numWidth += numSpace;/*加上间距*/
    }
    public int getNum(){
    	// Returns the value passed to setNum(int), which may be negative; setNum(int,int) does not
    	// change it.
    	return num;
    }
    public void setNum(int number){
    	num=number;
    	// A negative value is drawn as 0, while num keeps the original value.
    	if(number<0)number=0;
        digitCounter[0]=0;
        // A fresh zeroed array means slots beyond digitCounter read as 0, which gives the leading
        // zeros for STYLE_2 padding.
        digits[0] = new int[10];
	    // Digits are stored least significant first, and do-while makes 0 yield one digit. For
	    // example, 305 gives [5,0,3] with a count of 3. Ten slots fit every non-negative int,
	    // since 2147483647 has ten digits.
	    do{
	    	digits[0][digitCounter[0]] = (int) (number%10);
	    	number /= 10;
	    	digitCounter[0]++;
	    }while(number>0);
    }
    public void setNum(int number1,int number2){
    	// Both numbers are clamped to 0, like setNum(int), but num is left unchanged.
    	if(number1<0)number1=0;
    	if(number2<0)number2=0;

        digitCounter[0]=0;
        digits[0] = new int[10];
	    do{
	    	digits[0][digitCounter[0]] = (int) (number1%10);
	    	number1/= 10;
	    	digitCounter[0]++;
	    }while(number1>0);
	    
	    digitCounter[1]=0;
        digits[1] = new int[10];
	    do{
	    	digits[1][digitCounter[1]] = (int) (number2%10);
	    	number2/= 10;
	    	digitCounter[1]++;
	    }while(number2>0);
    }
    
    /*重写画面绘制方法*/
    @Override
    public void draw(Batch batch, float parentAlpha) {
   
    	switch(numStyle){
    	  case STYLE_1:
    		switch (anthor) {
			case 1://居中处理
				// Shifts left by half the row. For example, 3 digits with numWidth 20 give dx =
				// -60/2 = -30. Integer division truncates toward zero, so odd totals lose half a
				// pixel.
				drawNumber(batch,parentAlpha,digitCounter[0],-digitCounter[0]*numWidth/2);
				break;
			case 2://居右处理
				// Shifts the whole row left, so the last digit's step ends at x; the glyph ends at
				// x minus the spacing.
				drawNumber(batch,parentAlpha,digitCounter[0],-digitCounter[0]*numWidth);
				break;
			default:
				drawNumber(batch,parentAlpha,digitCounter[0],0);	
				break;
			}
    	    break;
    	  // Uses maxdigit, not the digit count. For example, 42 with maxdigit 4 draws 0042, and
    	  // 12345 with maxdigit 3 draws 345.
    	  case STYLE_2:drawNumber(batch,parentAlpha,maxdigit,0);
    		 break;
    	  // With maxdigit 0 each number uses its own length; otherwise both are padded or cut to
    	  // maxdigit.
    	  case STYLE_3: if(maxdigit==0) drawNumber_4(batch,parentAlpha,digitCounter[0],digitCounter[1],false);
    	  			 else drawNumber_4(batch,parentAlpha,maxdigit,maxdigit,false);
    		  break;
    	  case STYLE_4: 
    	 	if(maxdigit==0) drawNumber_4(batch,parentAlpha,digitCounter[0],digitCounter[1],true);
    	 	else drawNumber_4(batch,parentAlpha,maxdigit,maxdigit,true);
          	break;
    	}
    }
    
    /**
     * Digit i, counted from the least significant, goes to x + dx + (len-1-i)*numWidth. For
     * example, 305 with numWidth 20 puts 3 at x, 0 at x+20 and 5 at x+40.
     */
    void  drawNumber(Batch batch,float parentAlpha,int len,int dx){
    	Color c = getColor(); 
    	// Tints by the actor colour, with alpha scaled by the parent's alpha.
    	batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		for(int i=0;i<len;i++){
    		// The last argument flips each region vertically.
    		batch.draw(spriteTexture[digits[0][0+i]].getTexture(),
					getX() + dx + len * numWidth - numWidth - i * numWidth,
					getY(), getOriginX(), getOriginY(),
					spriteTexture[digits[0][0+i]].getRegionWidth(),spriteTexture[digits[0][0+i]].getRegionHeight(),
					getScaleX(), getScaleY(), getRotation(),
					spriteTexture[digits[0][0+i]].getRegionX(),spriteTexture[digits[0][0+i]].getRegionY(),
					spriteTexture[digits[0][0+i]].getRegionWidth(), spriteTexture[digits[0][0+i]].getRegionHeight(),
					false, true);
    	}
    }

    /**
     * The first number ends just left of x, the separator sits at x, and the second number starts
     * one step right. For example, 12 and 5 with numWidth 20 draw 1 at x-40, 2 at x-20, the
     * separator at x and 5 at x+20.
     */
    void drawNumber_4(Batch batch,float parentAlpha,int len,int len2,boolean isTwoTexture){
    	Color c = getColor(); 
    	batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		for(int i=0;i<len;i++){/*第一个数字*/
    		batch.draw(spriteTexture[digits[0][0+i]].getTexture(), 
					getX() + 0 - numWidth - i * numWidth,
					getY(), getOriginX(), getOriginY(),
					spriteTexture[digits[0][0+i]].getRegionWidth(),spriteTexture[digits[0][0+i]].getRegionHeight(),
					getScaleX(), getScaleY(), getRotation(),
					spriteTexture[digits[0][0+i]].getRegionX(),spriteTexture[digits[0][0+i]].getRegionY(),
					spriteTexture[digits[0][0+i]].getRegionWidth(), spriteTexture[digits[0][0+i]].getRegionHeight(),
					false, true);
    	}
		// Drawn at the actor's width and height, which setImgAndWidth sets to the glyph size
		// unless they are resized later.
		batch.draw(spriteTexture[10].getTexture(), getX(),getY(), getOriginX(),getOriginY(), (int)getWidth(), (int)getHeight(), 
				getScaleX(), getScaleY(), getRotation(),
				spriteTexture[10].getRegionX(),spriteTexture[10].getRegionY(),
				(int)getWidth(),(int)getHeight(), false, true);
   	    // true draws the second number from spriteTexture2, which only the STYLE_4 init loads;
   	    // false reuses the first set.
   	    if(isTwoTexture){
   			for(int i=0;i<len2;i++){/*第二个数字*/
   				batch.draw(spriteTexture2[digits[1][0+i]].getTexture(),
   						getX() + -i * numWidth + numWidth * len2 ,
   						getY(), getOriginX(), getOriginY(),
   						spriteTexture2[digits[1][0+i]].getRegionWidth(),spriteTexture2[digits[1][0+i]].getRegionHeight(),
   						getScaleX(), getScaleY(), getRotation(),
   						spriteTexture2[digits[1][0+i]].getRegionX(),spriteTexture2[digits[1][0+i]].getRegionY(),
   						spriteTexture2[digits[1][0+i]].getRegionWidth(), spriteTexture2[digits[1][0+i]].getRegionHeight(),
   						false, true);
   	    	}
   		}else{
   			for(int i=0;i<len2;i++){/*第二个数字*/
   				batch.draw(spriteTexture[digits[1][0+i]].getTexture(), 
   						getX() +  -i * numWidth +  numWidth * len2,
   						getY(), getOriginX(), getOriginY(),
   						spriteTexture[digits[1][0+i]].getRegionWidth(),spriteTexture[digits[1][0+i]].getRegionHeight(),
   						getScaleX(), getScaleY(), getRotation(),
   						spriteTexture[digits[1][0+i]].getRegionX(),spriteTexture[digits[1][0+i]].getRegionY(),
   						spriteTexture[digits[1][0+i]].getRegionWidth(), spriteTexture[digits[1][0+i]].getRegionHeight(),
   						false, true);
   			}
   		}
    }
    
    public void clean(){
    	// Removes the actor through GameStage.removeActor, including one added with the group
    	// constructors.
    	GameStage.removeActor(this);
    	
    }
}
