/*
 * Registers four sound events under the "tmg" namespace, each built from a ResourceLocation with
 * the same path as its registry name.
 */
package net.lantabex.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TmgModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "tmg");
	/**
	 * The registry name and the path are written separately; here both are "laugh", giving
	 * tmg:laugh, so a rename has to change both strings.
	 */
	public static final RegistryObject<SoundEvent> LAUGH = REGISTRY.register("laugh", () -> SoundEvent.m_262824_(new ResourceLocation("tmg", "laugh")));
	public static final RegistryObject<SoundEvent> BYGONE_MINER_AMBIENT = REGISTRY.register("bygone_miner_ambient", () -> SoundEvent.m_262824_(new ResourceLocation("tmg", "bygone_miner_ambient")));
	/**
	 * This name, path and field are spelled "bgyone", and every reference must use that spelling.
	 */
	public static final RegistryObject<SoundEvent> BGYONE_MINER_DEATH = REGISTRY.register("bgyone_miner_death", () -> SoundEvent.m_262824_(new ResourceLocation("tmg", "bgyone_miner_death")));
	public static final RegistryObject<SoundEvent> TEST = REGISTRY.register("test", () -> SoundEvent.m_262824_(new ResourceLocation("tmg", "test")));

}
