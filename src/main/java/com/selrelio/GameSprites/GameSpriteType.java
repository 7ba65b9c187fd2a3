package com.selrelio.GameSprites;

/**
 * 精灵种类的标记接口（MySpine 实现）。
 */
public interface GameSpriteType {
}
