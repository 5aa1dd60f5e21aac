/*
 * Declares the mod's six menu types in a DeferredRegister under the "tmg" namespace. Each supplier
 * builds its type with IForgeMenuType.create around a menu class constructor, and TmgModScreens
 * later pairs each resulting type with a screen. REGISTRY has to be registered with the mod event
 * bus for any entry to be created.
 */
package net.lantabex.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lantabex.world.inventory.ElderGUIMenu;
import net.lantabex.world.inventory.ImpTradeGUIMenu;
import net.lantabex.world.inventory.MinerTradeGUIMenu;
import net.lantabex.world.inventory.TradeGUIMenu;
import net.lantabex.world.inventory.TwinsGUIMenu;
import net.lantabex.world.inventory.WallTradeGUIMenu;

public class TmgModMenus {
	/**
	 * A RegistryObject is empty until its registry event has fired, so calling get() on these
	 * fields any earlier fails.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "tmg");
	/**
	 * IForgeMenuType.create takes a factory that also receives an extra data buffer, so every menu
	 * class here needs a constructor with that signature.
	 */
	public static final RegistryObject<MenuType<TradeGUIMenu>> TRADE_GUI = REGISTRY.register("trade_gui", () -> IForgeMenuType.create(TradeGUIMenu::new));
	public static final RegistryObject<MenuType<ImpTradeGUIMenu>> IMP_TRADE_GUI = REGISTRY.register("imp_trade_gui", () -> IForgeMenuType.create(ImpTradeGUIMenu::new));
	public static final RegistryObject<MenuType<WallTradeGUIMenu>> WALL_TRADE_GUI = REGISTRY.register("wall_trade_gui", () -> IForgeMenuType.create(WallTradeGUIMenu::new));
	public static final RegistryObject<MenuType<TwinsGUIMenu>> TWINS_GUI = REGISTRY.register("twins_gui", () -> IForgeMenuType.create(TwinsGUIMenu::new));
	public static final RegistryObject<MenuType<ElderGUIMenu>> ELDER_GUI = REGISTRY.register("elder_gui", () -> IForgeMenuType.create(ElderGUIMenu::new));
	public static final RegistryObject<MenuType<MinerTradeGUIMenu>> MINER_TRADE_GUI = REGISTRY.register("miner_trade_gui", () -> IForgeMenuType.create(MinerTradeGUIMenu::new));
}
