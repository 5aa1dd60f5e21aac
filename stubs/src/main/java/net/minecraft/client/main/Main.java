// Stand-in for Minecraft: the example start; loads the mod, starts a level with one player, ticks 20 ticks and prints what was registered.
package net.minecraft.client.main;

import java.util.stream.Collectors;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	/**
	 * Unlike Minecraft's entry point, which reads launch options and opens the game window, this
	 * ignores its arguments, runs twenty server ticks with one player, then prints each registry's
	 * non-vanilla ids and the mod's bindings.
	 */
	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		server.addPlayer("Dev");
		for (int i = 0; i < 20; i++)
			server.tickServer();
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			String ids = registry.getKeys().stream().filter(id -> !id.m_135827_().equals("minecraft")).map(ResourceLocation::toString).sorted().collect(Collectors.joining(", "));
			System.out.println(registry.getRegistryName() + ": " + ids);
		}
		System.out.println("attributes: " + DefaultAttributes.SUPPLIERS.keySet().stream().map(type -> ForgeRegistries.ENTITY_TYPES.getKey(type).toString()).sorted().collect(Collectors.joining(", ")));
		System.out.println("renderers: " + EntityRenderers.types().stream().map(type -> ForgeRegistries.ENTITY_TYPES.getKey(type).toString()).sorted().collect(Collectors.joining(", ")));
		System.out.println("screens: " + ForgeRegistries.MENU_TYPES.getValues().stream().filter(MenuScreens::isBound).map(type -> ForgeRegistries.MENU_TYPES.getKey(type).toString()).sorted().collect(Collectors.joining(", ")));
		System.out.println("keys: " + Minecraft.m_91087_().keyMappings.stream().map(key -> key.name() + "=" + key.keyCode()).collect(Collectors.joining(", ")));
		CreativeModeTab.REGISTERED.forEach((id, tab) -> System.out.println("tab " + id + " (" + tab.m_40786_().getString() + "): " + tab.displayItems().stream().map(ItemStack::m_41720_).map(Object::toString).collect(Collectors.joining(", "))));
		for (IRecipeCategory<?> category : JeiRuntime.CATEGORIES)
			System.out.println("jei " + category.getRecipeType().getUid() + " \"" + category.getTitle().getString() + "\": " + JeiRuntime.recipes(category.getRecipeType()).size() + " recipe(s)");
	}
}
