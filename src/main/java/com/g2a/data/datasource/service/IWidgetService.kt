/*
 * Contract for the happy-hours widget details. It returns a Retrofit Call, which the caller must
 * execute or enqueue, rather than an Observable.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.widget.WidgetItem
import com.g2a.commons.utils.Response
import retrofit2.Call

interface IWidgetService {

    fun getWidgetHappyHoursDetails():
            Call<Response<WidgetItem>>
}
