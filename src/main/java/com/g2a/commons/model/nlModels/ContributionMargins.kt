/*
 * Gson model with one nullable cm1; neither Parcelable nor data class.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class ContributionMargins(@SerializedName("cm1") val cm1: NLCM1?)
