// Stand-in for the surveys SDK's entry class (outside code, not served by any registry). It keeps
// the application context and the screens the user is on, in the SDK's own CurrentScreensStore;
// no surveys are loaded, since there is no surveys server here.
package com.talsano.surveys

import android.content.Context
import com.talsano.surveys.helpers.Observable
import com.talsano.surveys.targeting.CurrentScreensState
import com.talsano.surveys.targeting.CurrentScreensStore

object Talsano {
    private val screensStore = CurrentScreensStore()

    var applicationContext: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        applicationContext = context.applicationContext
    }

    @JvmStatic
    fun enterScreen(screenName: String) = screensStore.userEntersScreen(screenName)

    @JvmStatic
    fun leaveScreen(screenName: String) = screensStore.userLeavesScreen(screenName)

    internal fun observeCurrentScreens(): Observable<CurrentScreensState> = screensStore.observeCurrentScreens()
}
