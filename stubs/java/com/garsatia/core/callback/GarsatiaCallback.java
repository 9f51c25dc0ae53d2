// Stand-in for the device-data SDK's result callback (outside code, not served by any registry).
package com.garsatia.core.callback;

import com.garsatia.core.model.GarsatiaError;

public abstract class GarsatiaCallback<T> {
    public abstract void success(T value);

    public abstract void failure(GarsatiaError error);
}
