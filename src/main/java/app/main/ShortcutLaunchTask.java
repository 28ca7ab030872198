/*
 * Runs its body in one step: invoke makes a new task bound to the given continuation and calls
 * invokeSuspend at once with UnitValue, which passes that result to throwOnFailure before asking
 * the lazily obtained ProfileManager to apply the profile.
 */
package app.main;

/**
 * Applies the tapped profile through the dialog's ProfileManager.
 */
public final class ShortcutLaunchTask extends SuspendTask implements BinaryFunction {
    public final ProfilesDialog dialog;
    public final Profile profile;

    public ShortcutLaunchTask(ProfilesDialog dialog, Profile profile, TaskContinuation completion) {
        super(2, completion);
        this.dialog = dialog;
        this.profile = profile;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        ((ProfileManager) dialog.profileManagerLazy.getValue()).apply(profile);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ShortcutLaunchTask(dialog, profile, (TaskContinuation) completion).invokeSuspend(UnitValue.INSTANCE);
    }
}
