/*
 * Implements Executor by passing each runnable to a handler chosen at construction. Only caseIndex
 * 2 runs the task synchronously on the calling thread.
 */
package executors;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import com.aldabex.mobile.fortersdk.e5_2;

import java.util.concurrent.Executor;

/** Executor that hands the runnable to one of several executors, or runs it directly for case 2. */
public final class DispatchingExecutor implements Executor {
    public final int caseIndex;

    public DispatchingExecutor(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (caseIndex) {
            case 0:
                ArchTaskExecutor.a(runnable);
                break;
            case 1:
                ArchTaskExecutor.b(runnable);
                break;
            case 2:
                // Runs inline, so execute returns only after the task finishes, and any exception
                // the task throws reaches the caller.
                runnable.run();
                break;
            case 3:
                CompositingVideoSinkProvider.b(runnable);
                break;
            // Index 4 and every unlisted value hand the runnable off here.
            default:
                e5_2.a(runnable);
                break;
        }
    }
}
