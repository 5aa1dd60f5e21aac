// Stand-in for Minecraft 1.20: the drawing context; nothing is drawn, but a blitted texture must exist.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/**
	 * A missing texture throws here; Minecraft draws its missing-texture pattern instead.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		Minecraft.asset(texture);
	}

	public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
	}
}
