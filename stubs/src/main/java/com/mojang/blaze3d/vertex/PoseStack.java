// Stand-in for Minecraft: the transform stack handed to render calls (drawing is out of scope, so it holds nothing).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
