/*
 * Client renderer for TheShunnedEntity. It is a GeckoLib GeoEntityRenderer around a fresh
 * TheShunnedModel, and after super it sets f_114477_ to 0.5f.
 */
package net.lantabex.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.lantabex.entity.TheShunnedEntity;
import net.lantabex.entity.model.TheShunnedModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TheShunnedRenderer extends GeoEntityRenderer<TheShunnedEntity> {
	public TheShunnedRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TheShunnedModel());
		this.f_114477_ = 0.5f;
	}
}
