/*
 * Points GeckoLib at the animation and geometry files named the_imp_animated and at a texture that
 * each entity picks through getTexture(). It adds no custom bone rotation, so only the animation
 * file moves the model.
 */
package net.lantabex.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.lantabex.entity.TheImpEntity;

import software.bernie.geckolib.model.GeoModel;

public class TheImpModel extends GeoModel<TheImpEntity> {
    @Override
    public ResourceLocation getAnimationResource(TheImpEntity entity) {
        return new ResourceLocation("tmg", "animations/the_imp_animated.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(TheImpEntity entity) {
        return new ResourceLocation("tmg", "geo/the_imp_animated.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TheImpEntity entity) {
        return new ResourceLocation("tmg", "textures/entities/" + entity.getTexture() + ".png");
    }
}
