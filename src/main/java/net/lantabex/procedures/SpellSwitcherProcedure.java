/*
 * Cycles the player's spell value through 0, 1 and 2 on a right-click, but only while m_6144_ is
 * true and the stack from m_21205_ holds the evoker staff switcher.
 */
package net.lantabex.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lantabex.init.TmgModItems;
import net.lantabex.network.TmgModVariables;

@Mod.EventBusSubscriber
public class SpellSwitcherProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Only the event whose hand equals the entity's m_7655_ result goes on to execute.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null) return;
		if (entity.m_6144_() && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == TmgModItems.EVOKER_STAFF_SWITCHER.get()) {
			// Values under 2 go up by 1 and anything else resets to 0: 0 becomes 1, 1 becomes 2, 2
			// becomes 0. A value such as 1.5 becomes 2.5 and then 0.
			if ((entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TmgModVariables.PlayerVariables())).spell < 2) {
				{
					double _setval = (entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TmgModVariables.PlayerVariables())).spell + 1;
					// The new value comes from a read that falls back to a fresh PlayerVariables,
					// but it is written only through ifPresent, so a player without the capability
					// is left unchanged; each write is synced.
					entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = 0;
					entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
