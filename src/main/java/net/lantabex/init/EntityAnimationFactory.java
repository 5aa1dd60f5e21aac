/*
 * On every living-entity tick, takes a pending animation name from getSyncedAnimation() for each
 * of the six custom mob types and moves it into the entity's animationprocedure field. It then
 * resets the synced value to the "undefined" sentinel, so each request is taken once. The six
 * blocks are separate if statements that repeat the same three steps, so a new animated mob needs
 * its own block here.
 */
package net.lantabex.init;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lantabex.entity.BygoneMinerEntity;
import net.lantabex.entity.TheElderEntity;
import net.lantabex.entity.TheImpEntity;
import net.lantabex.entity.TheShunnedEntity;
import net.lantabex.entity.TheTwinsEntity;
import net.lantabex.entity.TheWallEntity;

/**
 * No bus is given, so the class listens on the Forge event bus, where LivingTickEvent is posted.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        if (event != null && event.getEntity() != null) {
            if (event.getEntity() instanceof TheImpEntity theImp) {
                String animation = theImp.getSyncedAnimation();
                // Example: a synced value of "attack" is copied into animationprocedure and the
                // synced value becomes "undefined". Later ticks then skip this branch until a new
                // name is set.
                if (!animation.equals("undefined")) {
                    // The name was already read into the local variable, so clearing the synced
                    // value first does not lose it.
                    theImp.setAnimation("undefined");
                    theImp.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof TheShunnedEntity theShunned) {
                String animation = theShunned.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    theShunned.setAnimation("undefined");
                    theShunned.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof TheWallEntity theWall) {
                String animation = theWall.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    theWall.setAnimation("undefined");
                    theWall.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof TheElderEntity theElder) {
                String animation = theElder.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    theElder.setAnimation("undefined");
                    theElder.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof TheTwinsEntity theTwins) {
                String animation = theTwins.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    theTwins.setAnimation("undefined");
                    theTwins.animationprocedure = animation;
                }
            }

            // equals is called on the value returned by getSyncedAnimation(), so that value must
            // not be null here or in the blocks above.
            if (event.getEntity() instanceof BygoneMinerEntity bygoneMiner) {
                String animation = bygoneMiner.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    bygoneMiner.setAnimation("undefined");
                    bygoneMiner.animationprocedure = animation;
                }

            }
        }
    }
}
