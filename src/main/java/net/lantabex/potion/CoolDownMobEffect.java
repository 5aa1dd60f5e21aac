/*
 * Neutral mob effect with colour value -6710887, overriding only m_19481_ to give
 * effect.tmg.cool_down.
 */
package net.lantabex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CoolDownMobEffect extends MobEffect {
	public CoolDownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6710887);
	}

	@Override
	public String m_19481_() {
		return "effect.tmg.cool_down";
	}
}
