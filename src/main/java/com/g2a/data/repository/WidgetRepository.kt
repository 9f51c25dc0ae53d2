/*
 * Returns the service's Retrofit Call for happy-hours widget details unchanged, so the caller must
 * execute or enqueue it and unwrap the Response.
 */
package com.g2a.data.repository

import com.g2a.commons.model.widget.WidgetItem
import com.g2a.commons.utils.Response
import com.g2a.data.datasource.service.IWidgetService
import com.g2a.domain.repository.IWidgetRepository
import retrofit2.Call

class WidgetRepository(
    private val widgetService: IWidgetService,
) : IWidgetRepository {
    override fun getWidgetHappyHoursDetails(): Call<Response<WidgetItem>> = widgetService.getWidgetHappyHoursDetails()
}
