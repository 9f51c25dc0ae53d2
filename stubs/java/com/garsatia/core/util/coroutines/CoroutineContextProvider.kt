// Stand-in for the device-data SDK's coroutine context source (outside code, not served by any
// registry): background work runs on the IO dispatcher; DefaultCoroutineContextProvider is the
// SDK's default one.
package com.garsatia.core.util.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

open class CoroutineContextProvider {
    open fun provideContext(): CoroutineContext = Dispatchers.IO
}

class DefaultCoroutineContextProvider : CoroutineContextProvider()
