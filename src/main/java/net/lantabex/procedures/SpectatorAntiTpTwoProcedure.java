/*
 * Sends a player back to a stored point when they reach 30 or more blocks from it on any axis, but
 * only while their persistent "Use" value is 1.0. At the END phase of each player tick, the
 * handler passes the player's level, coordinates and the player itself to execute. execute reads
 * x_spec, y_spec and z_spec from the player-variables capability. When the player is out of range,
 * it moves them to that point, queues a write of time = 30, and shows an actionbar warning by
 * command.
 */
package net.lantabex.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lantabex.TmgMod;
import net.lantabex.network.TmgModVariables;

@Mod.EventBusSubscriber
public class SpectatorAntiTpTwoProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both a START and an END phase; checking only END makes this
		// run once per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards null as the event, which the private
	 * execute never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) return;
		// Any value other than exactly 1.0 under "Use" skips the range check and everything after
		// it.
		if (entity.getPersistentData().m_128459_("Use") == 1.0) {
			// The box is 30 blocks each way from the stored x_spec/y_spec/z_spec point, with edges
			// inclusive: with x_spec 100, x 130 or 70 already counts as outside.
			if (x >= (entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TmgModVariables.PlayerVariables())).x_spec + 30.0
					|| x <= (entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TmgModVariables.PlayerVariables())).x_spec - 30.0
					|| y >= (entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TmgModVariables.PlayerVariables())).y_spec + 30.0
					|| y <= (entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TmgModVariables.PlayerVariables())).y_spec - 30.0
					|| z >= (entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TmgModVariables.PlayerVariables())).z_spec + 30.0
					|| z <= (entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TmgModVariables.PlayerVariables())).z_spec - 30.0) {
				{
					Entity _ent = entity;
					// Each read of x_spec, y_spec and z_spec fetches the capability again; when it
					// is absent, orElse yields a fresh PlayerVariables, so the target comes from
					// that new object.
					_ent.m_6021_((entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TmgModVariables.PlayerVariables())).x_spec, (entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TmgModVariables.PlayerVariables())).y_spec,
							(entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TmgModVariables.PlayerVariables())).z_spec);
					// For a server player, the same point also goes to the connection's m_9774_
					// with the entity's current m_146908_ and m_146909_ values, so those two
					// values are passed through unchanged.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TmgModVariables.PlayerVariables())).x_spec,
								(entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TmgModVariables.PlayerVariables())).y_spec, (entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TmgModVariables.PlayerVariables())).z_spec,
								_ent.m_146908_(), _ent.m_146909_());
				}
				// time is written after a queued delay of 1 rather than at once; ifPresent means
				// nothing is written or synced when the capability is missing, and
				// syncPlayerVariables follows the write.
				TmgMod.queueServerWork(1, () -> {
					{
						double _setval = 30;
						entity.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.time = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
				{
					Entity _ent = entity;
					// The title command runs only when m_5776_ is false and m_20194_ returns a
					// server; the source is built from this entity at permission level 4, so @s in
					// the command names it.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								"/title @s actionbar {\"text\":\"Cannot TP More than 30 Blocks in Phantom Mode\",\"color\":\"#FF0000\",\"bold\":true,\"italic\":false,\"underlined\":false,\"strikethrough\":false,\"obfuscated\":false}");
				}
			}
		}
	}
}
