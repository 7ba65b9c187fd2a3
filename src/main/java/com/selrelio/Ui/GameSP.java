/*
 * Splash screen that shows one centred logo image; counted by run calls, it unpacks resources on
 * the 10th call and, from the 100th on, clears all stage layers and switches to state 0.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.UtilZip;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;

//启动公司名片
public class GameSP extends GameScreen implements GameConstant{

    TextureAtlas.AtlasRegion atlasRegion;
	Texture texture;
	ActorImage logo;
	int index = 0;
	
	@Override
	public void init()  {
		initCompanyTitle();
		
	}

	public void initCompanyTitle() {
		index = 0;
		
		String picName = "zhonggao.png";
		
		// Running init again disposes the previous texture and removes its actor before loading
		// anew.
		if (texture != null) {
			if (logo != null) logo.remove();
			texture.dispose();
		}
		texture = new Texture(Gdx.files.internal("imageOther\\" + picName));
		atlasRegion = new TextureAtlas.AtlasRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());	
		logo = new ActorImage(atlasRegion);
		logo.setCenterPosition(400f, 240f);
		GameStage.addActorToTopLayer(logo);		

	}

	/**
	 * run calls this once per frame, so the logo is already showing for nine frames before the
	 * unzip at index 10.
	 */
	public void runCompanyTitle() {
		index ++;
		
		if(index == 10){
			//解压资源
			UtilZip.unzipToLocal(GameMain.version);
		}
		
		if (index >= 100) {
			logo.clear();
			GameStage.clearAllLayers();
			//进入游戏
			MyGameCanvas.myGameCanvas.setST(0);
		}
	}
	
	@Override
	public void run() {
		runCompanyTitle();
	}

	@Override
	public void dispose() {
		if (texture != null) {
			texture.dispose();
			texture = null;
		}
	}
}
