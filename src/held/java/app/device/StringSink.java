/*
 * Listener that casts each received object to String and hands it to the static Y2.b(String).
 */
package app.device;

import com.aldabex.mobile.fortersdk.Y2;
import com.aldabex.mobile.shared.Listener;

public final class StringSink implements Listener {
    @Override // com.aldabex.mobile.shared.Listener
    public final void onDataReceived(Object obj) {
        String str = (String) obj;
        Y2.b(str);
    }
}
