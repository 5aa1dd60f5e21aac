/*
 * Client renderer for TheWallEntity. It is a GeckoLib GeoEntityRenderer over a new TheWallModel,
 * and it sets f_114477_ to 0.5f after super.
 */
package net.lantabex.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.lantabex.entity.TheWallEntity;
import net.lantabex.entity.model.TheWallModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TheWallRenderer extends GeoEntityRenderer<TheWallEntity> {
	public TheWallRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TheWallModel());
		this.f_114477_ = 0.5f;
	}
}
