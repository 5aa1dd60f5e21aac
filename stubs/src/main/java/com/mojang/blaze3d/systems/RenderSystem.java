// Stand-in for Minecraft: the render state calls; nothing is drawn, but a bound texture must exist.
package com.mojang.blaze3d.systems;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
	private RenderSystem() {
	}

	public static void m_157456_(int slot, ResourceLocation texture) {
		Minecraft.asset(texture);
	}

	public static void m_157429_(float r, float g, float b, float a) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}
}
