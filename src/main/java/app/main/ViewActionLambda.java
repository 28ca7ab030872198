/*
 * Function object that ignores its view argument, asks the owner's state to update with true and a
 * new ToggleUpdate for that owner, and returns the unit value.
 */
package app.main;

import android.view.View;

public final class ViewActionLambda extends ClickFunctionBase implements ViewCallback {
    public final ToggleOwner owner;

    public ViewActionLambda(ToggleOwner toggleOwner) {
        super(1);
        this.owner = toggleOwner;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        ToggleOwner toggleOwner = this.owner;
        toggleOwner.state.update(true, new ToggleUpdate(toggleOwner));
        return UnitValue.INSTANCE;
    }
}
