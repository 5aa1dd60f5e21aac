/*
 * Declares the mod's eight entity types on a Forge DeferredRegister for tmg. On the mod event bus,
 * it wires the six living types into setup: common setup calls each type's static init(), and
 * attribute creation attaches each type's attribute set. The static block fills the RegistryObject
 * fields when the class loads. The EntityType objects are built only when REGISTRY fires, so get()
 * on a field works only after that.
 */
package net.lantabex.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lantabex.entity.BygoneMinerEntity;
import net.lantabex.entity.EndBowChargingEntity;
import net.lantabex.entity.EndBowEntity;
import net.lantabex.entity.TheElderEntity;
import net.lantabex.entity.TheImpEntity;
import net.lantabex.entity.TheShunnedEntity;
import net.lantabex.entity.TheTwinsEntity;
import net.lantabex.entity.TheWallEntity;

@Mod.EventBusSubscriber(
        bus = Mod.EventBusSubscriber.Bus.MOD
)
public class TmgModEntities {
    /**
     * This is set in its declaration, which runs before the static block below, so register()
     * never sees a null REGISTRY.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tmg");
    public static final RegistryObject<EntityType<TheImpEntity>> THE_IMP;
    public static final RegistryObject<EntityType<EndBowChargingEntity>> END_BOW_CHARGING;
    public static final RegistryObject<EntityType<EndBowEntity>> END_BOW;
    public static final RegistryObject<EntityType<TheShunnedEntity>> THE_SHUNNED;
    public static final RegistryObject<EntityType<TheWallEntity>> THE_WALL;
    public static final RegistryObject<EntityType<TheElderEntity>> THE_ELDER;
    public static final RegistryObject<EntityType<TheTwinsEntity>> THE_TWINS;
    public static final RegistryObject<EntityType<BygoneMinerEntity>> BYGONE_MINER;

    /**
     * Wraps the builder in a supplier, so m_20712_(registryname) runs when the register fires
     * rather than at class load. The same string serves as registry path and argument, so
     * "the_imp" becomes tmg:the_imp.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        return REGISTRY.register(registryname, () -> {
            return entityTypeBuilder.m_20712_(registryname);
        });
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork defers these calls until after the parallel setup phase and runs them on the
        // main thread, one after another in the order written.
        event.enqueueWork(() -> {
            TheImpEntity.init();
            TheShunnedEntity.init();
            TheWallEntity.init();
            TheElderEntity.init();
            TheTwinsEntity.init();
            BygoneMinerEntity.init();
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Only the six living types are listed here; END_BOW_CHARGING and END_BOW get no attribute
        // map. m_22265_() is applied to the builder that each createAttributes() returns.
        event.put(THE_IMP.get(), TheImpEntity.createAttributes().m_22265_());
        event.put(THE_SHUNNED.get(), TheShunnedEntity.createAttributes().m_22265_());
        event.put(THE_WALL.get(), TheWallEntity.createAttributes().m_22265_());
        event.put(THE_ELDER.get(), TheElderEntity.createAttributes().m_22265_());
        event.put(THE_TWINS.get(), TheTwinsEntity.createAttributes().m_22265_());
        event.put(BYGONE_MINER.get(), BygoneMinerEntity.createAttributes().m_22265_());
    }

    static {
        // The living mobs share tracking range 64, update interval 3 and velocity updates. Only
        // THE_IMP and BYGONE_MINER also call m_20719_(). setCustomClientFactory gives the client
        // the same constructor reference for building the entity.
        THE_IMP = register("the_imp", EntityType.Builder.<TheImpEntity>m_20704_(TheImpEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TheImpEntity::new).m_20719_().m_20699_(0.8F, 1.0F));
        // The two projectile types use MobCategory.MISC and update interval 1, so their state is
        // sent every tick instead of every third.
        END_BOW_CHARGING = register("projectile_end_bow_charging", EntityType.Builder.<EndBowChargingEntity>m_20704_(EndBowChargingEntity::new, MobCategory.MISC).setCustomClientFactory(EndBowChargingEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5F, 0.5F));
        END_BOW = register("projectile_end_bow", EntityType.Builder.<EndBowEntity>m_20704_(EndBowEntity::new, MobCategory.MISC).setCustomClientFactory(EndBowEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5F, 0.5F));
        THE_SHUNNED = register("the_shunned", EntityType.Builder.<TheShunnedEntity>m_20704_(TheShunnedEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TheShunnedEntity::new).m_20699_(0.5F, 3.3F));
        THE_WALL = register("the_wall", EntityType.Builder.<TheWallEntity>m_20704_(TheWallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TheWallEntity::new).m_20699_(1.3F, 2.3F));
        THE_ELDER = register("the_elder", EntityType.Builder.<TheElderEntity>m_20704_(TheElderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TheElderEntity::new).m_20699_(0.6F, 1.8F));
        THE_TWINS = register("the_twins", EntityType.Builder.<TheTwinsEntity>m_20704_(TheTwinsEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TheTwinsEntity::new).m_20699_(1.3F, 1.5F));
        BYGONE_MINER = register("bygone_miner", EntityType.Builder.<BygoneMinerEntity>m_20704_(BygoneMinerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BygoneMinerEntity::new).m_20719_().m_20699_(1.0F, 2.1F));
    }
}
