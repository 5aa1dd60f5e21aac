/*
 * Client renderer for TheTwinsEntity: a GeckoLib GeoEntityRenderer that wraps a new TheTwinsModel,
 * with the inherited f_114477_ set to 0.5f.
 */
package net.lantabex.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.lantabex.entity.TheTwinsEntity;
import net.lantabex.entity.model.TheTwinsModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TheTwinsRenderer extends GeoEntityRenderer<TheTwinsEntity> {
	public TheTwinsRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TheTwinsModel());
		this.f_114477_ = 0.5f;
	}
}
