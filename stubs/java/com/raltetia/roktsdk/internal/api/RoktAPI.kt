// Stand-in for the raltetia SDK's older service interface com.raltetia.roktsdk.internal.api.RoktAPI,
// which the checkout lacks; no line of the checkout calls a member of it.
package com.raltetia.roktsdk.internal.api

interface RoktAPI
