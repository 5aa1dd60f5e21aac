// Stand-in for Minecraft: a screen with its size, widgets and keyboard handling.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent implements Renderable {
	protected final Component f_96539_;
	public Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;
	private final List<Renderable> f_169369_ = new ArrayList<>();

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		f_169369_.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends Renderable> T m_142416_(T widget) {
		f_169369_.add(widget);
		return widget;
	}

	@Override
	public void m_86412_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		for (Renderable r : f_169369_)
			r.m_86412_(pose, mouseX, mouseY, partialTick);
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		m_86412_(new PoseStack(), mouseX, mouseY, partialTick);
	}

	public void m_7333_(PoseStack pose) {
	}

	public void m_280273_(GuiGraphics graphics) {
	}

	/**
	 * Escape always closes here; Minecraft first asks whether the screen should close on Escape
	 * and also handles focus keys such as Tab.
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			m_7379_();
			return true;
		}
		return false;
	}

	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	public void m_7861_() {
	}
}
