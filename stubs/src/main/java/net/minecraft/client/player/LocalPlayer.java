// Stand-in for Minecraft: the client's own player; closing its menu also closes the server's.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends AbstractClientPlayer {
	public final ServerPlayer serverPlayer;

	public LocalPlayer(ClientLevel level, String name, ServerPlayer serverPlayer) {
		super(level, name);
		this.serverPlayer = serverPlayer;
	}

	@Override
	public void m_6915_() {
		// Calls the server player directly where Minecraft sends a close packet.
		if (serverPlayer.f_36096_ != serverPlayer.f_36095_)
			serverPlayer.doCloseContainer();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		doCloseContainer();
		Minecraft.m_91087_().m_91152_(null);
	}
}
