/*
 * Client renderer for TheElderEntity. It is a GeckoLib GeoEntityRenderer built on a new
 * TheElderModel, and it sets the inherited f_114477_ to 0.5f.
 */
package net.lantabex.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.lantabex.entity.TheElderEntity;
import net.lantabex.entity.model.TheElderModel;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TheElderRenderer extends GeoEntityRenderer<TheElderEntity> {
	public TheElderRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TheElderModel());
		this.f_114477_ = 0.5f;
	}
}
