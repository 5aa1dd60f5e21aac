/*
 * Tells JEI how to show a bygone miner trade. The background is a 115 by 115 crop from the
 * top-left of the screen texture, and the tab icon is the trade icon item. The layout stacks two
 * input slots on the left and puts one output slot to their right. The UID is the same resource
 * location as the recipe serializer's ID, and getRecipeType returns the plugin's matching static
 * type.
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

public class BygoneMinerTradeRecipeCategory implements IRecipeCategory<BygoneMinerTradeRecipe> {
    public static final ResourceLocation UID =
            new ResourceLocation("tmg", "bygone_miner_trade");
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("tmg", "textures/screens/bygoneminertrade.png");

    private final IDrawable background;
    private final IDrawable icon;

    public BygoneMinerTradeRecipeCategory(IGuiHelper helper) {
        // Crops 115 by 115 from the texture's origin; the slot coordinates in setRecipe are
        // relative to this area.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 115, 115);
        // TRADE_ICON.get() runs when JEI builds the category, so the item has to be registered by
        // then.
        this.icon = helper.createDrawableIngredient( VanillaTypes.ITEM_STACK, new ItemStack(TmgModItems.TRADE_ICON.get()));
    }

    @Override
    public RecipeType<BygoneMinerTradeRecipe> getRecipeType() { return TmgModJeiPlugin.BygoneMinerTrade_Type; }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Trade With Bygone Miner");
    }

    @Override
    public IDrawable getBackground() { return background; }

    @Override
    public IDrawable getIcon() { return icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, BygoneMinerTradeRecipe recipe, IFocusGroup focuses) {
        // Indexes 0 and 1 are read directly, so a recipe with fewer than two ingredients throws
        // here; recipes loaded from JSON always have exactly two. The inputs sit 23 pixels apart
        // at y 27 and y 50, and the output at (87, 40) lies level with the gap between them.
        builder.addSlot(RecipeIngredientRole.INPUT, 5, 27)
                .addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 5, 50)
                .addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 87, 40)
                .addItemStack(recipe.m_8043_(null));
    }
}
