/*
 * Tells JEI how to lay out an elder trade. It crops a 115 by 115 background from the top-left of
 * the screen texture and uses the trade icon item for the tab. The slot layout puts two inputs in
 * a column on the left and the output to their right. The UID equals the elder recipe serializer's
 * ID, and getRecipeType returns TmgModJeiPlugin.ElderTrade_Type, which joins this category to its
 * recipes.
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

public class ElderTradeRecipeCategory implements IRecipeCategory<ElderTradeRecipe> {
    public static final ResourceLocation UID =
            new ResourceLocation("tmg", "elder_trade");
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("tmg", "textures/screens/eldlertrade.png");

    private final IDrawable background;
    private final IDrawable icon;

    public ElderTradeRecipeCategory(IGuiHelper helper) {
        // The crop starts at the texture's origin, so the slot positions set in setRecipe are
        // measured from the same corner.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 115, 115);
        // The icon item is looked up when JEI builds the category, so it needs to be registered
        // before then.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(TmgModItems.TRADE_ICON.get()));
    }

    @Override
    public RecipeType<ElderTradeRecipe> getRecipeType() { return TmgModJeiPlugin.ElderTrade_Type; }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Trade With The Elder");
    }

    @Override
    public IDrawable getBackground() { return background; }

    @Override
    public IDrawable getIcon() { return icon; }

    @Override
    public void setRecipe( IRecipeLayoutBuilder builder, ElderTradeRecipe recipe, IFocusGroup focuses) {
        // Ingredients 0 and 1 are read by index, so fewer than two throws; recipes parsed from
        // JSON always supply two. The inputs are at y 28 and y 51, one pixel lower than in the
        // bygone miner layout, and the output is at (85, 40).
        builder.addSlot(RecipeIngredientRole.INPUT, 5, 28)
                .addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 5, 51)
                .addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 85, 40)
                .addItemStack(recipe.m_8043_(null));
    }
}
