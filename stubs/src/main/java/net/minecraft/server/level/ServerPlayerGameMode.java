// Stand-in for Minecraft with Forge: a player's block breaking and item use, posting Forge's events.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
	private final ServerPlayer player;

	ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	/**
	 * Only the break event and the block removal happen here, without the game's game-mode checks
	 * and drops.
	 */
	public boolean m_9280_(BlockPos pos) {
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.f_19853_, pos, player.f_19853_.m_8055_(pos), player)))
			return false;
		return player.f_19853_.m_46961_(pos, false);
	}

	/**
	 * The item's own use is never called here.
	 */
	public boolean useItem(InteractionHand hand) {
		if (player.m_36335_().m_41519_(player.m_21120_(hand).m_41720_()))
			return false;
		return !MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
	}
}
