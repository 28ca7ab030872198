/*
 * Reads the owner's expanded flag when it runs, not when it is created, and passes it to
 * onToggled.
 */
package app.main;

public final class ToggleUpdate implements Runnable {
    public final ToggleOwner owner;

    public ToggleUpdate(ToggleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onToggled(owner.state.expanded);
    }
}
