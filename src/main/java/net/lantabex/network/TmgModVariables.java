/*
 * Keeps five per-player doubles (spell, x_spec, y_spec, z_spec, time) as a Forge capability on
 * each Player and pushes them to that player's client. PlayerVariablesProvider attaches a provider
 * with its own PlayerVariables to every Player entity. init registers the sync message on the mod
 * bus at common setup. Server code edits the fields and then calls syncPlayerVariables, which
 * sends the current values to that ServerPlayer alone. On receipt, the client copies all five into
 * the capability of the player reached through Minecraft.m_91087_().f_91074_.
 */
package net.lantabex.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.lantabex.TmgMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TmgModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		TmgMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Capability key obtained by token; getCapability compares against this exact instance with
	 * ==.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * No bus is named here, so this nested class listens on the Forge event bus, not on the mod
	 * bus used by the outer class.
	 */
	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the variables; other entities get no provider.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("tmg", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns one PlayerVariables, and the LazyOptional always hands out that same
		 * object, so edits made through the capability stay on this entity.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability asked of this provider yields an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * All five start at 0 on a newly attached provider.
		 */
		public double spell = 0;
		public double x_spec = 0;
		public double y_spec = 0;
		public double z_spec = 0;
		public double time = 0;

		/**
		 * Does nothing for entities that are not a ServerPlayer, so a client-side call sends
		 * nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				TmgMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public final PlayerVariables data;

		/**
		 * Reads the five doubles in the order buffer() writes them: spell, x_spec, y_spec, z_spec,
		 * time.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.spell = buffer.readDouble();
			this.data.x_spec = buffer.readDouble();
			this.data.y_spec = buffer.readDouble();
			this.data.z_spec = buffer.readDouble();
			this.data.time = buffer.readDouble();
		}

		/**
		 * Keeps a reference to data, so the values written are those present when buffer()
		 * encodes.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.spell);
			buffer.writeDouble(message.data.x_spec);
			buffer.writeDouble(message.data.y_spec);
			buffer.writeDouble(message.data.z_spec);
			buffer.writeDouble(message.data.time);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applies only when received off the server; a copy arriving server side is still
				// marked handled but changes nothing.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the player lacks the capability, values go into a fresh PlayerVariables
					// that nothing keeps, and are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.spell = message.data.spell;
					variables.x_spec = message.data.x_spec;
					variables.y_spec = message.data.y_spec;
					variables.z_spec = message.data.z_spec;
					variables.time = message.data.time;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
