// Stand-in for the surveys SDK's bundle helper (outside code, not served by any registry): one
// bundle holding both bundles' entries (the other's win on equal keys).
package com.talsano.surveys.utils.extensions

import android.os.Bundle

fun Bundle.mergeWith(other: Bundle): Bundle = Bundle(this).apply { putAll(other) }
