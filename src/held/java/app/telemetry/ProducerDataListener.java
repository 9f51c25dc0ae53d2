/*
 * Listener that routes each received object to one of two handlers. With kind 0 it treats the
 * target as a coroutine ProducerScope and passes it and the data to L.a. With any other kind it
 * treats the target as an o0 and passes the data, cast to f0, to i0.a.
 */
package app.telemetry;

import com.aldabex.mobile.common.L;
import com.aldabex.mobile.fortersdk.f0;
import com.aldabex.mobile.fortersdk.i0;
import com.aldabex.mobile.fortersdk.o0;
import com.aldabex.mobile.shared.Listener;

import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerDataListener implements Listener {

    // Selects which call onDataReceived() forwards to.
    public final int kind;
    public final Object target;

    public ProducerDataListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.aldabex.mobile.shared.Listener
    public final void onDataReceived(Object obj) {
        switch (this.kind) {
            case 0:
                ProducerScope producerScope = (ProducerScope) this.target;
                L.a(producerScope, obj);
                return;
            default:
                i0.a((o0) this.target, (f0) obj);
                return;
        }
    }
}
