/*
 * Defines a beneficial mob effect whose overrides return the fixed string
 * "effect.tmg.miners_grace" and return true from m_8093_, and from m_6584_ for every duration and
 * amplifier.
 */
package net.lantabex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MinersGraceMobEffect extends MobEffect {
	public MinersGraceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -256);
	}

	@Override
	public String m_19481_() {
		return "effect.tmg.miners_grace";
	}

	@Override
	public boolean m_8093_() {
		return true;
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
