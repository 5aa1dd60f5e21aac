/*
 * Mines a 3×3 area when a block is broken with the ancient pickaxe. On each block break event, if
 * the breaking entity holds the ancient pickaxe and has the miner's grace effect, the eight blocks
 * around the broken one are handled too. The entity's pitch and facing choose the plane. Looking
 * up or down by 30 degrees or more gives a horizontal ring; otherwise it is a vertical plane
 * across the facing direction. Each neighbour must pass a harvest tier test and a block tag test.
 * An item of its block is then spawned at the broken block's position and its removal is queued
 * through TmgMod.queueServerWork.
 */
package net.lantabex.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lantabex.TmgMod;
import net.lantabex.init.TmgModItems;
import net.lantabex.init.TmgModMobEffects;

/**
 * The annotation registers this class on the Forge event bus, so the static onBlockBreak method is
 * called for every block break event without creating an instance. The class keeps no state of its
 * own.
 */
@Mod.EventBusSubscriber
public class AncientPickEffectProcedure {
    /**
     * Runs on every block break event, whatever the tool, block or entity. All filtering happens
     * in execute, so this method only forwards the event, its level, the broken position and the
     * breaking player.
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // The block position is split into its three integer coordinates, which widen to doubles
        // for execute. For a break at (10, 64, -3), execute receives x = 10.0, y = 64.0, z = -3.0,
        // and every neighbour is later rebuilt from these by adding or subtracting 1.
        execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
    }

    /**
     * Entry point for callers that have no event object. It passes null for the event and then
     * takes the same path as the event handler, so the area mining behaves the same whether
     * started by a break event or called directly.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    /**
     * Both public entry points end here. After the tool and effect check, the pitch is tested
     * first and the facing only when the pitch lies strictly between -30 and 30. So at most one of
     * three fixed lists of eight offsets is used, and each list forms a 3×3 square with the broken
     * block at its centre.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        // A break with no entity attached, or a direct call with null, stops here before the level
        // is touched.
        if (entity == null)
            return;
        // Both conditions must hold: the held stack must be the ancient pickaxe item, and the
        // entity must have the miner's grace effect. A non-living entity is given a fixed empty
        // stack, so it fails the item test and never reaches the effect test.
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TmgModItems.ANCIENT_PICKAXE.get())
                && (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(TmgModMobEffects.MINERS_GRACE.get()))) {
            // Looking steeply up or down: break the horizontal ring around the block
            if ((entity.m_146909_() >= 30)
                    || (entity.m_146909_() <= -30)) {
                // This anonymous helper is repeated for every neighbour and turns a block state
                // into a harvest level. It walks the tiers in the registry's sorted order and
                // keeps the first tier whose tag is non-null and contains the state. It returns
                // that tier's level, or 0 when no tier tag matches, so a block in no tier tag
                // scores 0 and passes the at-most-4 test. The second test then skips any neighbour
                // in the block tag built from that resource location.
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_((x + 1), y, z))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_((x + 1), y, z))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    // Only a server level gets the spawned item. On any other level accessor this
                    // step is skipped, yet the removal below is still queued, so the neighbour is
                    // removed there without a spawned item.
                    if (world instanceof ServerLevel _level) {
                        // The drop is a single item of the neighbour's block, created at the
                        // broken block's own coordinates rather than at the neighbour. All drops
                        // of one break therefore land at the centre: for a neighbour at (11, 64,
                        // -3), the item still appears at (10.0, 64.0, -3.0).
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_60734_()));
                        // The spawned item entity is given the value 10 through this setter before
                        // it is added to the level.
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    // Removal is queued through TmgMod.queueServerWork with 1 instead of happening
                    // here, and false is passed as the second argument, so the item spawned above
                    // is the drop this code gives for the block. The lambda rebuilds the position
                    // from the captured coordinates, so it acts on whatever block occupies that
                    // spot when the queued work runs.
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_((x + 1), y, z), false));
                }
                // West neighbour (x - 1) of the horizontal ring. The same three steps follow: tier
                // and tag check on the current state, a server-side item at the centre, then
                // queued removal.
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_((x - 1), y, z))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_((x - 1), y, z))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_((x - 1), y, z), false));
                }
                // Corner (x + 1, z + 1) of the ring. The neighbour's state is read afresh at every
                // use, so the tier check, the tag check and the item each see the block as it
                // stands at that moment.
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_((x + 1), y, (z + 1)))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_((x + 1), y, (z + 1)))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_((x + 1), y, (z + 1))).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_((x + 1), y, (z + 1)), false));
                }
                // Opposite corner (x - 1, z - 1); for a break at (10, 64, -3) this is (9, 64, -4).
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_((x - 1), y, (z - 1)))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_((x - 1), y, (z - 1)))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_((x - 1), y, (z - 1))).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_((x - 1), y, (z - 1)), false));
                }
                // Neighbour (x, z + 1), directly beside the centre along the z axis at the same
                // height.
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_(x, y, (z + 1)), false));
                }
                // Neighbour (x, z - 1); with the previous check this completes the cross of four
                // edges through the centre.
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_(x, y, (z - 1)), false));
                }
                // Corner (x + 1, z - 1). Because removals are queued rather than done at once,
                // each check still reads the state from before this break, so passing or failing
                // one neighbour does not change what the others see.
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_((x + 1), y, (z - 1)))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_((x + 1), y, (z - 1)))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_((x + 1), y, (z - 1))).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_((x + 1), y, (z - 1)), false));
                }
                // Last corner (x - 1, z + 1), the eighth position. For a break at (10, 64, -3)
                // while looking down, the ring covers x 9 to 11 and z -4 to -2 at y = 64, and the
                // centre itself is left to the normal break.
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_((x - 1), y, (z + 1)))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_((x - 1), y, (z + 1)))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_((x - 1), y, (z + 1))).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    // Like every other neighbour, this removal is queued even when no item was
                    // spawned because the level is not a server level.
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_((x - 1), y, (z + 1)), false));
                }
            } else if (((entity.m_6350_() == Direction.WEST) || (entity.m_6350_() == Direction.EAST))
                    && ((entity.m_146909_() < 30)
                    || (entity.m_146909_() > -30))) {
                // Facing west or east: break the vertical plane along the z axis
                if ((new Object() {
                    // Facing west or east selects the plane of constant x. The first branch
                    // already took every pitch of 30 or more and -30 or less, so here the pitch
                    // lies strictly between them. The offsets vary y and z, so a break at (10, 64,
                    // -3) facing east covers y 63 to 65 and z -4 to -2 at x = 10. This first check
                    // handles (x, z + 1).
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    // As in the ring, the item is spawned at the centre block and only on a server
                    // level.
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_(x, y, (z + 1)), false));
                }
                // Neighbour (x, z - 1), the other horizontal edge of this vertical plane.
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_(x, y, (z - 1)), false));
                }
                // Upper corner (x, y + 1, z + 1); with the example break this is (10, 65, -2).
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x, (y + 1), (z + 1)))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_(x, (y + 1), (z + 1)))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_(x, (y + 1), (z + 1))).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_(x, (y + 1), (z + 1)), false));
                }
                // Upper corner (x, y + 1, z - 1); with the example break this is (10, 65, -4).
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x, (y + 1), (z - 1)))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_(x, (y + 1), (z - 1)))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_(x, (y + 1), (z - 1))).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_(x, (y + 1), (z - 1)), false));
                }
                // Lower corner (x, y - 1, z - 1); with the example break this is (10, 63, -4).
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z - 1)))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z - 1)))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z - 1))).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_(x, (y - 1), (z - 1)), false));
                }
                // Lower corner (x, y - 1, z + 1), completing the four corners of this plane.
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z + 1)))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z + 1)))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z + 1))).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_(x, (y - 1), (z + 1)), false));
                }
                // Block directly below the centre. Like the others, it stays in place if its first
                // matching tier has a level above 4 or it carries the tag.
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_(x, (y - 1), z), false));
                }
                // Block directly above the centre, the eighth and last position of the west–east
                // plane.
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_(x, (y + 1), z), false));
                }
            } else if (((entity.m_6350_() == Direction.NORTH) || (entity.m_6350_() == Direction.SOUTH))
                    && ((entity.m_146909_() < 30)
                    || (entity.m_146909_() > -30))) {
                // Facing north or south: break the vertical plane along the x axis
                if ((new Object() {
                    // Facing north or south, with the pitch strictly between -30 and 30, selects
                    // the plane of constant z, where the offsets vary x and y. A break at (10, 64,
                    // -3) facing north covers x 9 to 11 and y 63 to 65 at z = -3. If the facing is
                    // none of the four directions named in these two branches, nothing beyond the
                    // normal break happens. This first check handles the block below, (x, y - 1).
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_(x, (y - 1), z), false));
                }
                // Block directly above the centre, (x, y + 1).
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_(x, (y + 1), z), false));
                }
                // Upper corner (x + 1, y + 1); with the example break this is (11, 65, -3).
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_((x + 1), (y + 1), z))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_((x + 1), (y + 1), z))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_((x + 1), (y + 1), z)).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_((x + 1), (y + 1), z), false));
                }
                // Upper corner (x - 1, y + 1); with the example break this is (9, 65, -3).
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_((x - 1), (y + 1), z))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_((x - 1), (y + 1), z))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_((x - 1), (y + 1), z)).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_((x - 1), (y + 1), z), false));
                }
                // Lower corner (x - 1, y - 1); with the example break this is (9, 63, -3).
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), z))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), z))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), z)).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_((x - 1), (y - 1), z), false));
                }
                // Lower corner (x + 1, y - 1), completing the four corners of this plane.
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), z))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), z))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), z)).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_((x + 1), (y - 1), z), false));
                }
                // East edge (x + 1) at the centre's height.
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_((x + 1), y, z))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_((x + 1), y, z))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_((x + 1), y, z), false));
                }
                // West edge (x - 1), the eighth and last position of the north–south plane; its
                // drop also lands at the centre block's coordinates.
                if ((new Object() {
                    public int getHarvestLevel(BlockState state) {
                        return TierSortingRegistry.getSortedTiers().stream()
                                .filter(tier -> tier.getTag() != null && state.m_204336_(tier.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
                    }
                }.getHarvestLevel(world.m_8055_(BlockPos.m_274561_((x - 1), y, z))) <= 4)
                        && !(world.m_8055_(BlockPos.m_274561_((x - 1), y, z))
                        .m_204336_(BlockTags.create(new ResourceLocation("forge:unreakable"))))) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_60734_()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                    TmgMod.queueServerWork(1, () -> world.m_46961_(BlockPos.m_274561_((x - 1), y, z), false));
                }
            }
        }
    }
}
