/*
 * Builds a list of up to two Requirements, minimal first and then recommended, each labelled by a
 * string resource. A level is left out when it is null or its mapped details are empty, so the
 * result can be empty.
 */
package com.g2a.data.entity.product_details

import com.g2a.commons.model.product_details.Requirements
import com.g2a.data.R

internal fun RequirementsDTO.toRequirementsList(): List<Requirements> =
    mutableListOf<Requirements>().also {
        minimal?.toRequirements(
            R.string.product_page_requirements_minimal
        )?.let { item -> if (item.details.isNotEmpty()) it.add(item) }
        recommended?.toRequirements(
            R.string.product_page_requirements_recommended
        )?.let { item -> if (item.details.isNotEmpty()) it.add(item) }
    }
