/*
 * Checks the rule run on the player's server tick while Use is 1: a player 30 blocks from the
 * stored point on one axis is put back on it, on the server and client copies, keeping its facing,
 * with one red actionbar title issued and time set to 30. Within 29 blocks, or with Use at 2, the
 * player is left alone.
 */
package net.lantabex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.lantabex.network.TmgModVariables;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class PhantomRuleTest {
	private static final String TITLE = "title @s actionbar {\"text\":\"Cannot TP More than 30 Blocks in Phantom Mode\","
			+ "\"color\":\"#FF0000\",\"bold\":true,\"italic\":false,\"underlined\":false,\"strikethrough\":false,\"obfuscated\":false}";
	private static final double[] POINT = { 100, 64, -50 };

	/**
	 * JUnit builds a new instance per test, so each test starts from a fresh Host with no issued
	 * commands.
	 */
	private final Host host = new Host();

	private static TmgModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static List<Double> at(Entity entity) {
		return List.of(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	private List<Commands.Issued> issued() {
		return host.server.m_129892_().issued;
	}

	private void phantom(double use) {
		host.player.getPersistentData().m_128347_("Use", use);
		vars(host.player).x_spec = POINT[0];
		vars(host.player).y_spec = POINT[1];
		vars(host.player).z_spec = POINT[2];
	}

	@Test
	void playerTickHoldsThePlayerNearThePoint() {
		phantom(1);
		host.player.m_6034_(130, 64, -50);
		host.player.m_146922_(30);
		host.player.m_146926_(10);
		host.tick(1);
		assertEquals(List.of(100.0, 64.0, -50.0), at(host.player));
		assertEquals(List.of(100.0, 64.0, -50.0), at(host.player.client));
		assertEquals(List.of(30f, 10f), List.of(host.player.m_146908_(), host.player.m_146909_()));
		assertEquals(List.of(30f, 10f), List.of(host.player.client.m_146908_(), host.player.client.m_146909_()));
		assertEquals(1, issued().size());
		Commands.Issued title = issued().get(0);
		assertEquals(TITLE, title.command());
		assertEquals(List.of(100.0, 64.0, -50.0),
				List.of(title.source().position().f_82479_, title.source().position().f_82480_, title.source().position().f_82481_));
		// The source sits at the point rather than at x 130, and runs at permission level 4.
		assertEquals(4, title.source().permission());
		assertEquals(30, vars(host.player).time);
		assertEquals(30, vars(host.player.client).time);
		host.tick(1);
		// The second tick issues nothing, since the player now stands on the point.
		assertEquals(1, issued().size());
	}

	@Test
	void boxEdgesOnEachAxisAndUseValue() {
		phantom(1);
		int titles = 0;
		for (int axis = 0; axis < 3; axis++)
			for (double offset : new double[] { 29, -29, 30, -30 }) {
				double[] pos = POINT.clone();
				pos[axis] += offset;
				host.player.m_6034_(pos[0], pos[1], pos[2]);
				host.tick(1);
				boolean out = Math.abs(offset) == 30;
				if (out)
					titles++;
				String where = "axis " + axis + " offset " + offset;
				assertEquals(out ? List.of(POINT[0], POINT[1], POINT[2]) : List.of(pos[0], pos[1], pos[2]), at(host.player), where);
				assertEquals(titles, issued().size(), where);
			}

		// With Use at 2 even 400 blocks away on x is allowed and no title is added.
		phantom(2);
		host.player.m_6034_(500, 64, -50);
		host.tick(1);
		assertEquals(List.of(500.0, 64.0, -50.0), at(host.player));
		assertEquals(6, issued().size());
	}
}
