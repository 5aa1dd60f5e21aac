/*
 * Client renderer for BygoneMinerEntity: a GeckoLib GeoEntityRenderer built on a new
 * BygoneMinerModel, with the inherited f_114477_ set to 0.5f after the super call.
 */
package net.lantabex.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.lantabex.entity.BygoneMinerEntity;
import net.lantabex.entity.model.BygoneMinerModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BygoneMinerRenderer extends GeoEntityRenderer<BygoneMinerEntity> {
	public BygoneMinerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BygoneMinerModel());
		this.f_114477_ = 0.5f;
	}
}
