/*
 * Each read of get builds a new AppConstants instance rather than caching one.
 */
package com.g2a.marketplace

import android.content.Context
import com.g2a.commons.model.CommonConstants
import com.google.gson.Gson

class ConstantsProviderImpl(appContext: Context, gson: Gson) : ConstantsProvider {

    override val get: CommonConstants
        get() = AppConstants()
}
