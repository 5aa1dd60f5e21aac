/*
 * Shows imp trade recipes in JEI. The constructor builds a 120 by 120 background cut from the
 * top-left of the imptrade texture, and an icon from the trade icon item. setRecipe places the
 * recipe's first two ingredients as inputs and its result as the output. The recipe type comes
 * from TmgModJeiPlugin, and UID matches the imp trade serializer's ID.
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

public class ImpTradeRecipeCategory implements IRecipeCategory<ImpTradeRecipe> {
    public static final ResourceLocation UID = new ResourceLocation("tmg", "imp_trade");
    public static final ResourceLocation TEXTURE = new ResourceLocation("tmg", "textures/screens/imptrade.png");

    private final IDrawable background;
    private final IDrawable icon;

    //constructor
    public ImpTradeRecipeCategory(IGuiHelper helper) {
        // Takes the region starting at u=0, v=0, 120 pixels wide and 120 tall; all three slot
        // positions below fall inside it.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 120, 120);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(TmgModItems.TRADE_ICON.get()));

    }

    @Override
    public RecipeType<ImpTradeRecipe> getRecipeType() {
        return TmgModJeiPlugin.ImpTrade_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Trade With The Imp");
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
    public void setRecipe(IRecipeLayoutBuilder builder, ImpTradeRecipe recipe, IFocusGroup focuses) {


        // Needs at least two ingredients, or get(1) throws. The inputs sit at x=10 and are stacked
        // 20 pixels apart, at y=35 and y=55.
        builder.addSlot(RecipeIngredientRole.INPUT, 10, 35).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 10, 55).addIngredients(recipe.m_7527_().get(1));


        // m_8043_ ignores its argument, so null works here. The output at (95, 47) sits vertically
        // between the two inputs.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 95, 47).addItemStack(recipe.m_8043_(null));

    }
}
