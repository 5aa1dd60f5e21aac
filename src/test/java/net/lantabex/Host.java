package net.lantabex;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/**
 * A fresh stand-in server with the mod loaded and one player "Dev" at the origin; the player's client copy is
 * Minecraft's player.
 */
public final class Host {
	/**
	 * Declared first because field initializers run in textual order, and the player is added to
	 * this very server.
	 */
	public final MinecraftServer server = new MinecraftServer();
	public final ServerPlayer player = server.addPlayer("Dev");

	/**
	 * Runs whole server ticks back to back; zero or a negative count runs none.
	 */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	/**
	 * Returns the entity as T, so callers get the concrete mob type without a cast.
	 */
	public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		T entity = type.m_20615_(server.level);
		entity.m_6034_(x, y, z);
		server.level.m_7967_(entity);
		return entity;
	}
}
