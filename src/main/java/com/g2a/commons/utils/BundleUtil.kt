package com.g2a.commons.utils

import android.os.Bundle

/**
 * Bundle of the given key/value pairs (values of the types a Bundle holds).
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
