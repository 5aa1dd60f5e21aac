/*
 * Spawns each of the six mobs in one Host and renders it through its GeckoLib renderer. One test
 * checks that an animation requested by name reaches the public animationprocedure field on the
 * next server tick and is then played on render; the other checks that each mob's model, animation
 * and texture files exist and that the head bone follows the head angles for four of the mobs, but
 * not while the client is paused.
 */
package net.lantabex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.lantabex.init.TmgModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class MobTest {
	// The first four track the head; the Imp and the Elder do not.
	private static List<EntityType<? extends LivingEntity>> mobs() {
		// The render test depends on this order through its i < 4 check.
		return List.of(TmgModEntities.THE_SHUNNED.get(), TmgModEntities.THE_TWINS.get(), TmgModEntities.THE_WALL.get(), TmgModEntities.BYGONE_MINER.get(),
				TmgModEntities.THE_IMP.get(), TmgModEntities.THE_ELDER.get());
	}

	/**
	 * Finds a public method by name: the no-parameter one when no arguments are given, otherwise
	 * one taking a single String, so only zero or one String argument works.
	 */
	private static Object call(Object mob, String method, Object... args) throws Exception {
		if (args.length == 0)
			return mob.getClass().getMethod(method).invoke(mob);
		return mob.getClass().getMethod(method, String.class).invoke(mob, args);
	}

	private static String procedure(Object mob) throws Exception {
		return (String) mob.getClass().getField("animationprocedure").get(mob);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static GeoModel render(LivingEntity mob) {
		GeoEntityRenderer renderer = (GeoEntityRenderer) EntityRenderers.create(mob.m_6095_());
		renderer.m_7392_(mob, 0, 0, new PoseStack(), null, 0);
		return renderer.getGeoModel();
	}

	/**
	 * Only the first controller in the manager's iteration order is read.
	 */
	private static RawAnimation playing(LivingEntity mob) {
		return ((GeoEntity) mob).getAnimatableInstanceCache().getManagerForId(mob.m_19879_()).getAnimationControllers().values().iterator().next().getCurrentRawAnimation();
	}

	@Test
	void requestedAnimationIsHandedOverOnTheNextTickAndPlayed() throws Exception {
		Host host = new Host();
		for (EntityType<? extends LivingEntity> type : mobs()) {
			LivingEntity mob = host.spawn(type, 0, 64, 0);
			host.tick(1);
			render(mob);
			assertEquals("empty", procedure(mob), type.toString());
			assertNull(playing(mob));
			call(mob, "setAnimation", "attack");
			// The request is held until the next server tick copies it into animationprocedure.
			assertEquals("empty", procedure(mob));
			host.tick(1);
			assertEquals("attack", procedure(mob));
			// After the handover the synced value reads undefined, yet the following tick still
			// keeps attack.
			assertEquals("undefined", call(mob, "getSyncedAnimation"));
			host.tick(1);
			assertEquals("attack", procedure(mob));
			render(mob);
			assertEquals("attack", playing(mob).getAnimationStages().get(0).animationName());
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void eachMobRendersWithItsResourcesAndHeadTracking() {
		Host host = new Host();
		List<EntityType<? extends LivingEntity>> mobs = mobs();
		try {
			for (int i = 0; i < mobs.size(); i++) {
				LivingEntity mob = host.spawn(mobs.get(i), 0, 64, 0);
				mob.m_146926_(45);
				mob.f_20885_ = 30;
				GeoModel<GeoEntity> model = render(mob);
				String name = ForgeRegistries.ENTITY_TYPES.getKey(mobs.get(i)).m_135815_();
				assertEquals("tmg:textures/entities/" + name + ".png", model.getTextureResource((GeoEntity) mob).toString());
				for (ResourceLocation id : List.of(model.getModelResource((GeoEntity) mob), model.getAnimationResource((GeoEntity) mob), model.getTextureResource((GeoEntity) mob)))
					assertNotNull(MobTest.class.getClassLoader().getResource("assets/tmg/" + id.m_135815_()), id.toString());
				CoreGeoBone head = model.getAnimationProcessor().getBone("head");
				// The 45 and 30 set above come back in radians, 45 × π/180 ≈ 0.785 and 30 × π/180
				// ≈ 0.524, for the first four mobs; the Imp and the Elder expect zero.
				float tracks = i < 4 ? 1 : 0;
				assertEquals(0.785f * tracks, head.getRotX(), 0.001, name);
				assertEquals(0.524f * tracks, head.getRotY(), 0.001, name);
				// Paused is cleared right after and again in finally, so a failing assertion
				// cannot leave the shared client paused for later mobs or tests.
				Minecraft.m_91087_().paused = true;
				head = render(mob).getAnimationProcessor().getBone("head");
				Minecraft.m_91087_().paused = false;
				assertEquals(List.of(0f, 0f), List.of(head.getRotX(), head.getRotY()), name);
			}
		} finally {
			Minecraft.m_91087_().paused = false;
		}
	}
}
