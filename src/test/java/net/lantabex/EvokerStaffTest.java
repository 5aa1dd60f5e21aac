/*
 * Tests the evoker staff by using it on a Host server and reading the commands the server's
 * command object recorded. That list is never cleared, so each use() returns every command since
 * the host was built, and expectations grow from cast to cast. The chosen spell lives in the
 * player's capability variables, and cooldowns are checked both on the item and through the
 * COOL_DOWN_4 effect.
 */
package net.lantabex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import net.lantabex.init.TmgModItems;
import net.lantabex.init.TmgModMobEffects;
import net.lantabex.network.TmgModVariables;
import net.minecraft.commands.Commands;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class EvokerStaffTest {
	/**
	 * Eight fangs two blocks out along the axes and diagonals around the caster, then resistance
	 * for the caster: nine commands in all.
	 */
	private static final List<String> FANGS = List.of("summon evoker_fangs ~ ~ ~2", "summon evoker_fangs ~ ~ ~-2",
			"summon evoker_fangs ~2 ~ ~", "summon evoker_fangs ~-2 ~ ~", "summon evoker_fangs ~2 ~ ~2",
			"summon evoker_fangs ~-2 ~ ~-2", "summon evoker_fangs ~-2 ~ ~2", "summon evoker_fangs ~2 ~ ~-2",
			"effect give @s resistance 1 255");

	private final Host host = new Host();

	private Item staff() {
		return TmgModItems.EVOKER_STAFF.get();
	}

	private void hold(Item item) {
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
	}

	/**
	 * The result is cumulative, so spell 2 below expects spell 1's three commands followed by its
	 * own four.
	 */
	private List<String> use() {
		host.player.f_8941_.useItem(InteractionHand.MAIN_HAND);
		return host.server.m_129892_().issued.stream().map(Commands.Issued::command).toList();
	}

	private static TmgModVariables.PlayerVariables vars(Player player) {
		// orElse(null): the tests assume the capability is attached to both the server player and
		// the client player.
		return player.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private int coolDown4() {
		// Returns the remaining duration, or 0 when the effect is absent or has run out.
		MobEffectInstance effect = host.player.m_21124_(TmgModMobEffects.COOL_DOWN_4.get());
		return effect == null ? 0 : effect.m_19557_();
	}

	@Test
	void spellZeroSummonsFangsAtTheCaster() {
		// Every issued command must carry this position, permission level 4 and the player as
		// entity.
		host.player.m_6034_(3, 64, -5);
		hold(staff());
		assertEquals(FANGS, use());
		for (Commands.Issued issued : host.server.m_129892_().issued) {
			assertEquals(List.of(3.0, 64.0, -5.0), List.of(issued.source().position().f_82479_,
					issued.source().position().f_82480_, issued.source().position().f_82481_));
			assertEquals(4, issued.source().permission());
			assertSame(host.player, issued.source().entity());
		}
		// For spell 0 the item cooldown and the effect duration are both 30.
		assertEquals(30, host.player.m_36335_().remaining(staff()));
		assertEquals(30, coolDown4());
	}

	@Test
	void spellsOneAndTwoAndOthers() {
		hold(staff());
		vars(host.player).spell = 1;
		assertEquals(List.of("effect give @e[type=!player,distance=..10] slowness 3 255",
				"playsound minecraft:entity.player.hurt_freeze voice @s",
				"particle minecraft:snowflake ~ ~1 ~ 0 0 0 1 500"), use());
		// For spell 1 the item cooldown is 160 but the effect duration is only 155.
		assertEquals(160, host.player.m_36335_().remaining(staff()));
		assertEquals(155, coolDown4());

		// 160 ticks let both cooldowns lapse before the next cast.
		host.tick(160);
		vars(host.player).spell = 2;
		assertEquals(List.of("effect give @e[type=!player,distance=..10] slowness 3 255",
				"playsound minecraft:entity.player.hurt_freeze voice @s",
				"particle minecraft:snowflake ~ ~1 ~ 0 0 0 1 500",
				"effect give @e[type=player,distance=..5] instant_health 1 0 true",
				"playsound minecraft:entity.evoker.cast_spell voice @s", "effect give @s minecraft:saturation 1 4",
				"particle minecraft:reverse_portal ~ ~1 ~ 0 0 0 1 400"), use());
		assertEquals(160, host.player.m_36335_().remaining(staff()));
		assertEquals(155, coolDown4());

		host.tick(160);
		// 3 matches no branch
		vars(host.player).spell = 3;
		// The list stays at the 7 commands from spells 1 and 2, and no fresh COOL_DOWN_4 is
		// applied.
		assertEquals(7, use().size());
		assertEquals(0, coolDown4());
	}

	@Test
	void noSpellWhileSneakingWithAnotherItemOrCooling() {
		hold(staff());
		// Neither sneaking with the staff nor using the switcher while standing issues anything,
		// changes the spell from 0 or starts a cooldown.
		host.player.m_20260_(true);
		assertEquals(List.of(), use());
		host.player.m_20260_(false);
		hold(TmgModItems.EVOKER_STAFF_SWITCHER.get());
		assertEquals(List.of(), use());
		assertEquals(0, vars(host.player).spell);
		assertFalse(host.player.m_36335_().m_41519_(staff()));
		assertEquals(0, coolDown4());

		hold(staff());
		// An effect of 2 ticks still reads 1 after one tick and blocks the cast.
		host.player.m_7292_(new MobEffectInstance(TmgModMobEffects.COOL_DOWN_4.get(), 2));
		host.tick(1);
		assertEquals(List.of(), use());
		assertFalse(host.player.m_36335_().m_41519_(staff()));
		assertEquals(1, coolDown4());
		host.tick(1);
		// Once the effect is gone, the first recorded commands are the nine FANGS of spell 0.
		assertEquals(9, use().size());
	}

	@Test
	void sneakingSwitcherCyclesTheSpellAndSyncsIt() {
		host.player.m_20260_(true);
		hold(TmgModItems.EVOKER_STAFF_SWITCHER.get());
		// Each sneaking use advances the spell from 0 to 1 to 2 and back to 0, and the client
		// player's copy must match after every step.
		for (double expected : new double[] { 1, 2, 0 }) {
			use();
			assertEquals(expected, vars(host.player).spell);
			assertEquals(expected, vars(host.player.client).spell);
		}
		// Cycling the spell issues no commands.
		assertEquals(List.of(), host.server.m_129892_().issued);
	}
}
