/*
 * Runnable that passes a stored Context to one of the profile installer initializer's static
 * methods: b for kind 0 and a for any other kind.
 */
package app.profile.tasks;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInstallTask implements Runnable {
    public final int kind;

    public ProfileInstallTask(Context context, int kind) {
        this.kind = kind;
        this.mContext = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ProfileInstallerInitializer.b(this.mContext);
                break;
            default:
                ProfileInstallerInitializer.a(this.mContext);
                break;
        }
    }

    /**
     * Final, and handed to the selected method on each run, so running the task twice repeats the
     * same call with the same context.
     */
    public final Context mContext;
}
