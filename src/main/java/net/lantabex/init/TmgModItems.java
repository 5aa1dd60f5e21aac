/*
 * Declares every tmg item on a Forge DeferredRegister: weapon and tool items built by their own
 * classes, a ForgeSpawnEggItem for each of the six living mobs, and a bare TRADE_ICON item. The
 * fields are assigned in one static block in the order shown, starting with REGISTRY. Each
 * RegistryObject resolves to an item only after REGISTRY has been added to the mod event bus and
 * has fired.
 */
package net.lantabex.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lantabex.item.AncientPickaxeChargingItem;
import net.lantabex.item.AncientPickaxeItem;
import net.lantabex.item.EndBowChargingItem;
import net.lantabex.item.EndBowItem;
import net.lantabex.item.EvokerStaffItem;
import net.lantabex.item.EvokerStaffSwitcherItem;
import net.lantabex.item.PendantItem;
import net.lantabex.item.PhantomRingItem;
import net.lantabex.item.ScytheItem;
import net.lantabex.item.SeekerItem;

public class TmgModItems {
    public static final DeferredRegister<Item> REGISTRY;
    public static final RegistryObject<Item> SCYTHE;
    public static final RegistryObject<Item> THE_IMP_SPAWN_EGG;
    public static final RegistryObject<Item> END_BOW_CHARGING;
    public static final RegistryObject<Item> END_BOW;
    public static final RegistryObject<Item> GOLD_PENDANT;
    public static final RegistryObject<Item> PHANTOM_RING;
    public static final RegistryObject<Item> EVOKER_STAFF;
    public static final RegistryObject<Item> THE_SHUNNED_SPAWN_EGG;
    public static final RegistryObject<Item> THE_WALL_SPAWN_EGG;
    public static final RegistryObject<Item> THE_ELDER_SPAWN_EGG;
    public static final RegistryObject<Item> THE_TWINS_SPAWN_EGG;
    public static final RegistryObject<Item> SEEKER;
    public static final RegistryObject<Item> EVOKER_STAFF_SWITCHER;
    public static final RegistryObject<Item> ANCIENT_PICKAXE;
    public static final RegistryObject<Item> ANCIENT_PICKAXE_CHARGING;
    public static final RegistryObject<Item> BYGONE_MINER_SPAWN_EGG;
    public static final RegistryObject<Item> TRADE_ICON;

    static {
        // This must come first in the block, because every later line calls REGISTRY.register.
        REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "tmg");
        // Method references such as ScytheItem::new act as the supplier, so each item is built
        // when the registry fires, not here.
        SCYTHE = REGISTRY.register("scythe", ScytheItem::new);
        THE_IMP_SPAWN_EGG = REGISTRY.register("the_imp_spawn_egg", () -> {
            // The egg receives the RegistryObject THE_IMP as a supplier rather than THE_IMP.get(),
            // because the entity type may not exist yet when items are built. The two ints are the
            // egg's primary and secondary colours as packed ints.
            return new ForgeSpawnEggItem(TmgModEntities.THE_IMP, -12113914, -2943259, new Item.Properties());
        });
        END_BOW_CHARGING = REGISTRY.register("end_bow_charging", EndBowChargingItem::new);
        END_BOW = REGISTRY.register("end_bow", EndBowItem::new);
        GOLD_PENDANT = REGISTRY.register("gold_pendant", PendantItem::new);
        PHANTOM_RING = REGISTRY.register("phantom_ring", PhantomRingItem::new);
        EVOKER_STAFF = REGISTRY.register("evoker_staff", EvokerStaffItem::new);
        THE_SHUNNED_SPAWN_EGG = REGISTRY.register("the_shunned_spawn_egg", () -> {
            return new ForgeSpawnEggItem(TmgModEntities.THE_SHUNNED, -16737895, -13108, new Item.Properties());
        });
        THE_WALL_SPAWN_EGG = REGISTRY.register("the_wall_spawn_egg", () -> {
            return new ForgeSpawnEggItem(TmgModEntities.THE_WALL, -12639737, -13690, new Item.Properties());
        });
        THE_ELDER_SPAWN_EGG = REGISTRY.register("the_elder_spawn_egg", () -> {
            return new ForgeSpawnEggItem(TmgModEntities.THE_ELDER, -16777216, -10066330, new Item.Properties());
        });
        THE_TWINS_SPAWN_EGG = REGISTRY.register("the_twins_spawn_egg", () -> {
            return new ForgeSpawnEggItem(TmgModEntities.THE_TWINS, -1, -65536, new Item.Properties());
        });
        SEEKER = REGISTRY.register("seeker", SeekerItem::new);
        EVOKER_STAFF_SWITCHER = REGISTRY.register("evoker_staff_switcher", EvokerStaffSwitcherItem::new);
        ANCIENT_PICKAXE = REGISTRY.register("ancient_pickaxe", AncientPickaxeItem::new);
        ANCIENT_PICKAXE_CHARGING = REGISTRY.register("ancient_pickaxe_charging", AncientPickaxeChargingItem::new);
        // Same pattern as the other eggs; the two projectile types from TmgModEntities get no egg.
        BYGONE_MINER_SPAWN_EGG = REGISTRY.register("bygone_miner_spawn_egg", () -> {
            return new ForgeSpawnEggItem(TmgModEntities.BYGONE_MINER, -6684673, -13421773, new Item.Properties());
        });
        // A plain item with default properties and no class of its own.
        TRADE_ICON = REGISTRY.register("trade_icon", () -> new Item(new Item.Properties()));
    }
}
