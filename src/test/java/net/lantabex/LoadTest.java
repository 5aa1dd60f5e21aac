/*
 * Builds a Host and checks what loading the mod leaves behind: the exact tmg entries of six Forge
 * registries, default attributes for the six mobs, one key mapping, a screen per menu, a renderer
 * per entity and the contents of the mod's creative tab.
 */
package net.lantabex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.lantabex.init.TmgModItems;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadTest {
	/**
	 * Keeps keys whose m_135827_ is tmg and collects their m_135815_ into a set, matching the bare
	 * names passed to get, so registration order plays no part.
	 */
	private static Set<String> ids(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("tmg")).map(ResourceLocation::m_135815_).collect(Collectors.toSet());
	}

	private static <V> V get(IForgeRegistry<V> registry, String path) {
		return registry.getValue(new ResourceLocation("tmg", path));
	}

	@Test
	void loadingTheModFillsRegistriesAndClientBindings() {
		new Host();
		assertEquals(Set.of("scythe", "the_imp_spawn_egg", "end_bow_charging", "end_bow", "gold_pendant", "phantom_ring", "evoker_staff",
				"the_shunned_spawn_egg", "the_wall_spawn_egg", "the_elder_spawn_egg", "the_twins_spawn_egg", "seeker", "evoker_staff_switcher",
				"ancient_pickaxe", "ancient_pickaxe_charging", "bygone_miner_spawn_egg", "trade_icon"), ids(ForgeRegistries.ITEMS));
		Set<String> mobs = Set.of("the_imp", "the_shunned", "the_wall", "the_elder", "the_twins", "bygone_miner");
		Set<String> entities = new HashSet<>(mobs);
		// The two projectiles need renderers but are left out of mobs, whose members are the only
		// ones checked for attributes.
		entities.addAll(List.of("projectile_end_bow", "projectile_end_bow_charging"));
		assertEquals(entities, ids(ForgeRegistries.ENTITY_TYPES));
		Set<String> menus = Set.of("trade_gui", "imp_trade_gui", "wall_trade_gui", "twins_gui", "elder_gui", "miner_trade_gui");
		assertEquals(menus, ids(ForgeRegistries.MENU_TYPES));
		assertEquals(Set.of("cool_down", "cool_down_2", "cool_down_3", "cool_down_4", "cooldown_5", "miners_grace"), ids(ForgeRegistries.MOB_EFFECTS));
		assertEquals(Set.of("laugh", "bygone_miner_ambient", "bgyone_miner_death", "test"), ids(ForgeRegistries.SOUND_EVENTS));
		assertEquals(Set.of("trade", "wall_trade", "elder_trade", "twins_trade", "imp_trade", "bygone_miner_trade"), ids(ForgeRegistries.RECIPE_SERIALIZERS));

		for (String mob : mobs) {
			AttributeSupplier attributes = DefaultAttributes.m_22297_(get(ForgeRegistries.ENTITY_TYPES, mob));
			// createAttributes sets 10 health and 0.3 speed over the defaults (20, 0.7); monsters add attack damage
			assertEquals(10, attributes.m_22245_(Attributes.f_22276_), mob);
			assertEquals(0.3, attributes.m_22245_(Attributes.f_22279_), mob);
			// Four of the six expect the third attribute; the_shunned and the_twins expect it to
			// be absent.
			assertEquals(!mob.equals("the_shunned") && !mob.equals("the_twins"), attributes.m_22258_(Attributes.f_22281_), mob);
		}
		// Exactly one mapping with this name, bound to code 71; registering it twice would make
		// the list two long.
		assertEquals(List.of(71), Minecraft.m_91087_().keyMappings.stream().filter(k -> k.name().equals("key.tmg.ancient_pick_ability"))
				.map(KeyMapping::keyCode).toList());
		// Each menu needs a bound screen and each entity, projectiles included, a renderer.
		for (String menu : menus)
			assertTrue(MenuScreens.isBound(get(ForgeRegistries.MENU_TYPES, menu)), menu);
		for (String entity : entities)
			assertTrue(EntityRenderers.types().contains(get(ForgeRegistries.ENTITY_TYPES, entity)), entity);

		CreativeModeTab tab = CreativeModeTab.REGISTERED.get(new ResourceLocation("tmg", "tmg"));
		assertEquals("item_group.tmg.tmg", tab.m_40786_().getString());
		assertEquals(TmgModItems.GOLD_PENDANT.get(), tab.m_40787_().m_41720_());
		// Thirteen of the seventeen registered items in this order: end_bow_charging,
		// evoker_staff_switcher, ancient_pickaxe and trade_icon are not shown, while
		// ancient_pickaxe_charging is.
		assertEquals("[1 tmg:scythe, 1 tmg:the_imp_spawn_egg, 1 tmg:end_bow, 1 tmg:gold_pendant, 1 tmg:phantom_ring, 1 tmg:evoker_staff, "
				+ "1 tmg:the_shunned_spawn_egg, 1 tmg:the_wall_spawn_egg, 1 tmg:the_elder_spawn_egg, 1 tmg:the_twins_spawn_egg, 1 tmg:seeker, "
				+ "1 tmg:ancient_pickaxe_charging, 1 tmg:bygone_miner_spawn_egg]", tab.displayItems().toString());
	}
}
