/*
 * Shows the Plus Box product carousel as one lazy-list item, built from the landing page details
 * passed in at construction. The caller runs invoke inside a LazyItemScope, and the carousel is
 * drawn inside a full-width box with a colored background.
 */
package com.g2a.feature.horizon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.g2a.commons.R
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails
import com.g2a.plus_feature.compose.PlusBoxProductCarouselComponent

class PlusBoxCarouselContent(
    private val landingPageDetails: PlusBoxLandingPageDetails
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Only the top two corners get the 16 dp rounding, so the bottom edge stays square. The
        // background modifier draws the color in that shape but does not clip the carousel.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.black_10),
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
        ) {
            // fillMaxSize only acts along bounded constraints, so the box's height follows
            // whatever height the carousel measures to.
            PlusBoxProductCarouselComponent(
                details = landingPageDetails,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

}
