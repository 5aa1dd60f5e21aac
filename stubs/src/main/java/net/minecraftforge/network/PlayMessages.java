// Stand-in for Forge: the entity spawn message a client factory reads.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
