/*
 * Exposes the happy-hours widget endpoint as a Retrofit Call, which the caller must execute or
 * enqueue itself.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.widget.WidgetItem
import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import retrofit2.Call

class WidgetService(private val mobileAPI: MobileAPI) : IWidgetService {
    override fun getWidgetHappyHoursDetails(): Call<Response<WidgetItem>>  {
        return mobileAPI.getWidgetHappyHoursDetails()
    }
}
