/*
 * Contract that returns an unexecuted Retrofit Call for happy hours widget details, so the caller
 * must execute or enqueue it.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.widget.WidgetItem
import com.g2a.commons.utils.Response

import retrofit2.Call

interface IWidgetRepository {

    fun getWidgetHappyHoursDetails(): Call<Response<WidgetItem>>
}
