package com.selrelio.util;

/**
 * 舞台的层，按绘制顺序由下到上。GameStage.addActor(actor, n) 用的就是这里的序号（4 = top, 5 = max）。
 */
public enum GameLayer {
	bottom, map, sprite, ui, top, max, max2
}
