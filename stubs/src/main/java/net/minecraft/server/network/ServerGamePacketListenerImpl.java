// Stand-in for Minecraft: the server end of a player's connection.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	/**
	 * Moves the linked client copy directly here, where the game sends it a position packet.
	 */
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		for (Player p : player.client == null ? new Player[] { player } : new Player[] { player, player.client }) {
			p.m_6034_(x, y, z);
			p.m_146922_(yRot);
			p.m_146926_(xRot);
		}
	}
}
