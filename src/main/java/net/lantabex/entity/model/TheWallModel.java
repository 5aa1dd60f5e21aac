/*
 * Supplies GeckoLib with the animation, geometry and texture locations for TheWallEntity; the
 * animation and geometry files are named the_protector. After animation, it turns the head bone by
 * the head pitch and yaw from the animation state.
 */
package net.lantabex.entity.model;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.lantabex.entity.TheWallEntity;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class TheWallModel extends GeoModel<TheWallEntity> {
    @Override
    public ResourceLocation getAnimationResource(TheWallEntity entity) {
        return new ResourceLocation("tmg", "animations/the_protector.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(TheWallEntity entity) {
        return new ResourceLocation("tmg", "geo/the_protector.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TheWallEntity entity) {
        // A getTexture() value v resolves to tmg:textures/entities/v.png, so the texture can
        // differ between entities.
        return new ResourceLocation("tmg", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(TheWallEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = this.getAnimationProcessor().getBone("head");
        // Geometry without a "head" bone is left exactly as animated.
        if (head != null) {
            // m_91087_().m_91104_() returning true gives a multiplier of 0, forcing both rotations
            // below to 0.
            int unpausedMultiplier = Minecraft.m_91087_().m_91104_() ? 0 : 1;
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Multiplying by 0.017453292 (π/180) turns a headPitch of 180 into about 3.1416
            // radians.
            head.setRotX(entityData.headPitch() * 0.017453292F * unpausedMultiplier);
            head.setRotY(entityData.netHeadYaw() * 0.017453292F * unpausedMultiplier);
        }

    }
}
