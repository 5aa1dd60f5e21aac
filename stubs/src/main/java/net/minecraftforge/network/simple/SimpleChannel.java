// Stand-in for Forge: a message channel looped back on this machine; a message to the server is handled at the start of the next server tick.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final List<Message<?>> messages = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (messages.stream().anyMatch(m -> m.index() == index || m.type() == type))
			throw new IllegalArgumentException("Message " + type + " registered twice on " + name);
		messages.add(new Message<>(index, type, encoder, decoder, handler));
	}

	/**
	 * The message is encoded at once but decoded and handled on the server's executor, with the
	 * client player's server counterpart as sender, where Forge sends it over the connection.
	 */
	public void sendToServer(Object message) {
		FriendlyByteBuf buf = encode(message);
		ServerPlayer sender = Minecraft.m_91087_().f_91074_.serverPlayer;
		MinecraftServer.current().execute(() -> deliver(buf, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender)));
	}

	public void send(PacketDistributor.PacketTarget target, Object message) {
		// Delivery happens synchronously, with no sender, and only when the target player has a
		// client attached, where Forge sends the packet to that player's connection.
		if (target.player().client != null)
			deliver(encode(message), new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> FriendlyByteBuf encode(M message) {
		Message<M> entry = (Message<M>) messages.stream().filter(m -> m.type() == message.getClass()).findFirst().orElseThrow(() -> new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name));
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.m_130130_(entry.index());
		entry.encoder().accept(message, buf);
		return buf;
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(FriendlyByteBuf buf, NetworkEvent.Context context) {
		int index = buf.m_130242_();
		Message<M> entry = (Message<M>) messages.stream().filter(m -> m.index() == index).findFirst().orElseThrow();
		entry.handler().accept(entry.decoder().apply(buf), () -> context);
	}
}
