/*
 * Plain item type with no behaviour beyond its base properties, m_41487_(1).
 */
package net.lantabex.item;

import net.minecraft.world.item.Item;

public class PendantItem extends Item {
	public PendantItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
