// Stand-in for Minecraft: the client singleton holding the player, the client level and the open screen.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	public boolean paused;
	public final List<KeyMapping> keyMappings = new ArrayList<>();

	private Minecraft() {
	}

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/**
	 * The screen size is fixed at 854 by 480 here, while Minecraft passes the window's current
	 * GUI-scaled width and height.
	 */
	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 854, 480);
	}

	public boolean m_91104_() {
		return paused;
	}

	public void renderScreen() {
		if (f_91080_ != null)
			f_91080_.m_86412_(new PoseStack(), 0, 0, 0f);
	}

	public static URL asset(ResourceLocation id) {
		String path = "assets/" + id.m_135827_() + "/" + id.m_135815_();
		URL url = Thread.currentThread().getContextClassLoader().getResource(path);
		if (url == null)
			throw new IllegalStateException("Missing resource " + path);
		return url;
	}
}
