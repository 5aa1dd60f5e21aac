/*
 * Tells JEI how to show WallTradeRecipe entries. The tab uses the trade icon item and a 115 by 115
 * background cut from the walltrade texture. For each recipe, JEI calls setRecipe, which reads
 * ingredient entries 0 and 1 from recipe.m_7527_() and the result from m_8043_(null).
 */
package net.lantabex.jei_recipes;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.lantabex.init.TmgModItems;
import net.lantabex.init.TmgModJeiPlugin;

/**
 * Recipe viewer category that draws a wall trade as two input slots and one output.
 */
public class WallTradeRecipeCategory implements IRecipeCategory<WallTradeRecipe> {
    public static final ResourceLocation UID = new ResourceLocation("tmg", "wall_trade");
    public static final ResourceLocation TEXTURE = new ResourceLocation("tmg", "textures/screens/walltrade.png");

    private final IDrawable background;
    private final IDrawable icon;

    //constructor
    public WallTradeRecipeCategory(IGuiHelper helper) {
        // Region from 0,0, 115 pixels square; the slot coordinates in setRecipe are relative to
        // this area.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 115, 115);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(TmgModItems.TRADE_ICON.get()));

    }

    @Override
    public RecipeType<WallTradeRecipe> getRecipeType() {
        // Ties this category to the recipe type held by the plugin, which recipes must be
        // registered under.
        return TmgModJeiPlugin.WallTrade_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Trade With The Wall");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, WallTradeRecipe recipe, IFocusGroup focuses) {
        // Inputs are stacked at x 5, y 30 and y 50; entry 1 must exist, so each recipe needs two
        // ingredient entries.
        builder.addSlot(RecipeIngredientRole.INPUT, 5, 30).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 5, 50).addIngredients(recipe.m_7527_().get(1));

        // The argument is null here, so the recipe's m_8043_ must build its result without using
        // it.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 82, 41).addItemStack(recipe.m_8043_(null));

    }
}
