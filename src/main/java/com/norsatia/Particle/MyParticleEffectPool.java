/*
 * A Pool that creates effects by copying a template, and hands out each obtained effect reset.
 */
package com.norsatia.Particle;

import com.badlogic.gdx.utils.Pool;

/**
 * 粒子效果池：每个新效果都是模板的一份拷贝（和 libGDX 的 ParticleEffectPool 一样）。
 */
public class MyParticleEffectPool extends Pool<MyParticleEffect> {

	/**
	 * The template that every pooled effect is copied from.
	 */
	private final MyParticleEffect effect;

	public MyParticleEffectPool(MyParticleEffect effect, int initialCapacity, int max) {
		super(initialCapacity, max);
		this.effect = effect;
	}

	@Override
	protected MyParticleEffect newObject() {
		MyParticleEffect newEffect = new MyParticleEffect(effect);
		newEffect.start();
		return newEffect;
	}

	/**
	 * 取一个从头开始播放的效果。
	 */
	@Override
	public MyParticleEffect obtain() {
		MyParticleEffect newEffect = super.obtain();
		// Resetting means a freed effect that is reused plays again from its start.
		newEffect.reset();
		return newEffect;
	}
}
