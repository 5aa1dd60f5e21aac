/*
 * A GeckoLib-animated monster with its own ambient and death sounds. When a server player
 * interacts with it, it opens MinerTradeGUIMenu and passes the entity's m_20183_() value to the
 * menu through a buffer. ANIMATION and TEXTURE are String entries in the entity's synced data
 * f_19804_, read and written by getTexture, getSyncedAnimation and setAnimation. What actually
 * plays is decided by the plain field animationprocedure, which the single "procedure" controller
 * polls through procedurePredicate.
 */
package net.lantabex.entity;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.lantabex.init.TmgModEntities;
import net.lantabex.init.TmgModSounds;
import net.lantabex.world.inventory.MinerTradeGUIMenu;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BygoneMinerEntity extends Monster implements GeoEntity {
	/**
	 * Both keys are static and carry Strings, so every instance shares the key objects while
	 * keeping its own values in this.f_19804_.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BygoneMinerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BygoneMinerEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * This is not part of f_19804_. The value "empty" means play nothing; any other string is
	 * played as an animation name.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet is never read. The type comes from TmgModEntities.BYGONE_MINER, so that registry
	 * entry must already be filled when this runs.
	 */
	public BygoneMinerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TmgModEntities.BYGONE_MINER.get(), world);
	}

	public BygoneMinerEntity(EntityType<BygoneMinerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		// The parent's setup runs first. Then ANIMATION starts as "undefined" and TEXTURE as
		// "bygone_miner", which getTexture returns until it is changed.
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "bygone_miner");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Both sound overrides resolve their TmgModSounds entries through get() on each call instead
	 * of caching them.
	 */
	@Override
	public SoundEvent m_7515_() {
		return TmgModSounds.BYGONE_MINER_AMBIENT.get();
	}

	@Override
	public SoundEvent m_5592_() {
		return TmgModSounds.BGYONE_MINER_DEATH.get();
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Only a ServerPlayer gets a screen; any other Player goes straight to the return below.
		if (sourceentity instanceof ServerPlayer serverPlayer) {
			// The lambda writes m_20183_() into the data sent to the client, and m_7208_ writes
			// the same value into its own buffer, so the menus on both sides are built from
			// matching bytes.
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Bygone Miner");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.m_130064_(BygoneMinerEntity.this.m_20183_());
					return new MinerTradeGUIMenu(id, inventory, packetBuffer);
				}
			}, buf -> buf.m_130064_(this.m_20183_()));
		}
		// Reached on every interaction, whether or not a screen was opened; the result depends
		// only on this.f_19853_.m_5776_().
		return InteractionResult.m_19078_(this.f_19853_.m_5776_());
	}

	public static void init() {
		// This mob has no spawn rules.
	}

	/**
	 * Starts from Monster.m_33035_() and sets f_22279_ to 0.3 and f_22276_ to 10. Each m_22268_
	 * result is reassigned to builder before the next call.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}

	private PlayState procedurePredicate(AnimationState<BygoneMinerEntity> event) {
		// Example: "empty" returns STOP and sets nothing. "attack" gives the controller an
		// animation that plays "attack" once and returns CONTINUE.
		if (!this.animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller named "procedure" with a 4-tick transition time between animations.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Only ANIMATION changes; procedurePredicate keeps reading animationprocedure, so this call
	 * alone does not alter what the controller plays.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}
}
