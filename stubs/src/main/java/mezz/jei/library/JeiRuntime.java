// Stand-in for JEI: its runtime, which loads the mod's @JeiPlugin classes and keeps their categories and recipes.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.fml.ModLoader;

public final class JeiRuntime {
	public static final List<IModPlugin> PLUGINS = new ArrayList<>();
	public static final List<IRecipeCategory<?>> CATEGORIES = new ArrayList<>();
	private static final Map<RecipeType<?>, List<Object>> RECIPES = new LinkedHashMap<>();

	private record Drawable(int getWidth, int getHeight) implements IDrawable {
	}

	public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
		public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
			stacks.addAll(Arrays.asList(ingredient.m_43908_()));
			return this;
		}

		public IRecipeSlotBuilder addItemStack(ItemStack stack) {
			stacks.add(stack);
			return this;
		}
	}

	private static final IGuiHelper GUI = new IGuiHelper() {
		// Only checks that the texture resource exists and keeps the size; JEI's helper returns a
		// drawable that renders that texture region.
		public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
			Minecraft.asset(texture);
			return new Drawable(width, height);
		}

		// Draws nothing at a fixed 16 by 16 size; JEI's version renders the ingredient itself.
		public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
			return new Drawable(16, 16);
		}
	};

	private JeiRuntime() {
	}

	public static void start() {
		PLUGINS.clear();
		CATEGORIES.clear();
		RECIPES.clear();
		try {
			for (Class<?> c : ModLoader.modClasses())
				if (c.isAnnotationPresent(JeiPlugin.class))
					PLUGINS.add((IModPlugin) c.getConstructor().newInstance());
		} catch (Exception e) {
			throw new IllegalStateException("Could not load the JEI plugins", e);
		}
		IJeiHelpers helpers = () -> GUI;
		IRecipeCategoryRegistration categories = new IRecipeCategoryRegistration() {
			public void addRecipeCategories(IRecipeCategory<?>... added) {
				CATEGORIES.addAll(Arrays.asList(added));
			}

			public IJeiHelpers getJeiHelpers() {
				return helpers;
			}
		};
		PLUGINS.forEach(p -> p.registerCategories(categories));
		IRecipeRegistration recipes = new IRecipeRegistration() {
			public <T> void addRecipes(RecipeType<T> type, List<T> added) {
				RECIPES.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added);
			}
		};
		PLUGINS.forEach(p -> p.registerRecipes(recipes));
	}

	@SuppressWarnings("unchecked")
	public static <T> List<T> recipes(RecipeType<T> type) {
		return (List<T>) RECIPES.getOrDefault(type, List.of());
	}

	@SuppressWarnings("unchecked")
	public static <T> List<Slot> layout(RecipeType<T> type, T recipe) {
		IRecipeCategory<T> category = (IRecipeCategory<T>) CATEGORIES.stream().filter(c -> c.getRecipeType().equals(type)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No category for " + type.getUid()));
		List<Slot> slots = new ArrayList<>();
		category.setRecipe((role, x, y) -> {
			Slot slot = new Slot(role, x, y, new ArrayList<>());
			slots.add(slot);
			return slot;
		}, recipe, new IFocusGroup() {
		});
		return slots;
	}
}
