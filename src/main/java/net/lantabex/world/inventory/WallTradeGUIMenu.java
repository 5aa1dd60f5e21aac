/*
 * Lays out a trade screen as six slots over a private six-stack SimpleContainer, followed by the
 * player's main inventory and hotbar. The six internal slots are also registered in customSlots,
 * which get() exposes. Removing the menu first calls WallTradeCloseProcedure with the player
 * captured at construction. Then, for a ServerPlayer only, the full stacks of internal slots 0 to
 * 2 are passed through m_7407_ to that player's m_150079_.
 */
package net.lantabex.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.lantabex.init.TmgModMenus;
import net.lantabex.procedures.WallTradeCloseProcedure;

public class WallTradeGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * One static map for all WallTradeGUIMenu instances.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * These stay 0 without extraData; otherwise they take the BlockPos it carries.
	 */
	public int x, y, z;
	private final SimpleContainer internal = new SimpleContainer(6);
	/**
	 * Keyed by container index 0 to 5; the player-inventory slots are not stored here.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public WallTradeGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TmgModMenus.WALL_TRADE_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		this.customSlots.put(0, this.m_38897_(new Slot(internal, 0, 35, 16)));
		this.customSlots.put(1, this.m_38897_(new Slot(internal, 1, 71, 16)));
		// Only m_5857_ is overridden on slot 2, and it returns false for every stack; slots 3 to 5
		// override m_8010_ as well.
		this.customSlots.put(2, this.m_38897_(new Slot(internal, 2, 143, 16) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		// Slots 3 to 5 only show the trade: two prices and the reward.
		this.customSlots.put(3, this.m_38897_(new Slot(internal, 3, 35, 61) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public boolean m_8010_(Player player) {
				return false;
			}
		}));
		this.customSlots.put(4, this.m_38897_(new Slot(internal, 4, 89, 61) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public boolean m_8010_(Player player) {
				return false;
			}
		}));
		this.customSlots.put(5, this.m_38897_(new Slot(internal, 5, 71, 61) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public boolean m_8010_(Player player) {
				return false;
			}
		}));
		// sj + (si + 1) * 9 yields indices 9 to 35, with cells at x 28 + 18 * sj and y 98 + 18 *
		// si. For example, si 2 and sj 3 give index 30 at (82, 134).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 20 + 8 + sj * 18, 14 + 84 + si * 18));
		// Indices 0 to 8 make up the hotbar row at y 156.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 20 + 8 + si * 18, 14 + 142));
	}

	/**
	 * Any player passes; x, y and z are not used.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Always returns the same constant stack, whatever the index.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Runs before slots 0 to 2 are processed and receives the stored player, not playerIn.
		WallTradeCloseProcedure.execute(entity);
		// This happens only for a ServerPlayer. Each of slots 0 to 2 is taken at its whole count,
		// while slots 3 to 5 stay as they are.
		if (playerIn instanceof ServerPlayer serverPlayer) {
			for (int j = 0; j < 3; ++j)
				serverPlayer.m_150109_().m_150079_(internal.m_7407_(j, internal.m_8020_(j).m_41613_()));
		}
	}

	/**
	 * Returns the live map, so changes made through it affect this menu.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
