/*
 * Checks the mod's JEI side after a Host loads it: standard error must mention
 * tmgtest:one_ingredient, and exactly one plugin registers six categories with fixed titles, sizes
 * and recipe counts, each trade laying out as two inputs and an output. The second test passes a
 * two-ingredient JSON through each of the six trade serializers into a buffer and back, and
 * expects a one-ingredient JSON to be refused.
 */
package net.lantabex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.library.JeiRuntime;
import net.lantabex.init.TmgModJeiPlugin;
import net.lantabex.jei_recipes.WallTradeRecipe;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class JeiTest {
	/**
	 * Fails, naming the type's uid, unless the type has exactly one recipe, then turns that
	 * recipe's layout into a list of "ROLE [stacks]" strings so one string compare covers slot
	 * order, roles and items.
	 */
	private static <T> String layout(RecipeType<T> type) {
		List<T> recipes = JeiRuntime.recipes(type);
		assertEquals(1, recipes.size(), type.getUid().toString());
		return JeiRuntime.layout(type, recipes.get(0)).stream().map(s -> s.role() + " " + s.stacks()).toList().toString();
	}

	@Test
	void jeiShowsTheTradesReadFromData() {
		// Standard error is redirected only while the Host is built and restored in finally, so a
		// failing constructor does not leave later output going into the buffer.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		Host host;
		try {
			host = new Host();
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().contains("tmgtest:one_ingredient"), log.toString());

		assertEquals(1, JeiRuntime.PLUGINS.size());
		IModPlugin plugin = JeiRuntime.PLUGINS.get(0);
		assertEquals(new ResourceLocation("tmg", "jei_plugin"), plugin.getPluginUid());
		// Each category becomes "uid title WxH count", for example "tmg:trade Trade With The
		// Shunned 115x115 1", so order, titles, sizes and recipe counts are checked together; the
		// imp and bygone miner categories expect no recipes.
		List<String> categories = JeiRuntime.CATEGORIES.stream().map(c -> c.getRecipeType().getUid() + " " + c.getTitle().getString() + " "
				+ c.getBackground().getWidth() + "x" + c.getBackground().getHeight() + " " + JeiRuntime.recipes(c.getRecipeType()).size()).toList();
		assertEquals(List.of("tmg:trade Trade With The Shunned 115x115 1", "tmg:wall_trade Trade With The Wall 115x115 1",
				"tmg:elder_trade Trade With The Elder 115x115 1", "tmg:twins_trade Trade With The Twins 115x115 1",
				"tmg:imp_trade Trade With The Imp 120x120 0", "tmg:bygone_miner_trade Trade With Bygone Miner 115x115 0"), categories);

		// the stand-in keeps no texture or icon per drawable: the plugin draws again into a recording helper
		List<String> drawn = new ArrayList<>();
		// Records each texture by path and each ingredient by its item; both return null, so the
		// plugin's registerCategories must not call into the drawables it gets.
		IGuiHelper gui = new IGuiHelper() {
			public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
				Minecraft.asset(texture);
				drawn.add(texture.m_135815_());
				return null;
			}

			public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
				drawn.add(((ItemStack) ingredient).m_41720_().toString());
				return null;
			}
		};
		IJeiHelpers helpers = () -> gui;
		// The added categories are dropped; only the drawing calls they make on the helper matter.
		plugin.registerCategories(new IRecipeCategoryRegistration() {
			public void addRecipeCategories(IRecipeCategory<?>... added) {
			}

			public IJeiHelpers getJeiHelpers() {
				return helpers;
			}
		});
		// Per category, in registration order, one background texture and then the trade_icon
		// item, for example textures/screens/test.png followed by tmg:trade_icon.
		List<String> expected = new ArrayList<>();
		for (String png : List.of("test", "walltrade", "eldlertrade", "twinstrade", "imptrade", "bygoneminertrade"))
			expected.addAll(List.of("textures/screens/" + png + ".png", "tmg:trade_icon"));
		assertEquals(expected, drawn);

		WallTradeRecipe wall = JeiRuntime.recipes(TmgModJeiPlugin.WallTrade_Type).get(0);
		assertEquals(new ResourceLocation("tmg", "evoker_staff"), wall.m_6423_());
		// The recipe JEI shows must be a different object from the one the server lists for
		// WallTradeRecipe.Type.INSTANCE.
		assertNotSame(host.server.m_129894_().m_44013_(WallTradeRecipe.Type.INSTANCE).get(0), wall);
		// Every trade lays out as two INPUT slots of one stack each followed by one OUTPUT slot.
		assertEquals("[INPUT [1 minecraft:blaze_rod], INPUT [1 minecraft:nether_star], OUTPUT [1 tmg:evoker_staff]]", layout(TmgModJeiPlugin.WallTrade_Type));
		assertEquals("[INPUT [1 minecraft:nether_star], INPUT [1 minecraft:netherite_hoe], OUTPUT [1 tmg:scythe]]", layout(TmgModJeiPlugin.Trade_Type));
		assertEquals("[INPUT [1 minecraft:bow], INPUT [1 minecraft:nether_star], OUTPUT [1 tmg:end_bow]]", layout(TmgModJeiPlugin.ElderTrade_Type));
		assertEquals("[INPUT [1 minecraft:netherite_ingot], INPUT [1 minecraft:nether_star], OUTPUT [1 tmg:phantom_ring]]",
				layout(TmgModJeiPlugin.TwinsTrade_Type));
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void serializersRoundTripTwoIngredientsAndRejectFewer() {
		new Host();
		String out = "\"output\": {\"item\": \"tmg:scythe\", \"count\": 2}";
		JsonObject two = JsonParser.parseString("{\"ingredients\": [{\"item\": \"minecraft:bow\"}, {\"item\": \"minecraft:blaze_rod\"}], " + out + "}")
				.getAsJsonObject();
		JsonObject one = JsonParser.parseString("{\"ingredients\": [{\"item\": \"minecraft:bow\"}], " + out + "}").getAsJsonObject();
		for (String name : List.of("trade", "wall_trade", "elder_trade", "twins_trade", "imp_trade", "bygone_miner_trade")) {
			RecipeSerializer serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("tmg", name));
			ResourceLocation id = new ResourceLocation("tmgtest", name);
			// One buffer is written and then read, so zero readable bytes afterwards shows the
			// read takes exactly what the write produced.
			ByteBuf bytes = Unpooled.buffer();
			serializer.m_6178_(new FriendlyByteBuf(bytes), serializer.m_6729_(id, two));
			Recipe<?> copy = serializer.m_8005_(id, new FriendlyByteBuf(bytes));
			assertEquals(0, bytes.readableBytes(), name);
			assertSame(serializer, copy.m_7707_(), name);
			assertEquals(id, copy.m_6423_(), name);
			assertEquals("[[1 minecraft:bow], [1 minecraft:blaze_rod]]", copy.m_7527_().stream().map(i -> Arrays.toString(i.m_43908_())).toList().toString(), name);
			// The argument is null, so the result must come from the recipe alone; the count 2
			// from the JSON has to survive the round trip.
			assertEquals("2 tmg:scythe", copy.m_8043_(null).toString(), name);
			// Every serializer, imp_trade and bygone_miner_trade included, must throw for a single
			// ingredient.
			assertThrows(RuntimeException.class, () -> serializer.m_6729_(id, one), name);
		}
	}
}
