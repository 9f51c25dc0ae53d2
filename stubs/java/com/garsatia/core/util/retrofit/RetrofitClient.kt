// Stand-in for the device-data SDK's Retrofit holder (outside code, not served by any registry):
// the SDK's configured Retrofit.
package com.garsatia.core.util.retrofit

import retrofit2.Retrofit

interface RetrofitClient {
    val retrofit: Retrofit
}

class DefaultRetrofitClient(override val retrofit: Retrofit) : RetrofitClient
