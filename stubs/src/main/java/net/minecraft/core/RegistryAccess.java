// Stand-in for Minecraft: access to the dynamic registries (no member is called).
package net.minecraft.core;

public interface RegistryAccess {
}
