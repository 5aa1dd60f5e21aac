// Stand-in for GeckoLib: a typed key for data in an animation state.
package software.bernie.geckolib.core.object;

public record DataTicket<D>(String id) {
}
