/*
 * Stores one twins trade, made of an id, a result stack and two or more input ingredients. The
 * nested Serializer builds it from JSON, and its buffer write and read pair sends it across and
 * rebuilds an equal copy. The singleton Type and Serializer instances are what each recipe reports
 * through m_6671_ and m_7707_, linking loaded recipes to this type. TwinsTradeRecipeCategory then
 * shows the first two ingredients and the result in JEI.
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

public class TwinsTradeRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * JSON always gives two entries here; a buffer-decoded recipe gets whatever count was written,
     * and the JEI page reads the first two.
     */
    private final NonNullList<Ingredient> recipeItems;

    public TwinsTradeRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems){
        this.id = id;
        this.output = output;
        this.recipeItems =recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        // Returns false in either case, so neither the level nor the container affects the answer.
        if(level.m_5776_()){
            return false;
        }

        return false;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess access) {
        // Unlike m_8043_, this gives back the stored instance rather than the result of m_41777_,
        // so edits to it reach the recipe.
        return output;
    }

    //checking if the recipe fits in the inventory, so basically a check for the crafting grid size
    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Every grid size passes, down to 0 by 0.
        return true;
    }

    //get result of what the item will produce if crafted
    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        // The access value is never used, so callers in these files pass null.
        return output.m_41777_();
    }


    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    //returns an INSTANCE of this recipe type;
    public RecipeType<?> m_6671_(){
        return Type.INSTANCE;
    }

    //returns an INSTANCE of this serializer type;
    public RecipeSerializer<?> m_7707_(){
        return Serializer.INSTANCE;
    }

    //TYPE
    public static class Type implements RecipeType<TwinsTradeRecipe> {
        private Type(){}

        public static final Type INSTANCE = new Type();
        public static final String ID = "twins_trade";

    }

    //SERIALIZER
    public static class Serializer implements RecipeSerializer<TwinsTradeRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * The location "tmg:twins_trade" is reused as TwinsTradeRecipeCategory.UID.
         */
        public static final ResourceLocation ID = new ResourceLocation("tmg", "twins_trade");

        @Override
        public TwinsTradeRecipe m_6729_(ResourceLocation id, JsonObject jsonObject) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(jsonObject, "output"));
            JsonArray ingredients = GsonHelper.m_13933_(jsonObject, "ingredients");
            // Two slots, pre-filled with Ingredient.f_43901_, which the loop overwrites.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(2, Ingredient.f_43901_); //hard coded to only have 2

            // Takes the first two array elements by index. Extras are dropped, while a shorter
            // array throws IndexOutOfBoundsException and loading this recipe stops.
            for(int i = 0; i < inputs.size(); i++){
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new TwinsTradeRecipe(id, output, inputs);

        }

        @Override
        public @Nullable TwinsTradeRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The size is the first int in the buffer; for example, a written 2 means two
            // ingredient reads follow.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++){
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            // The item stack comes after all ingredients, because m_6178_ writes it last; changing
            // one order without the other misreads the buffer.
            ItemStack output = buf.m_130267_();
            return new TwinsTradeRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, TwinsTradeRecipe recipe) {

            // The count is written before the ingredients so that m_8005_ can size its list.
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()){
                ing.m_43923_(buf);
            }

            // m_8043_ ignores its parameter, so null is passed.
            buf.writeItemStack(recipe.m_8043_(null), false);
        }
    }

}
