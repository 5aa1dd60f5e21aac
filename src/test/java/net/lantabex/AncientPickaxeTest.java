/*
 * Tests the ancient pickaxe's area break on a Host world. Each scenario fills a five-block cube of
 * one block around CENTRE and sets the held item, the MINERS_GRACE effect and the view angles. It
 * then breaks CENTRE and compares the neighbour offsets that turned to air, and the item entities
 * that appeared, against the 3x3 planes that plane() describes. A separate test drives the ability
 * key mapping and checks when the effect is granted and restarted.
 */
package net.lantabex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.lantabex.init.TmgModItems;
import net.lantabex.init.TmgModKeyMappings;
import net.lantabex.init.TmgModMobEffects;
import net.lantabex.procedures.AncientPickEffectProcedure;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class AncientPickaxeTest {
	private static final BlockPos CENTRE = new BlockPos(0, 64, 0);

	/**
	 * The cube spans x and z from -2 to 2 and y from 62 to 66, so every offset within 2 of CENTRE
	 * starts filled. Without the pickaxe, the hand holds that same block. Grace lasts 200.
	 */
	private static Host miner(float yaw, float pitch, boolean pickaxe, boolean grace) {
		Host host = new Host();
		for (int x = -2; x <= 2; x++)
			for (int y = 62; y <= 66; y++)
				for (int z = -2; z <= 2; z++)
					host.server.level.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(pickaxe ? TmgModItems.ANCIENT_PICKAXE.get() : Blocks.f_50069_));
		if (grace)
			host.player.m_7292_(new MobEffectInstance(TmgModMobEffects.MINERS_GRACE.get(), 200));
		host.player.m_146922_(yaw);
		host.player.m_146926_(pitch);
		return host;
	}

	/**
	 * Ticks once after the break because neighbours only turn to air on the following tick, which
	 * the first test pins down.
	 */
	private static Set<List<Integer>> broken(Host host) {
		host.player.f_8941_.m_9280_(CENTRE);
		host.tick(1);
		return air(host);
	}

	// Offsets from the centre (other than itself) that hold air.
	private static Set<List<Integer>> air(Host host) {
		Set<List<Integer>> air = new HashSet<>();
		// (x | y | z) is 0 only when all three are 0, so only the centre is skipped; for example,
		// (-1, 0, 0) gives -1 and is kept.
		for (int x = -2; x <= 2; x++)
			for (int y = -2; y <= 2; y++)
				for (int z = -2; z <= 2; z++)
					if ((x | y | z) != 0 && host.server.level.m_8055_(new BlockPos(x, 64 + y, z)).m_60734_() == Blocks.f_50016_)
						air.add(List.of(x, y, z));
		return air;
	}

	private static Map<Item, Integer> drops(Host host) {
		Map<Item, Integer> drops = new HashMap<>();
		// Every item entity must sit at exactly (0, 64, 0) with pickup delay 10, whichever
		// neighbour it came from. Counts of the same item are summed into one entry.
		host.server.level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).forEach(item -> {
			assertEquals(List.of(0.0, 64.0, 0.0, 10), List.of(item.m_20185_(), item.m_20186_(), item.m_20189_(), item.pickupDelay()));
			drops.merge(item.m_32055_().m_41720_(), item.m_32055_().m_41613_(), Integer::sum);
		});
		return drops;
	}

	private static Set<List<Integer>> plane(int ax, int ay, int az) {
		Set<List<Integer>> plane = new HashSet<>();
		// Gives the eight cells around the centre in one plane, with (a | b) != 0 dropping the
		// centre itself. ax 1 gives the x = 0 wall, otherwise ay 1 gives the y = 0 ring, otherwise
		// the z = 0 wall. For example, plane(0, 1, 0) holds (-1, 0, -1) through (1, 0, 1).
		for (int a = -1; a <= 1; a++)
			for (int b = -1; b <= 1; b++)
				if ((a | b) != 0)
					plane.add(ax == 1 ? List.of(0, a, b) : ay == 1 ? List.of(a, 0, b) : List.of(a, b, 0));
		return plane;
	}

	@Test
	void breakingWithGraceDropsThePlaneAtOnceAndClearsItNextTick() {
		Host host = miner(0, 45, true, true);
		// Offset (1, 0, -1) lies in the ring that pitch 45 selects, so one of the eight drops is
		// this block instead.
		host.server.level.m_7731_(new BlockPos(1, 64, -1), Blocks.f_50493_.m_49966_(), 3);
		// No tick follows yet: the drops already total 8, while only CENTRE is air.
		host.player.f_8941_.m_9280_(CENTRE);
		assertEquals(Map.of(Blocks.f_50069_.m_5456_(), 7, Blocks.f_50493_.m_5456_(), 1), drops(host));
		assertEquals(Set.of(), air(host));
		assertEquals(Blocks.f_50016_, host.server.level.m_8055_(CENTRE).m_60734_());
		// The ring turns to air only once this tick runs.
		host.tick(1);
		assertEquals(plane(0, 1, 0), air(host));
	}

	// A dedicated server has no net.minecraft.client classes; the break procedure runs there too.
	@Test
	void theBreakProcedureNamesNoClientClass() throws Exception {
		// ISO_8859_1 maps each byte to exactly one char, so a plain substring search works on any
		// resource bytes; the package is matched in its slash-separated form.
		try (InputStream in = AncientPickEffectProcedure.class.getResourceAsStream("AncientPickEffectProcedure.class")) {
			assertFalse(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains("net/minecraft/client/"));
		}
	}

	@Test
	void pitchChoosesTheRingAndFacingTheVerticalPlane() {
		Set<List<Integer>> ring = plane(0, 1, 0), yz = plane(1, 0, 0), xy = plane(0, 0, 1);
		// A pitch of 30 or -30 already picks the ring, while 29.9 and -29.9 do not. For flatter
		// views, yaw 44 gives the z = 0 wall and 46 the x = 0 wall. Yaw 0, 180 and -180 give the z
		// = 0 wall, while 90, 270 and -90 give the x = 0 wall.
		Object[][] cases = { { 0f, 30f, ring }, { 180f, -30f, ring }, { 90f, 90f, ring }, { 90f, -90f, ring },
				{ 90f, 29.9f, yz }, { 270f, 0f, yz }, { -90f, -29.9f, yz }, { 46f, 0f, yz },
				{ 180f, 0f, xy }, { 0f, 0f, xy }, { 44f, 20f, xy }, { -180f, -20f, xy } };
		for (Object[] c : cases)
			assertEquals(c[2], broken(miner((float) c[0], (float) c[1], true, true)), "yaw " + c[0] + " pitch " + c[1]);
	}

	@Test
	void withoutGraceOrPickaxeOnlyTheCentreBreaks() {
		// Covers the pickaxe without grace, grace with a plain block, and neither. In each case
		// CENTRE still becomes air, yet no item entity appears at all.
		for (Host host : new Host[] { miner(0, 45, true, false), miner(0, 45, false, true), miner(0, 0, false, false) }) {
			assertEquals(Set.of(), broken(host));
			assertEquals(Map.of(), drops(host));
			assertEquals(Blocks.f_50016_, host.server.level.m_8055_(CENTRE).m_60734_());
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void unbreakableTaggedNeighboursStayAndDropNothing() {
		Set<List<Integer>> bedrock = Set.of(List.of(0, 1, 0), List.of(1, 0, 1), List.of(0, -1, 1), List.of(1, -1, 0));
		// Marks the placed block type with the forge:unreakable tag. The finally block clears the
		// tag set again because it lives on a shared block object.
		Blocks.f_50752_.tags.add(BlockTags.create(new ResourceLocation("forge:unreakable")));
		try {
			// The ring loses only (1, 0, 1), so it expects 7. The x = 0 wall loses (0, 1, 0) and
			// (0, -1, 1), and the z = 0 wall loses (0, 1, 0) and (1, -1, 0), so each expects 6.
			for (Object[] c : new Object[][] { { 0f, 60f, plane(0, 1, 0) }, { 90f, 0f, plane(1, 0, 0) }, { 180f, 0f, plane(0, 0, 1) } }) {
				Host host = miner((float) c[0], (float) c[1], true, true);
				for (List<Integer> p : bedrock)
					host.server.level.m_7731_(new BlockPos(p.get(0), 64 + p.get(1), p.get(2)), Blocks.f_50752_.m_49966_(), 3);
				Set<List<Integer>> expected = new HashSet<>((Set<List<Integer>>) c[2]);
				expected.removeAll(bedrock);
				assertEquals(expected, broken(host), "yaw " + c[0]);
				assertEquals(Map.of(Blocks.f_50069_.m_5456_(), expected.size()), drops(host));
				for (List<Integer> p : bedrock)
					assertEquals(Blocks.f_50752_, host.server.level.m_8055_(new BlockPos(p.get(0), 64 + p.get(1), p.get(2))).m_60734_());
			}
		} finally {
			Blocks.f_50752_.tags.clear();
		}
	}

	@Test
	void abilityKeyGrantsGraceToThePickaxeHolderOncePerPress() {
		Host host = new Host();
		// orElseThrow fails the test if the mapping is not registered. The state is set false
		// first and again in finally because the mapping object is shared between tests.
		KeyMapping key = Minecraft.m_91087_().keyMappings.stream().filter(k -> k == TmgModKeyMappings.ANCIENT_PICK_ABILITY).findFirst().orElseThrow();
		key.m_7249_(false);
		try {
			host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Blocks.f_50069_));
			key.m_7249_(true);
			// With a plain block in hand, setting the key true grants nothing.
			host.tick(1);
			assertFalse(host.player.m_21023_(TmgModMobEffects.MINERS_GRACE.get()));
			key.m_7249_(false);
			host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TmgModItems.ANCIENT_PICKAXE.get()));
			key.m_7249_(true);
			assertNull(host.player.m_21124_(TmgModMobEffects.MINERS_GRACE.get()));
			host.tick(1);
			// granted for 200 at the start of the tick, then one tick down
			assertEquals(199, host.player.m_21124_(TmgModMobEffects.MINERS_GRACE.get()).m_19557_());
			// Setting true again without false in between grants nothing new, so the duration just
			// counts down to 198.
			key.m_7249_(true);
			host.tick(1);
			assertEquals(198, host.player.m_21124_(TmgModMobEffects.MINERS_GRACE.get()).m_19557_());
			key.m_7249_(false);
			// Going false then true, even with no tick between, restarts the effect at 200, which
			// reads 199 after the tick.
			key.m_7249_(true);
			host.tick(1);
			assertEquals(199, host.player.m_21124_(TmgModMobEffects.MINERS_GRACE.get()).m_19557_());
		} finally {
			key.m_7249_(false);
		}
	}
}
