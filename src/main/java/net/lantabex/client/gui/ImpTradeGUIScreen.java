/*
 * Client screen for an ImpTradeGUIMenu container: it draws a 215 by 180 panel texture with an
 * arrow and two plus icons, and adds one trade button. The constructor copies the menu's world, x,
 * y, z and entity, and the click handler later sends those coordinates. Each frame the render
 * method runs one call before super and one after, and the background method binds each texture
 * just before it is drawn. The button is also put into the static guistate map that the screen
 * shares with ImpTradeGUIMenu.
 */
package net.lantabex.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.lantabex.TmgMod;
import net.lantabex.network.ImpTradeGUIButtonMessage;
import net.lantabex.world.inventory.ImpTradeGUIMenu;

public class ImpTradeGUIScreen extends AbstractContainerScreen<ImpTradeGUIMenu> {
	/**
	 * Static and read from the menu class, so all screens of this type and the menu share one map,
	 * and its entries outlive any one screen.
	 */
	private final static HashMap<String, Object> guistate = ImpTradeGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_trade;

	public ImpTradeGUIScreen(ImpTradeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; the background draw reuses these as both the drawn size and the texture
		// size, so the image is expected to be 215 by 180 for a 1:1 draw.
		this.f_97726_ = 215;
		this.f_97727_ = 180;
	}
	private static final ResourceLocation texture = new ResourceLocation("tmg:textures/screens/imp_trade_gui.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// This runs before super, so its output lies beneath the superclass drawing; the call
		// after super comes last and lies on top.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Slot 0 is rebound ahead of every draw, since each draw takes whatever texture is bound
		// there at that point.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("tmg:textures/screens/arrow_1.png"));
		// Arrow at offset 107,14: with an origin of 100,40 it lands at 207,54 and covers 31 by 21.
		this.m_93133_(ms, this.f_97735_ + 107, this.f_97736_ + 14, 0, 0, 31, 21, 31, 21);
		RenderSystem.m_157456_(0, new ResourceLocation("tmg:textures/screens/plus_1.png"));
		// The two plus icons share x offset 53, at rows 59 and 14, each 18 by 18.
		this.m_93133_(ms, this.f_97735_ + 53, this.f_97736_ + 59, 0, 0, 18, 18, 18, 18);
		RenderSystem.m_157456_(0, new ResourceLocation("tmg:textures/screens/plus_1.png"));
		this.m_93133_(ms, this.f_97735_ + 53, this.f_97736_ + 14, 0, 0, 18, 18, 18, 18);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here so the superclass never sees it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Keys other than Escape pass to the superclass as they are.
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * The empty body overrides the superclass version, so nothing is drawn here.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A click sends message id 0 with the copied coordinates to the server and also runs the
		// same handler locally with the same arguments. The button is placed at offset 116,59 and
		// is 51 by 20, so it ends at x 167 within the 215-wide panel, on the same row as the lower
		// plus icon.
		this.button_trade = Button.m_253074_(Component.m_237115_("gui.tmg.imp_trade_gui.button_trade"), e -> {
			TmgMod.PACKET_HANDLER.sendToServer(new ImpTradeGUIButtonMessage(0, x, y, z));
			ImpTradeGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 116, this.f_97736_ + 59, 51, 20).m_253136_();
		// put overwrites any earlier entry under this key, so after a re-init only the newest
		// button is in the map.
		guistate.put("button:button_trade", button_trade);
		this.m_142416_(button_trade);
	}
}
