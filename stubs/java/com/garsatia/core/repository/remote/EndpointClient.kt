// Stand-in for the device-data SDK's endpoint client (outside code, not served by any registry):
// the SDK's endpoints over its Retrofit holder.
package com.garsatia.core.repository.remote

import com.garsatia.core.util.retrofit.RetrofitClient

interface EndpointClient

class RemoteEndpointClient(val retrofitClient: RetrofitClient) : EndpointClient
