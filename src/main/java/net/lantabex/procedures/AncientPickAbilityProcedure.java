package net.lantabex.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.lantabex.init.TmgModItems;
import net.lantabex.init.TmgModMobEffects;

/**
 * Gives a living entity holding the ancient pickaxe in its main hand Miner's Grace for 200 ticks.
 */
public class AncientPickAbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is checked against ItemStack.f_41583_ instead of a held item, so it
		// never gets the effect.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TmgModItems.ANCIENT_PICKAXE.get()) {
			// The effect is added only when the world check passes, with amplifier 0 and both
			// flags false.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(TmgModMobEffects.MINERS_GRACE.get(), 200, 0, false, false));
		}
	}
}
