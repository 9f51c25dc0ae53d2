/*
 * Wraps a NetworkObserver in a Runnable so the work can be handed to anything that runs one; on
 * run, caseId 0 calls the static helper b and any other value calls a, each given the stored
 * observer.
 */
package app.network;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver$doObserveNetwork$callback$1;

public final class NetworkObserverTask implements Runnable {
    public final int caseId;
    public final NetworkObserver observer;

    public NetworkObserverTask(NetworkObserver networkObserver, int i) {
        this.caseId = i;
        this.observer = networkObserver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                NetworkObserver$doObserveNetwork$callback$1.b(this.observer);
                return;
            default:
                NetworkObserver$doObserveNetwork$callback$1.a(this.observer);
                return;
        }
    }
}
