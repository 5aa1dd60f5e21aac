// Stand-in for Minecraft: the font screens draw text with (text drawing is out of scope).
package net.minecraft.client.gui;

public class Font {
}
