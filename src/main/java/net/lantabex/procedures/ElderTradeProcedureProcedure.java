package net.lantabex.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.lantabex.init.TmgModItems;

public class ElderTradeProcedureProcedure {
	/**
	 * Trades only when slots 0 and 1 hold the two required items in either order. For a
	 * non-player, every slot reads as ItemStack.f_41583_, so the condition fails and nothing
	 * changes.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Slot 2 takes the end bow only while it is empty or holds fewer end bows than a stack allows; a full
		// stack or another item there leaves the trade undone.
		if (entity instanceof Player _plrOut && _plrOut.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				&& !((Slot) _slots.get(2)).m_7993_().m_41619_() && (((Slot) _slots.get(2)).m_7993_().m_41720_() != TmgModItems.END_BOW.get()
						|| ((Slot) _slots.get(2)).m_7993_().m_41613_() >= ((Slot) _slots.get(2)).m_7993_().m_41741_()))
			return;
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == Items.f_42686_
				&& (entity instanceof Player _plrSlotItem
						&& _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get(1)).m_7993_()
								: ItemStack.f_41583_)
						.m_41720_() == Items.f_42411_
				|| (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt
								? ((Slot) _slt.get(1)).m_7993_()
								: ItemStack.f_41583_)
						.m_41720_() == Items.f_42686_
						&& (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
								&& _splr.get() instanceof Map _slt
										? ((Slot) _slt.get(0)).m_7993_()
										: ItemStack.f_41583_)
								.m_41720_() == Items.f_42411_) {
			{
				// Both inputs get m_6201_(1) before the output is written, one per slot.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			{
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(1)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			{
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					// The output count is slot 2's current count plus one; the check at the top
					// lets this run only while slot 2 is empty or has room for one more END_BOW.
					ItemStack _setstack = new ItemStack(TmgModItems.END_BOW.get());
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _plr) {
								if (_plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							// With no player or slot-map menu the count reads as 0, so the output
							// would hold a count of 1.
							return 0;
						}
					}.getAmount(2) + 1);
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
