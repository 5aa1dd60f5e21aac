// Stand-in for Forge: opens a menu on the server and its copy with the bound screen on the client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		player.m_9217_();
		AbstractContainerMenu menu = provider.m_7208_(player.f_8940_, player.m_150109_(), player);
		if (menu == null)
			return;
		// Only with a client attached are the extra data written and the client menu and screen
		// built directly, where Forge sends an open-screen packet.
		if (player.client != null) {
			FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
			extraDataWriter.accept(extraData);
			AbstractContainerMenu clientMenu = menu.m_6772_().create(player.f_8940_, player.client.m_150109_(), extraData);
			player.client.f_36096_ = clientMenu;
			MenuScreens.openScreen(menu.m_6772_(), clientMenu, provider.m_5446_());
			menu.remote = clientMenu;
		}
		player.f_36096_ = menu;
		player.m_143399_(menu);
	}
}
