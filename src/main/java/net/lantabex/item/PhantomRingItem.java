/*
 * Plain item type with no behaviour beyond its base properties, m_41487_(1).
 */
package net.lantabex.item;

import net.minecraft.world.item.Item;

public class PhantomRingItem extends Item {
	public PhantomRingItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
