package net.lantabex.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.lantabex.init.TmgModItems;

/**
 * Trades one item from each of slots 0 and 1 for one scythe added to output slot 2.
 */
public class TradeProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Slot 2 takes the scythe only while it is empty or holds fewer scythes than a stack allows; a full
		// stack or another item there leaves the trade undone.
		if (entity instanceof Player _plrOut && _plrOut.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				&& !((Slot) _slots.get(2)).m_7993_().m_41619_() && (((Slot) _slots.get(2)).m_7993_().m_41720_() != TmgModItems.SCYTHE.get()
						|| ((Slot) _slots.get(2)).m_7993_().m_41613_() >= ((Slot) _slots.get(2)).m_7993_().m_41741_()))
			return;
		// The two inputs are accepted in either order: f_42686_ in slot 0 with f_42397_ in slot 1,
		// or the reverse.
		if ((entity instanceof Player _plrCldCheck2 && _plrCldCheck2.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == Items.f_42686_
				&& (entity instanceof Player _plrCldCheck6 && _plrCldCheck6.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42397_
				|| (entity instanceof Player _plrCldCheck10 && _plrCldCheck10.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == Items.f_42686_
						&& (entity instanceof Player _plrCldCheck14 && _plrCldCheck14.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42397_) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(TmgModItems.SCYTHE.get());
				// The new stack size is the current count in slot 2 plus 1; the check at the top
				// lets this run only while slot 2 is empty or has room for one more scythe.
				_setstack.m_41764_(1 + new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player) {
							if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
								if (_stk != null)
									return _stk.m_41613_();
							}
						}
						// Returns 0 when there is no player or the menu has no slot map, so the
						// output starts from one item.
						return 0;
					}
				}.getAmount(2));
				((Slot) _slots.get(2)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
