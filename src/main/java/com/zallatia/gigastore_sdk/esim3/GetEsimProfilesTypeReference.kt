/*
 * Keeps the List element type past erasure, so Jackson builds GigastoreESIMProfile items instead
 * of maps.
 */
package com.zallatia.gigastore_sdk.esim3

import com.zallatia.gigastore_sdk.models.GigastoreESIMProfile
import com.fasterxml.jackson.core.type.TypeReference

internal class GetEsimProfilesTypeReference: TypeReference<List<GigastoreESIMProfile>>()
