/*
 * Receives a value from a WebView callback, casts it to String and passes it to the static K.a,
 * together with the WebView, the K and the y stored at construction.
 */
package app.clarity.webview;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.microsoft.clarity.g.K;
import com.microsoft.clarity.g.y;

public final class ClarityWebViewCallback implements ValueCallback {

    public final WebView webView;
    public final K bridge;
    public final y resultSink;

    public ClarityWebViewCallback(K bridge, y resultSink, WebView webView) {
        this.webView = webView;
        this.bridge = bridge;
        this.resultSink = resultSink;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // Any value that is not a String, apart from null, makes this cast throw
        // ClassCastException.
        K.a(webView, bridge, resultSink, (String)obj);
    }
}
