// Stand-in for Minecraft: the vertex buffers a renderer would draw into (drawing is out of scope).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
