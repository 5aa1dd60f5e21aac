/*
 * Defines a two-input trade recipe that is loaded from JSON and synced over the network. The
 * Serializer builds it from an "output" object and the first two entries of an "ingredients"
 * array. It writes the recipe as a count, then the ingredients, then the output stack, and reads
 * it back in that same order. The recipe never matches a container; the JEI category reads its
 * ingredient list and output to lay out its slots.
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

public class BygoneMinerTradeRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;

    public BygoneMinerTradeRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Both branches return false, so whatever the level check gives, this recipe never matches
        // a container.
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
     * Returns the stored stack object itself, whereas m_8043_ passes it through m_41777_ first.
     */
    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        return output;
    }

    /**
     * Accepts any width and height.
     */
    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    /**
     * The parameter is never read, so the category and the serializer can pass null here.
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
        return BygoneMinerTradeRecipe.Type.INSTANCE;
    }

    public RecipeSerializer<?> m_7707_() {
        return BygoneMinerTradeRecipe.Serializer.INSTANCE;
    }

    public static class Type implements RecipeType<BygoneMinerTradeRecipe> {
        private Type() { }
        public static final BygoneMinerTradeRecipe.Type INSTANCE = new BygoneMinerTradeRecipe.Type();
        public static final String ID = "bygone_miner_trade";
    }

    public static class Serializer implements RecipeSerializer<BygoneMinerTradeRecipe> {
        public static final BygoneMinerTradeRecipe.Serializer INSTANCE = new BygoneMinerTradeRecipe.Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("tmg", "bygone_miner_trade");

        @Override
        public BygoneMinerTradeRecipe m_6729_(ResourceLocation pRecipeId, JsonObject serializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(serializedRecipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(serializedRecipe, "ingredients");
            // The list is sized at two no matter how long the array is. With three entries, the
            // third is ignored. With one entry, ingredients.get(1) throws
            // IndexOutOfBoundsException and the recipe fails to load. Each slot starts as
            // Ingredient.f_43901_ and is then overwritten.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(2, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new BygoneMinerTradeRecipe(pRecipeId, output, inputs);
        }

        @Override
        public @Nullable BygoneMinerTradeRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Reads in the order m_6178_ writes: an int count, that many ingredients, then the
            // output stack. A recipe built from JSON always writes a count of 2, so the list read
            // here has two entries.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack output = pBuffer.m_130267_();
            return new BygoneMinerTradeRecipe(pRecipeId, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, BygoneMinerTradeRecipe pRecipe) {
            // The size goes first so the reader can size its list before reading ingredients.
            // Changing this order on only one side puts the two sides out of step on the buffer.
            pBuffer.writeInt(pRecipe.m_7527_().size());

            for (Ingredient ing : pRecipe.m_7527_()) {
                ing.m_43923_(pBuffer);
            }
            // Written last because m_8005_ reads the output after the ingredients.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
