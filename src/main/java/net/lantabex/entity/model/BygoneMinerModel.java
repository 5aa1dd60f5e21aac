/*
 * Supplies GeckoLib with the animation, geometry and texture locations for BygoneMinerEntity in
 * the tmg namespace. After each animation pass, it turns the head bone by the pitch and yaw that
 * GeckoLib passes in the animation state.
 */
package net.lantabex.entity.model;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.lantabex.entity.BygoneMinerEntity;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class BygoneMinerModel extends GeoModel<BygoneMinerEntity> {
    @Override
    public ResourceLocation getAnimationResource(BygoneMinerEntity entity) {
        return new ResourceLocation("tmg", "animations/bygone_miner.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BygoneMinerEntity entity) {
        return new ResourceLocation("tmg", "geo/bygone_miner.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BygoneMinerEntity entity) {
        // The file name is read from the entity on every call, so a getTexture() value v resolves
        // to tmg:textures/entities/v.png, and a file of that name must exist.
        return new ResourceLocation("tmg", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(BygoneMinerEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = this.getAnimationProcessor().getBone("head");
        // A geometry with no bone named "head" gets no head rotation at all.
        if (head != null) {
            // When m_91087_().m_91104_() is true the multiplier is 0 and both rotations below are
            // set to 0; otherwise they pass through unchanged.
            int unpausedMultiplier = Minecraft.m_91087_().m_91104_() ? 0 : 1;
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // 0.017453292 is π/180, so a headPitch of 90 gives about 1.5708 radians.
            head.setRotX(entityData.headPitch() * 0.017453292F * unpausedMultiplier);
            head.setRotY(entityData.netHeadYaw() * 0.017453292F * unpausedMultiplier);
        }

    }
}
