package com.selrelio.Boss;

/**
 * Boss子弹的标记接口（GameBossShot 实现）。
 */
interface GameBossShotType {
}
