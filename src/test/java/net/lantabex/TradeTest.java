/*
 * Drives each trader's menu end to end on a Host: using a spawned trader opens the same menu class
 * on server and client with a screen, the trade button queues work that runs on the next server
 * tick, and closing the screen hands slots 0 to 2 back to the player. For the four traders with a
 * reward, one price and one STAR in slots 0 and 1, in either order, become the reward in slot 2;
 * wrong or half-filled inputs, or anything in slot 2, change nothing.
 */
package net.lantabex;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.function.Supplier;

import net.lantabex.init.TmgModEntities;
import net.lantabex.init.TmgModItems;
import net.lantabex.world.inventory.ElderGUIMenu;
import net.lantabex.world.inventory.ImpTradeGUIMenu;
import net.lantabex.world.inventory.MinerTradeGUIMenu;
import net.lantabex.world.inventory.TradeGUIMenu;
import net.lantabex.world.inventory.TwinsGUIMenu;
import net.lantabex.world.inventory.WallTradeGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class TradeTest {
	static final Item STAR = Items.f_42686_;

	/**
	 * wrong is another trader's price, in a cycle: the Shunned gets the Elder's, the Elder the
	 * Twins', the Twins the Wall's and the Wall the Shunned's.
	 */
	record Trader(EntityType<?> type, Item price, Item reward, Item wrong) {
	}

	static List<Trader> traders() {
		return List.of(new Trader(TmgModEntities.THE_SHUNNED.get(), Items.f_42397_, TmgModItems.SCYTHE.get(), Items.f_42411_),
				new Trader(TmgModEntities.THE_ELDER.get(), Items.f_42411_, TmgModItems.END_BOW.get(), Items.f_42418_),
				new Trader(TmgModEntities.THE_TWINS.get(), Items.f_42418_, TmgModItems.PHANTOM_RING.get(), Items.f_42585_),
				new Trader(TmgModEntities.THE_WALL.get(), Items.f_42585_, TmgModItems.EVOKER_STAFF.get(), Items.f_42397_));
	}

	@Test
	void theShunnedTradesHoeAndStarForScythe() throws Exception {
		// Only the Shunned fills its preview on a server tick rather than on opening.
		trade(TmgModEntities.THE_SHUNNED, TradeGUIMenu.class, Items.f_42397_, TmgModItems.SCYTHE, true);
	}

	@Test
	void theElderTradesBowAndStarForEndBow() throws Exception {
		trade(TmgModEntities.THE_ELDER, ElderGUIMenu.class, Items.f_42411_, TmgModItems.END_BOW, false);
	}

	@Test
	void theTwinsTradeIngotAndStarForPhantomRing() throws Exception {
		trade(TmgModEntities.THE_TWINS, TwinsGUIMenu.class, Items.f_42418_, TmgModItems.PHANTOM_RING, false);
	}

	@Test
	void theWallTradesBlazeRodAndStarForEvokerStaff() throws Exception {
		trade(TmgModEntities.THE_WALL, WallTradeGUIMenu.class, Items.f_42585_, TmgModItems.EVOKER_STAFF, false);
	}

	@Test
	void theImpOpensSendsAndCloses() throws Exception {
		// The Imp and the Bygone Miner have no reward and are left out of traders().
		trade(TmgModEntities.THE_IMP, ImpTradeGUIMenu.class, Items.f_42418_, null, false);
	}

	@Test
	void theBygoneMinerOpensSendsAndCloses() throws Exception {
		trade(TmgModEntities.BYGONE_MINER, MinerTradeGUIMenu.class, Items.f_42418_, null, false);
	}

	@Test
	void eitherOrderTradesAndAFullOrForeignSlot2HoldsTheTrade() throws Exception {
		// One Host serves all four traders; each open spawns a new trader at (1, 0, 0) and takes
		// the menu that opens.
		Host h = new Host();
		for (Trader t : traders()) {
			AbstractContainerMenu menu = open(h, t.type());
			put(menu, t.price(), STAR);
			press(h, menu);
			assertSlots(t.reward() + " price first", menu, null, null, stack(t.reward(), 1));
			// Slot 2 is emptied so the second order has room to land.
			slot(menu, 2).m_5852_(ItemStack.f_41583_);
			put(menu, STAR, t.price());
			press(h, menu);
			assertSlots(t.reward() + " star first", menu, null, null, stack(t.reward(), 1));
			// the reward stacks to 1, so a second trade waits until slot 2 is emptied
			put(menu, t.price(), STAR);
			press(h, menu);
			assertSlots(t.reward() + " slot 2 full", menu, stack(t.price(), 1), stack(STAR, 1), stack(t.reward(), 1));
			// Five GOLD_PENDANT in slot 2 block the trade just as a reward does.
			slot(menu, 2).m_5852_(new ItemStack(TmgModItems.GOLD_PENDANT.get(), 5));
			press(h, menu);
			assertSlots(t.reward() + " over 5 pendants", menu, stack(t.price(), 1), stack(STAR, 1), stack(TmgModItems.GOLD_PENDANT.get(), 5));
		}
	}

	@Test
	void wrongPairsAndEmptyInputsChangeNothing() throws Exception {
		Host h = new Host();
		for (Trader t : traders()) {
			AbstractContainerMenu menu = open(h, t.type());
			// Two stars, two prices, STAR with another trader's price, that price with the right
			// one, and each input alone; null becomes an empty stack.
			Item[][] pairs = { { STAR, STAR }, { t.price(), t.price() }, { STAR, t.wrong() }, { t.wrong(), t.price() }, { STAR, null }, { null, t.price() } };
			for (Item[] p : pairs) {
				put(menu, p[0], p[1]);
				press(h, menu);
				assertSlots(t.reward() + " " + p[0] + "+" + p[1], menu, stack(p[0], 1), stack(p[1], 1), null);
			}
		}
	}

	private static void trade(Supplier<? extends EntityType<?>> type, Class<?> menuClass, Item price, Supplier<Item> rewarded, boolean previewOnTick) throws Exception {
		Host h = new Host();
		Item reward = rewarded == null ? null : rewarded.get();
		Minecraft mc = Minecraft.m_91087_();
		AbstractContainerMenu server = open(h, type.get());
		AbstractContainerMenu client = mc.f_91074_.f_36096_;
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) mc.f_91080_;
		assertSame(menuClass, server.getClass());
		assertSame(menuClass, client.getClass());
		assertSame(client, screen.m_6262_());
		mc.renderScreen();
		// For traders with a reward, slots 3 to 5 show price, reward and STAR, one each; the Imp
		// and the Miner show nothing.
		ItemStack[] preview = reward == null ? new ItemStack[3] : new ItemStack[] { stack(price, 1), stack(reward, 1), stack(STAR, 1) };
		if (previewOnTick) {
			assertSlots("before a tick", server, 3, new ItemStack[3]);
			h.tick(1);
		}
		assertSlots("preview", server, 3, preview);
		assertSlots("client preview", client, 3, preview);
		// no preview here: show items for the close procedure to empty
		if (reward == null)
			for (int i = 3; i < 6; i++)
				slot(server, i).m_5852_(stack(STAR, 1));
		// Two STAR so that one remains after the trade uses one: 2 − 1 = 1 in slot 0.
		slot(server, 0).m_5852_(stack(STAR, 2));
		slot(server, 1).m_5852_(stack(price, 1));
		((Button) guistate(menuClass).get("button:button_trade")).m_5691_();
		// Pressing only queues one server task; slot 2 stays empty until the tick runs it.
		assertEquals(1, queued(h.server));
		assertTrue(slot(server, 2).m_7993_().m_41619_(), "handled on the next server tick");
		h.tick(1);
		assertEquals(0, queued(h.server));
		if (reward != null) {
			assertSlots("traded", server, stack(STAR, 1), null, stack(reward, 1));
			// After the tick each of slots 0 to 5 on the client must print as on the server.
			for (int i = 0; i < 6; i++)
				assertEquals(slot(server, i).m_7993_().toString(), slot(client, i).m_7993_().toString(), "client slot " + i);
		} else
			assertSlots("no exchange", server, stack(STAR, 2), stack(price, 1), null);
		// m_7933_ with 256 must return true and close the screen.
		assertTrue(screen.m_7933_(256, 0, 0));
		assertNull(mc.f_91080_);
		// Each player's two menu fields point to the same object again, on server and client.
		assertSame(h.player.f_36095_, h.player.f_36096_);
		assertSame(mc.f_91074_.f_36095_, mc.f_91074_.f_36096_);
		assertSlots("closed", server, null, null, null);
		// the Miner's menu has no close procedure
		if (menuClass != MinerTradeGUIMenu.class)
			assertSlots("preview emptied", server, 3, new ItemStack[3]);
		// Only what was in slots 0 and 1 reaches the player: with a reward, 1 STAR and the reward;
		// without, 2 STAR and the price, while the three STAR put in slots 3 to 5 are not added.
		assertEquals(reward == null ? 2 : 1, count(h.player, STAR));
		assertEquals(reward == null ? 1 : 0, count(h.player, price));
		if (reward != null)
			assertEquals(1, count(h.player, reward));
	}

	private static AbstractContainerMenu open(Host h, EntityType<?> type) {
		h.player.m_36157_(h.spawn(type, 1, 0, 0), InteractionHand.MAIN_HAND);
		return h.player.f_36096_;
	}

	private static void press(Host h, AbstractContainerMenu menu) throws Exception {
		((Button) guistate(menu.getClass()).get("button:button_trade")).m_5691_();
		h.tick(1);
	}

	/**
	 * Menus expose their widgets through a public static guistate map, where "button:button_trade"
	 * holds the trade Button.
	 */
	private static Map<?, ?> guistate(Class<?> menuClass) throws Exception {
		return (Map<?, ?>) menuClass.getField("guistate").get(null);
	}

	/**
	 * Reads the private tasks queue of MinecraftServer by reflection to count pending work.
	 */
	private static int queued(MinecraftServer server) throws Exception {
		Field tasks = MinecraftServer.class.getDeclaredField("tasks");
		tasks.setAccessible(true);
		return ((Queue<?>) tasks.get(server)).size();
	}

	@SuppressWarnings("unchecked")
	private static Slot slot(AbstractContainerMenu menu, int i) {
		return ((Supplier<Map<Integer, Slot>>) menu).get().get(i);
	}

	private static void put(AbstractContainerMenu menu, Item a, Item b) {
		slot(menu, 0).m_5852_(stack(a, 1));
		slot(menu, 1).m_5852_(stack(b, 1));
	}

	private static ItemStack stack(Item item, int count) {
		return item == null ? ItemStack.f_41583_ : new ItemStack(item, count);
	}

	private static void assertSlots(String what, AbstractContainerMenu menu, ItemStack... expected) {
		assertSlots(what, menu, 0, expected);
	}

	/**
	 * Compares printed stacks from slot from onward, with null expected meaning an empty stack;
	 * from 3 with three entries checks slots 3, 4 and 5.
	 */
	private static void assertSlots(String what, AbstractContainerMenu menu, int from, ItemStack[] expected) {
		for (int i = 0; i < expected.length; i++)
			assertEquals(String.valueOf(expected[i] == null ? ItemStack.f_41583_ : expected[i]), slot(menu, from + i).m_7993_().toString(), what + ": slot " + (from + i));
	}

	private static int count(Player player, Item item) {
		int n = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			if (player.m_150109_().m_8020_(i).m_41720_() == item)
				n += player.m_150109_().m_8020_(i).m_41613_();
		return n;
	}
}
