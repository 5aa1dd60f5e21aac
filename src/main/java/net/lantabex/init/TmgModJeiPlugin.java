/*
 * Plugs the mod's six trade recipe kinds into JEI. Each static RecipeType pairs a category UID
 * with its recipe class. registerCategories creates one category per type, and each category
 * returns the matching static field from getRecipeType, which is how JEI ties a category to its
 * recipes. registerRecipes then pulls every recipe of each game-side type from the client level's
 * recipe manager and files the list under the JEI type of the same kind.
 */
package net.lantabex.init;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.lantabex.jei_recipes.BygoneMinerTradeRecipe;
import net.lantabex.jei_recipes.BygoneMinerTradeRecipeCategory;
import net.lantabex.jei_recipes.ElderTradeRecipe;
import net.lantabex.jei_recipes.ElderTradeRecipeCategory;
import net.lantabex.jei_recipes.ImpTradeRecipe;
import net.lantabex.jei_recipes.ImpTradeRecipeCategory;
import net.lantabex.jei_recipes.TradeRecipe;
import net.lantabex.jei_recipes.TradeRecipeCategory;
import net.lantabex.jei_recipes.TwinsTradeRecipe;
import net.lantabex.jei_recipes.TwinsTradeRecipeCategory;
import net.lantabex.jei_recipes.WallTradeRecipe;
import net.lantabex.jei_recipes.WallTradeRecipeCategory;

/**
 * The JeiPlugin annotation lets JEI find and instantiate this class, and getPluginUid gives it a
 * fixed id.
 */
@JeiPlugin
public class TmgModJeiPlugin implements IModPlugin {

    // Recipe types
    public static RecipeType<TradeRecipe> Trade_Type =
             new RecipeType<>(TradeRecipeCategory.UID, TradeRecipe.class);
    /**
     * Like Trade_Type above, each type reuses its category's UID and its recipe class. The
     * category's getRecipeType returns this exact field, so a category and its recipe list stay
     * paired only while both refer to the same instance.
     */
    public static RecipeType<WallTradeRecipe> WallTrade_Type =
             new RecipeType<>(WallTradeRecipeCategory.UID, WallTradeRecipe.class);
    public static RecipeType<ElderTradeRecipe> ElderTrade_Type =
             new RecipeType<>(ElderTradeRecipeCategory.UID, ElderTradeRecipe.class);
    public static RecipeType<TwinsTradeRecipe> TwinsTrade_Type =
             new RecipeType<>(TwinsTradeRecipeCategory.UID, TwinsTradeRecipe.class);
    public static RecipeType<ImpTradeRecipe> ImpTrade_Type =
             new RecipeType<>(ImpTradeRecipeCategory.UID, ImpTradeRecipe.class);
    public static RecipeType<BygoneMinerTradeRecipe> BygoneMinerTrade_Type =
             new RecipeType<>(BygoneMinerTradeRecipeCategory.UID, BygoneMinerTradeRecipe.class);

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("tmg:jei_plugin");
    }

    @Override
    public void registerCategories( IRecipeCategoryRegistration registration ) {
        // Every category gets the same gui helper, which it uses in its constructor to build its
        // background and icon drawables.
        registration.addRecipeCategories(new TradeRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new WallTradeRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new ElderTradeRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new TwinsTradeRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new ImpTradeRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new BygoneMinerTradeRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The recipe manager comes from the client's current level. requireNonNull throws a
        // NullPointerException right here if that level is absent, instead of failing later on the
        // first lookup.
        RecipeManager recipeManager = Objects.requireNonNull( Minecraft.m_91087_().f_91073_ ).m_7465_();

        // The lookup uses the game-side Type singleton while addRecipes uses the JEI type, and
        // both are parameterised by the same recipe class, so the list fits the type. The list is
        // handed over as it is returned. The same pairing repeats for the other five kinds below.
        List<TradeRecipe> TradeRecipes = recipeManager.m_44013_(TradeRecipe.Type.INSTANCE);
        registration.addRecipes(Trade_Type, TradeRecipes);

        List<WallTradeRecipe> WallTradeRecipes = recipeManager.m_44013_(WallTradeRecipe.Type.INSTANCE);
        registration.addRecipes(WallTrade_Type, WallTradeRecipes);

        List<ElderTradeRecipe> ElderTradeRecipes = recipeManager.m_44013_(ElderTradeRecipe.Type.INSTANCE);
        registration.addRecipes(ElderTrade_Type, ElderTradeRecipes);

        List<TwinsTradeRecipe> TwinsTradeRecipes = recipeManager.m_44013_(TwinsTradeRecipe.Type.INSTANCE);
        registration.addRecipes(TwinsTrade_Type, TwinsTradeRecipes);

        List<ImpTradeRecipe> ImpTradeRecipes = recipeManager.m_44013_(ImpTradeRecipe.Type.INSTANCE);
        registration.addRecipes(ImpTrade_Type, ImpTradeRecipes);

        List<BygoneMinerTradeRecipe> BygoneMinerTradeRecipes = recipeManager.m_44013_(BygoneMinerTradeRecipe.Type.INSTANCE);
        registration.addRecipes(BygoneMinerTrade_Type, BygoneMinerTradeRecipes);
    }
}
