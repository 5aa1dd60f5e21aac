// Stand-in for Forge: the base of every event.
package net.minecraftforge.eventbus.api;

public class Event {
    /**
     * Forge's event result and HasResult support are absent.
     */
    private boolean canceled;

    public boolean isCancelable() {
        return getClass().isAnnotationPresent(Cancelable.class);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Event " + getClass().getName() + " is not cancelable");
        canceled = cancel;
    }
}
