/*
 * Registers six mob effects in a DeferredRegister under the "tmg" namespace, with each supplier
 * building a new instance of its effect class.
 */
package net.lantabex.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lantabex.potion.CoolDown2MobEffect;
import net.lantabex.potion.CoolDown3MobEffect;
import net.lantabex.potion.CoolDown4MobEffect;
import net.lantabex.potion.CoolDownMobEffect;
import net.lantabex.potion.Cooldown5MobEffect;
import net.lantabex.potion.MinersGraceMobEffect;

public class TmgModMobEffects {
	/**
	 * Each name string becomes the path of the effect's id, so "cool_down_2" gives
	 * tmg:cool_down_2, and renaming an entry changes its id.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "tmg");
	public static final RegistryObject<MobEffect> COOL_DOWN = REGISTRY.register("cool_down", () -> new CoolDownMobEffect());
	public static final RegistryObject<MobEffect> COOL_DOWN_2 = REGISTRY.register("cool_down_2", () -> new CoolDown2MobEffect());
	public static final RegistryObject<MobEffect> COOL_DOWN_3 = REGISTRY.register("cool_down_3", () -> new CoolDown3MobEffect());
	public static final RegistryObject<MobEffect> COOL_DOWN_4 = REGISTRY.register("cool_down_4", () -> new CoolDown4MobEffect());
	/**
	 * This id is "cooldown_5", spelled without the underscore the four earlier ids use, so any
	 * lookup must use that exact string.
	 */
	public static final RegistryObject<MobEffect> COOLDOWN_5 = REGISTRY.register("cooldown_5", () -> new Cooldown5MobEffect());
	public static final RegistryObject<MobEffect> MINERS_GRACE = REGISTRY.register("miners_grace", () -> new MinersGraceMobEffect());

}
