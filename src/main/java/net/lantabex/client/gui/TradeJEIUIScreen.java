/*
 * Shows a 180 by 180 container screen for the trade menu. The background pass draws one full-size
 * texture and then an arrow image and a plus image at fixed offsets. The label pass draws two
 * translated lines, and Escape closes the container. The level, block position and player are
 * copied from the menu when the screen is built.
 */
package net.lantabex.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.lantabex.world.inventory.TradeJEIUIMenu;

public class TradeJEIUIScreen extends AbstractContainerScreen<TradeJEIUIMenu> {
	private final static HashMap<String, Object> guistate = TradeJEIUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public TradeJEIUIScreen(TradeJEIUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values are set to 180 here and reused in m_7286_ as both the drawn size and the
		// texture size, so the background image has to be 180 by 180 to map one to one.
		this.f_97726_ = 180;
		this.f_97727_ = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("tmg:textures/screens/trade_jeiui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Later draws land on top of earlier ones, so the background goes first and the arrow and
		// plus images follow it.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_,
				this.f_97726_, this.f_97727_);

		// Offsets share the background's origin; each image is drawn at its full size (31 by 21
		// here, 18 by 18 for the plus), with the source rectangle equal to the whole texture.
		guiGraphics.m_280163_(new ResourceLocation("tmg:textures/screens/arrow_1.png"), this.f_97735_ + 111,
				this.f_97736_ + 74, 0, 0, 31, 21, 31, 21);

		guiGraphics.m_280163_(new ResourceLocation("tmg:textures/screens/plus_1.png"), this.f_97735_ + 53,
				this.f_97736_ + 75, 0, 0, 18, 18, 18, 18);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container through the player and consumes the event.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Any other key falls through to the parent handler, so its default behaviour is kept.
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the screen's own corner rather than the window, and
		// each text colour is given as a packed signed int.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tmg.trade_jeiui.label_traded_by_the_shunned"), 4,
				8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tmg.trade_jeiui.label_found_deep_dark"), 5, 21,
				-16738048, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
