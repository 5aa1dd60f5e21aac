/*
 * Carries a button press from the wall trade screen as four ints: the button id and the x, y, z
 * position. It is registered with the mod's network channel during common setup. The handler
 * queues handleButtonAction on the main thread, which runs the m_46805_ check on that position
 * before acting. For button 0, it runs WallTradeProcedureProcedure, which reads the trade slots
 * through the sender's open menu.
 */
package net.lantabex.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.lantabex.TmgMod;
import net.lantabex.procedures.WallTradeProcedureProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WallTradeGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Decode order buttonID, x, y, z must mirror buffer(), or fields land in the wrong place.
	 */
	public WallTradeGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public WallTradeGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(WallTradeGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(WallTradeGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is read inside the queued task, on the game thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// security measure to prevent arbitrary chunk generation
		if (!entity.f_19853_.m_46805_(new BlockPos(x, y, z)))
			return;
		// Only button 0 does anything; the procedure receives the player, not the position.
		if (buttonID == 0) {
			WallTradeProcedureProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TmgMod.addNetworkMessage(WallTradeGUIButtonMessage.class, WallTradeGUIButtonMessage::buffer, WallTradeGUIButtonMessage::new, WallTradeGUIButtonMessage::handler);
	}
}
