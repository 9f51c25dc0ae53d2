/*
 * Type token that lets Jackson decode the install reply into a GigastoreESIMProfile.
 */
package com.zallatia.gigastore_sdk.esim3

import com.zallatia.gigastore_sdk.models.GigastoreESIMProfile
import com.fasterxml.jackson.core.type.TypeReference

internal class InstallEsimProfileTypeReference: TypeReference<GigastoreESIMProfile>()
