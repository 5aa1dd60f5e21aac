/*
 * Adds one creative-mode tab with id tmg:tmg when CreativeModeTabEvent.Register fires on the mod
 * bus. The builder receives a Component made from the key item_group.tmg.tmg, a supplier of a
 * GOLD_PENDANT stack, and a callback that passes thirteen TmgModItems entries to
 * tabData.m_246326_.
 */
package net.lantabex.init;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TmgModTabs {
	@SubscribeEvent
	public static void buildTabContentsModded(CreativeModeTabEvent.Register event) {
		event.registerCreativeModeTab(new ResourceLocation("tmg", "tmg"), builder -> builder.m_257941_(Component.m_237115_("item_group.tmg.tmg")).m_257737_(() -> new ItemStack(TmgModItems.GOLD_PENDANT.get())).m_257501_((parameters, tabData) -> {
			// Items are handed over in the order of these calls, so moving a line changes the
			// sequence tabData receives.
			tabData.m_246326_(TmgModItems.SCYTHE.get());
			tabData.m_246326_(TmgModItems.THE_IMP_SPAWN_EGG.get());
			tabData.m_246326_(TmgModItems.END_BOW.get());
			tabData.m_246326_(TmgModItems.GOLD_PENDANT.get());
			tabData.m_246326_(TmgModItems.PHANTOM_RING.get());
			tabData.m_246326_(TmgModItems.EVOKER_STAFF.get());
			tabData.m_246326_(TmgModItems.THE_SHUNNED_SPAWN_EGG.get());
			tabData.m_246326_(TmgModItems.THE_WALL_SPAWN_EGG.get());
			tabData.m_246326_(TmgModItems.THE_ELDER_SPAWN_EGG.get());
			tabData.m_246326_(TmgModItems.THE_TWINS_SPAWN_EGG.get());
			tabData.m_246326_(TmgModItems.SEEKER.get());
			tabData.m_246326_(TmgModItems.ANCIENT_PICKAXE_CHARGING.get());
			tabData.m_246326_(TmgModItems.BYGONE_MINER_SPAWN_EGG.get());
		}));
	}
}
