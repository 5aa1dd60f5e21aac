/*
 * Carries an ability key press as two ints, type and pressedms. registerMessage adds the encoder,
 * the decoding constructor and the handler to the mod's network channel during common setup. The
 * handler queues pressAction for the main thread with the sender as the player. For type 0, it
 * runs AncientPickAbilityProcedure.
 */
package net.lantabex.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.lantabex.TmgMod;
import net.lantabex.procedures.AncientPickAbilityProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AncientPickAbilityMessage {
	int type, pressedms;

	public AncientPickAbilityMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type then pressedms, the order buffer() writes them; changing one side alone swaps the
	 * two values.
	 */
	public AncientPickAbilityMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(AncientPickAbilityMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(AncientPickAbilityMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is read inside the queued task, on the game thread.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		// Marked handled at once, even though the work runs later.
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// security measure to prevent arbitrary chunk generation
		if (!entity.f_19853_.m_46805_(entity.m_20183_()))
			return;
		// Any other type value is ignored.
		if (type == 0) {
			AncientPickAbilityProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TmgMod.addNetworkMessage(AncientPickAbilityMessage.class, AncientPickAbilityMessage::buffer, AncientPickAbilityMessage::new, AncientPickAbilityMessage::handler);
	}
}
