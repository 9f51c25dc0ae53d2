/*
 * Builds the main Plus Mystery Box list item: a header with a back action, then exactly one body
 * section chosen from the loading flag, error and reward state held at construction. Loading takes
 * priority over an error, an error over a reward, and the reward card appears only when there is
 * something to put in it. Otherwise the box-opening animation is shown. Each callback passed in is
 * forwarded unchanged to the header, error section, card or animation.
 */
package com.g2a.feature.horizon.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.g2a.commons.compose.plusBox.PlusBoxAnimationSection
import com.g2a.commons.compose.plusBox.PlusBoxErrorSection
import com.g2a.commons.compose.plusBox.PlusBoxHeader
import com.g2a.commons.compose.plusBox.PlusBoxLoadingSection
import com.g2a.commons.model.plus_box.PlusBoxAddToCart
import com.g2a.commons.model.plus_box.PlusBoxDetails
import com.g2a.feature.horizon.R

/**
 * All state is held in plain vals, so a change in loading, error or reward shows only through a
 * new instance.
 */
class PlusBoxListItemContent(
    private val onBackClick: () -> Unit,
    private val isRefreshing: Boolean,
    private val error: String?,
    private val onRetryClick: () -> Unit,
    private val plusBoxDiscount: PlusBoxDetails,
    private val onAnimationComplete: () -> Unit,
    private val onBoxActionClick: () -> Boolean,
    private val addToCartProduct: (PlusBoxAddToCart) -> Unit,
    private val onProductTermsAndConditionsClick: () -> Unit,
    private val numberOfSecondsToAdd: Long?,
    private val onCopyDiscountCodeClick: (String) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        Box(modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PlusBoxHeader(
                    title = "Plus Mystery Box",
                    onBackClick = onBackClick
                )

                // The branches are checked in order. If isRefreshing is true, a pending error is
                // hidden, and a non-null error hides a reward even when rewardAvailable is true.
                if (isRefreshing) {
                    PlusBoxLoadingSection(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 150.dp),
                    )
                } else if (error != null) {
                    PlusBoxErrorSection(
                        onRetryClick = onRetryClick
                    )
                } else if (plusBoxDiscount.rewardAvailable == true && (plusBoxDiscount.discountCode !== null || plusBoxDiscount.addToCart !== null)) {
                    // Reached only when rewardAvailable is exactly true (null counts as false) and
                    // at least one of discountCode or addToCart is non-null. For example,
                    // rewardAvailable true with both null falls through to the animation. For
                    // null, !== works the same as !=.
                    Card(
                        shape = RoundedCornerShape(16.dp),
                        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 150.dp),
                    ) {
                        // with makes a new PlusBoxCardContent the receiver for Content(). No
                        // remember is used, so each recomposition of this branch builds a new
                        // instance.
                        with(PlusBoxCardContent(
                            plusBoxDiscount,
                            addToCartProduct,
                            onProductTermsAndConditionsClick,
                            numberOfSecondsToAdd,
                            onCopyDiscountCodeClick
                        )) { Content() }
                    }
                } else {
                    // Shown when the item is not loading, has no error and has no reward to show,
                    // including when rewardAvailable is null or false. The two callbacks go in by
                    // position, and the tap hint comes from this module's string resources.
                    PlusBoxAnimationSection(
                        onAnimationComplete,
                        onBoxActionClick,
                        tapInfoText = stringResource(R.string.plus_box_tap_info)
                    )
                }
            }

        }
    }
}
