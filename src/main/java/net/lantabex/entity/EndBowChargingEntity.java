/*
 * Arrow projectile tied to the END_BOW_CHARGING item. Its ItemSupplier method returns a fresh
 * stack of that item on each call, and m_7941_ answers with the shared constant
 * ItemStack.f_41583_.
 */
package net.lantabex.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.lantabex.init.TmgModEntities;
import net.lantabex.init.TmgModItems;

public class EndBowChargingEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The packet is ignored; the type is taken from TmgModEntities.END_BOW_CHARGING.
	 */
	public EndBowChargingEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(TmgModEntities.END_BOW_CHARGING.get(), world);
	}

	public EndBowChargingEntity(EntityType<? extends EndBowChargingEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(TmgModItems.END_BOW_CHARGING.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}
}
