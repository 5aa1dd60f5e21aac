/*
 * Registers the six trade recipe serializers with Forge under the "tmg" namespace. When the mod is
 * constructed, queued work attaches the deferred register to the mod event bus. It then adds one
 * entry per recipe kind, each supplying that recipe's shared Serializer instance.
 */
package net.lantabex.init;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.lantabex.jei_recipes.BygoneMinerTradeRecipe;
import net.lantabex.jei_recipes.ElderTradeRecipe;
import net.lantabex.jei_recipes.ImpTradeRecipe;
import net.lantabex.jei_recipes.TradeRecipe;
import net.lantabex.jei_recipes.TwinsTradeRecipe;
import net.lantabex.jei_recipes.WallTradeRecipe;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = "tmg")
public class TmgModRecipeTypes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "tmg");

    @SubscribeEvent
    public static void register(FMLConstructModEvent event) {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        event.enqueueWork(() -> {
            // The register is bound to the mod bus first. Entries added afterwards still count
            // only if they arrive before the bus fires the registry event; after that,
            // DeferredRegister rejects new entries.
            SERIALIZERS.register(bus);
            // Each supplier returns the existing INSTANCE, so the registered serializer is the
            // same object the recipe's m_7707_ returns. For the elder and bygone miner kinds, the
            // paths here equal the paths of their Serializer.ID.
            SERIALIZERS.register("trade", () -> TradeRecipe.Serializer.INSTANCE);
            SERIALIZERS.register("wall_trade", () -> WallTradeRecipe.Serializer.INSTANCE);
            SERIALIZERS.register("elder_trade", () -> ElderTradeRecipe.Serializer.INSTANCE);
            SERIALIZERS.register("twins_trade", () -> TwinsTradeRecipe.Serializer.INSTANCE);
            SERIALIZERS.register("imp_trade", () -> ImpTradeRecipe.Serializer.INSTANCE);
            SERIALIZERS.register("bygone_miner_trade", () -> BygoneMinerTradeRecipe.Serializer.INSTANCE);
        });
    }
}
