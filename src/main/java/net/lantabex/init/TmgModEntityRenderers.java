/*
 * Client-only, on the mod event bus: when Forge asks for entity renderers, it pairs each of the
 * eight entity types from TmgModEntities with a renderer factory. The six mobs use their own
 * renderer classes, and the two projectile types use vanilla's ThrownItemRenderer.
 */
package net.lantabex.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lantabex.client.renderer.BygoneMinerRenderer;
import net.lantabex.client.renderer.TheElderRenderer;
import net.lantabex.client.renderer.TheImpRenderer;
import net.lantabex.client.renderer.TheShunnedRenderer;
import net.lantabex.client.renderer.TheTwinsRenderer;
import net.lantabex.client.renderer.TheWallRenderer;

@Mod.EventBusSubscriber(
        bus = Mod.EventBusSubscriber.Bus.MOD,
        value = {Dist.CLIENT}
)
public class TmgModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each entity type needs a renderer or it cannot be drawn.
        event.registerEntityRenderer(TmgModEntities.THE_IMP.get(), TheImpRenderer::new);
        // Both projectile types share ThrownItemRenderer, so drawing them differently means
        // registering a separate class. Each get() resolves a RegistryObject, so the types must
        // already be registered when this event runs.
        event.registerEntityRenderer(TmgModEntities.END_BOW_CHARGING.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(TmgModEntities.END_BOW.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(TmgModEntities.THE_SHUNNED.get(), TheShunnedRenderer::new);
        event.registerEntityRenderer(TmgModEntities.THE_WALL.get(), TheWallRenderer::new);
        event.registerEntityRenderer(TmgModEntities.THE_ELDER.get(), TheElderRenderer::new);
        event.registerEntityRenderer(TmgModEntities.THE_TWINS.get(), TheTwinsRenderer::new);
        event.registerEntityRenderer(TmgModEntities.BYGONE_MINER.get(), BygoneMinerRenderer::new);
    }
}
