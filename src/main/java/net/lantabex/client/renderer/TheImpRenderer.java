/*
 * Client renderer for TheImpEntity: a GeoEntityRenderer from GeckoLib wrapping a new TheImpModel,
 * with f_114477_ set to 0.5f once constructed.
 */
package net.lantabex.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.lantabex.entity.TheImpEntity;
import net.lantabex.entity.model.TheImpModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TheImpRenderer extends GeoEntityRenderer<TheImpEntity> {
	public TheImpRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TheImpModel());
		this.f_114477_ = 0.5f;
	}
}
