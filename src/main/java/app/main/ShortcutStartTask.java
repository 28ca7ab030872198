/*
 * Runs in one step like ShortcutLaunchTask: invoke creates a fresh task for the given continuation
 * and runs invokeSuspend at once. The profile's details are deleted through the lazily obtained
 * ProfileStore before refresh is called, so the refreshed list is built after the deletion.
 */
package app.main;

/**
 * Removes the profile whose delete icon was tapped, then shows the list without it.
 */
public final class ShortcutStartTask extends SuspendTask implements BinaryFunction {
    public final ProfilesDialog dialog;
    public final Profile profile;

    public ShortcutStartTask(ProfilesDialog dialog, Profile profile, TaskContinuation completion) {
        super(2, completion);
        this.dialog = dialog;
        this.profile = profile;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        ((ProfileStore) dialog.profileStoreLazy.getValue()).delete(profile.details);
        dialog.refresh();
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ShortcutStartTask(dialog, profile, (TaskContinuation) completion).invokeSuspend(UnitValue.INSTANCE);
    }
}
