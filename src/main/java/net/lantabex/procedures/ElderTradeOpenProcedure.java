/*
 * Places one each of Items.f_42411_, END_BOW and Items.f_42686_ into slots 3, 4 and 5 of the
 * player's open menu; these are the two inputs and the output that ElderTradeProcedureProcedure
 * trades with, and ElderTradeCloseProcedure empties the same slots. Each block repeats the Player,
 * Supplier and Map checks and calls m_38946_ after its write, so a menu without that Map form is
 * left unchanged.
 */
package net.lantabex.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.lantabex.init.TmgModItems;

public class ElderTradeOpenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				// A fresh stack is built for each slot, so no two slots are handed the same
				// ItemStack object.
				ItemStack _setstack = new ItemStack(Items.f_42411_);
				_setstack.m_41764_(1);
				((Slot) _slots.get(3)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(TmgModItems.END_BOW.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(4)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		{
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Items.f_42686_);
				_setstack.m_41764_(1);
				((Slot) _slots.get(5)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
