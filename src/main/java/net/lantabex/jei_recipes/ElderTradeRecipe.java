/*
 * Defines the elder's two-input trade recipe, read from a data file and kept in step between
 * server and client. The Serializer takes an "output" object and exactly two entries of an
 * "ingredients" array. Over the network it sends the ingredient count, each ingredient and then
 * the output stack, and reads them back in that order. Matching always fails, so the stored
 * ingredients and output serve only the JEI elder trade category's slots.
 */
package net.lantabex.jei_recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class ElderTradeRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;

    public ElderTradeRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Both paths return false: whether or not the level check holds, no container ever matches
        // this recipe.
        if (pLevel.m_5776_()) {
            return false;
        }

        return false;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    /**
     * Hands back the stored output object itself; m_8043_ below runs it through m_41777_ instead.
     */
    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        return output;
    }

    /**
     * Any width and height is accepted.
     */
    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    /**
     * The registry argument is unused, which is why callers in the category and the serializer
     * pass null.
     */
    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return this.output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ElderTradeRecipe.Type.INSTANCE;
    }

    public RecipeSerializer<?> m_7707_() {
        return ElderTradeRecipe.Serializer.INSTANCE;
    }

    public static class Type implements RecipeType<ElderTradeRecipe> {
        private Type() { }
        public static final ElderTradeRecipe.Type INSTANCE = new ElderTradeRecipe.Type();
        public static final String ID = "elder_trade";
    }

    public static class Serializer implements RecipeSerializer<ElderTradeRecipe> {
        public static final ElderTradeRecipe.Serializer INSTANCE = new ElderTradeRecipe.Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("tmg", "elder_trade");

        @Override
        public ElderTradeRecipe m_6729_(ResourceLocation pRecipeId, JsonObject serializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(serializedRecipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(serializedRecipe, "ingredients");
            // Two slots are read whatever the array holds: any entry past index 1 is skipped, and
            // an array shorter than two makes ingredients.get throw IndexOutOfBoundsException, so
            // loading this recipe fails.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(2, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new ElderTradeRecipe(pRecipeId, output, inputs);
        }

        @Override
        public @Nullable ElderTradeRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The count comes from the buffer, and m_6178_ writes it as the list size. Recipes
            // parsed from JSON therefore arrive with two ingredients, followed by the output
            // stack.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack output = pBuffer.m_130267_();
            return new ElderTradeRecipe(pRecipeId, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, ElderTradeRecipe pRecipe) {
            // The count is written ahead of the ingredients and the output stack goes last,
            // matching the read order in m_8005_; the two methods must change together.
            pBuffer.writeInt(pRecipe.m_7527_().size());

            for (Ingredient ing : pRecipe.m_7527_()) {
                ing.m_43923_(pBuffer);
            }
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
