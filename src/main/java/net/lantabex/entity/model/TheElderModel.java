/*
 * Points GeckoLib at the animation and geometry files named the_elder_man and at a texture that
 * each entity picks through getTexture(). Unlike the miner, shunned, twins and wall models, it
 * sets no head rotation.
 */
package net.lantabex.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.lantabex.entity.TheElderEntity;

import software.bernie.geckolib.model.GeoModel;

public class TheElderModel extends GeoModel<TheElderEntity> {
    @Override
    public ResourceLocation getAnimationResource(TheElderEntity entity) {
        return new ResourceLocation("tmg", "animations/the_elder_man.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(TheElderEntity entity) {
        return new ResourceLocation("tmg", "geo/the_elder_man.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TheElderEntity entity) {
        return new ResourceLocation("tmg", "textures/entities/" + entity.getTexture() + ".png");
    }
}
