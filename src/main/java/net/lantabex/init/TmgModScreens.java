/*
 * During client setup, passes each of the six menu types from TmgModMenus, together with its
 * screen class constructor, to MenuScreens.m_96206_.
 */
package net.lantabex.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.lantabex.client.gui.ElderGUIScreen;
import net.lantabex.client.gui.ImpTradeGUIScreen;
import net.lantabex.client.gui.MinerTradeGUIScreen;
import net.lantabex.client.gui.TradeGUIScreen;
import net.lantabex.client.gui.TwinsGUIScreen;
import net.lantabex.client.gui.WallTradeGUIScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TmgModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Work given to enqueueWork runs after the parallel setup phase; each get() here needs the
		// menu registry to have fired already, or it fails.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(TmgModMenus.TRADE_GUI.get(), TradeGUIScreen::new);
			MenuScreens.m_96206_(TmgModMenus.IMP_TRADE_GUI.get(), ImpTradeGUIScreen::new);
			MenuScreens.m_96206_(TmgModMenus.WALL_TRADE_GUI.get(), WallTradeGUIScreen::new);
			MenuScreens.m_96206_(TmgModMenus.TWINS_GUI.get(), TwinsGUIScreen::new);
			MenuScreens.m_96206_(TmgModMenus.ELDER_GUI.get(), ElderGUIScreen::new);
			MenuScreens.m_96206_(TmgModMenus.MINER_TRADE_GUI.get(), MinerTradeGUIScreen::new);
		});
	}
}
