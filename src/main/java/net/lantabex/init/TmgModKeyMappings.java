/*
 * Defines one client key binding, G by default in the gameplay category, and registers it with
 * RegisterKeyMappingsEvent. A press sends an AncientPickAbilityMessage with arguments 0, 0 to the
 * server and also calls that message's pressAction on the local player.
 */
package net.lantabex.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lantabex.TmgMod;
import net.lantabex.network.AncientPickAbilityMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TmgModKeyMappings {
	public static final KeyMapping ANCIENT_PICK_ABILITY = new KeyMapping("key.tmg.ancient_pick_ability", GLFW.GLFW_KEY_G, "key.categories.gameplay") {
		// Holds the previous state, so only a change from released to pressed fires; repeated
		// calls with true while the key is held send nothing more.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				TmgMod.PACKET_HANDLER.sendToServer(new AncientPickAbilityMessage(0, 0));
				AncientPickAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ANCIENT_PICK_ABILITY);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Runs every client tick, but m_90859_ is called only while f_91080_ is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				ANCIENT_PICK_ABILITY.m_90859_();
			}
		}
	}
}
