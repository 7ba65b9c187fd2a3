package com.selrelio.Ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;

/**
 * 客服: the customer-service panel of the main menu (art of the service pack, whose first image is
 * the menu button). The close button removes it.
 */
public class GameService implements GameConstant {

	static Group serviceG;

	public GameService() {
		// The menu button opens it on touchDown; an open panel is replaced, not stacked.
		free();
		serviceG = new Group();
		GameStage.addActorToMyStage(GameLayer.max, serviceG);
		new ActorImage(16, 0, 0, serviceG);// 蒙版

		ActorImage kuang = new ActorImage(IMG_SERVICE02, 0, 0, serviceG);// 客服框
		kuang.setCenterPosition(400, 240);
		ActorImage info = new ActorImage(IMG_SERVICE03, 0, 0, serviceG);// 联系方式
		info.setCenterPosition(400, 240);

		final ActorImage close = new ActorImage(IMG_SERVICE04, 0, 0, serviceG);// 关闭
		close.setCenterPosition(kuang.getX() + kuang.getWidth() - close.getWidth() / 2,
				kuang.getY() + close.getHeight() / 2);
		close.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				close.setColor(Color.GRAY);
				MapData.sound.playSound(5);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				close.setColor(1, 1, 1, 1);
				free();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		serviceG.setOrigin(400, 240);
		GameBase.setGroupAction(serviceG);
	}

	public static void free() {
		if (serviceG != null) {
			GameStage.removeActor(serviceG);
			serviceG = null;
		}
	}
}
