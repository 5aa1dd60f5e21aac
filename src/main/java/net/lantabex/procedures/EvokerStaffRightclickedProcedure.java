/*
 * Runs one of three staff spells when a living entity holds EVOKER_STAFF in the main hand,
 * choosing the spell from the spell field of its PLAYER_VARIABLES_CAPABILITY data.
 * onRightClickItem filters the Forge event by hand and passes it to the private execute, which the
 * public execute also reaches with a null event. Each spell is a series of commands issued as the
 * entity, followed by an m_41524_ call for players and a COOL_DOWN_4 effect. That effect is the
 * shared lock: every branch refuses to fire while it is present, and each branch also needs
 * m_6144_() to be false.
 */
package net.lantabex.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lantabex.init.TmgModItems;
import net.lantabex.init.TmgModMobEffects;
import net.lantabex.network.TmgModVariables;

@Mod.EventBusSubscriber
public class EvokerStaffRightclickedProcedure {
	/**
	 * Only the event whose hand equals the entity's m_7655_() value gets through, so a click that
	 * raises this event for both hands casts once.
	 */
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes null, which the private overload accepts
	 * because it never reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The three branches share the staff, m_6144_ and COOL_DOWN_4 tests and differ only in
		// spell being 0, 1 or 2; any other value casts nothing. A non-living entity yields the
		// empty stack here, so it never matches. If the capability is absent, a fresh
		// PlayerVariables is read instead, so the branch depends on that object's default spell
		// value.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == TmgModItems.EVOKER_STAFF.get() && !(entity.m_6144_())
				&& (!(entity instanceof LivingEntity _livEnt3)
						|| !_livEnt3.m_21023_(TmgModMobEffects.COOL_DOWN_4.get()))
				&& (entity
						.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TmgModVariables.PlayerVariables())).spell == 0) {
			{
				// Spell 0: each block issues one command at permission level 4, positioned at the
				// entity's m_20182_() value, so ~ offsets are relative to the caster. The eight
				// summons place fangs 2 blocks out along both axes and on the four diagonals; for
				// example, ~2 ~ ~-2 is x+2, z-2.
				Entity _ent = entity;
				// Each block is skipped when f_19853_.m_5776_() is true or m_20194_() is null, and
				// it then issues no command.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"summon evoker_fangs ~ ~ ~2");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"summon evoker_fangs ~ ~ ~-2");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"summon evoker_fangs ~2 ~ ~");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"summon evoker_fangs ~-2 ~ ~");
				}
			}
			{
				// The diagonal offsets of ±2 on both x and z put these four fangs about 2.83
				// blocks away (the square root of 8), against 2 blocks for the axis ones.
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"summon evoker_fangs ~2 ~ ~2");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"summon evoker_fangs ~-2 ~ ~-2");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"summon evoker_fangs ~-2 ~ ~2");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"summon evoker_fangs ~2 ~ ~-2");
				}
			}
			{
				// @s resolves to the command source's entity, the caster, so only it receives
				// resistance for 1 second at amplifier 255.
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"effect give @s resistance 1 255");
				}
			}
			// Only players reach this call, with EVOKER_STAFF and 30; the other two spells pass
			// 160.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(TmgModItems.EVOKER_STAFF.get(), 30);
			// COOL_DOWN_4 is added for 30 ticks at amplifier 1 with both flags false, and only
			// when m_5776_() is false. While it is present every branch's condition fails, so this
			// effect is what blocks recasting for any living entity, not just players.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(
						new MobEffectInstance(TmgModMobEffects.COOL_DOWN_4.get(), 30, 1, false, false));
		} else if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == TmgModItems.EVOKER_STAFF.get() && !(entity.m_6144_())
				&& (!(entity instanceof LivingEntity _livEnt18)
						|| !_livEnt18.m_21023_(TmgModMobEffects.COOL_DOWN_4.get()))
				&& (entity
						.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TmgModVariables.PlayerVariables())).spell == 1) {
			{
				// Spell 1: slowness at amplifier 255 for 3 seconds goes to every non-player entity
				// within 10 blocks of the caster. The caster then hears a sound, and 500 snowflake
				// particles spawn one block above it with zero spread and speed 1.
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"effect give @e[type=!player,distance=..10] slowness 3 255");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"/playsound minecraft:entity.player.hurt_freeze voice @s");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"/particle minecraft:snowflake ~ ~1 ~ 0 0 0 1 500");
				}
			}
			// m_41524_ gets 160 here, while COOL_DOWN_4 below lasts 155 ticks, 5 fewer.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(TmgModItems.EVOKER_STAFF.get(), 160);
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(TmgModMobEffects.COOL_DOWN_4.get(), 155, 1, false,
						false));
		} else if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == TmgModItems.EVOKER_STAFF.get() && !(entity.m_6144_())
				&& (!(entity instanceof LivingEntity _livEnt27)
						|| !_livEnt27.m_21023_(TmgModMobEffects.COOL_DOWN_4.get()))
				&& (entity
						.getCapability(TmgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TmgModVariables.PlayerVariables())).spell == 2) {
			{
				// Spell 2: instant_health at amplifier 0 for 1 second, with particles hidden by
				// the trailing true, goes to every player within 5 blocks, the caster included.
				// The caster alone also gets saturation at amplifier 4 for 1 second, a sound, and
				// 400 reverse_portal particles.
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"effect give @e[type=player,distance=..5] instant_health 1 0 true");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"/playsound minecraft:entity.evoker.cast_spell voice @s");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"/effect give @s minecraft:saturation 1 4");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"/particle minecraft:reverse_portal ~ ~1 ~ 0 0 0 1 400");
				}
			}
			// This spell uses the same 160 and 155 tick values as spell 1.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(TmgModItems.EVOKER_STAFF.get(), 160);
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(TmgModMobEffects.COOL_DOWN_4.get(), 155, 1, false,
						false));
		}
	}
}
