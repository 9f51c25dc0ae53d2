/*
 * Draws the discount-code row of a Plus Box card: the code centred in a padded full-width box,
 * with a copy icon button pinned to the end. It runs inside a ColumnScope, using the
 * PlusBoxDetails and the callback fixed at construction. A tap on the icon goes through
 * copyDiscountCode, which hands the code string to the callback; what is done with that string is
 * up to the callback.
 */
package com.g2a.feature.horizon.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.g2a.commons.model.plus_box.PlusBoxDetails
import com.g2a.feature.horizon.R

class PlusBoxDiscountCodeContent(private val plusBoxDiscount: PlusBoxDetails,
                                 private val onCopyDiscountCodeClick: (String) -> Unit) {

    @Composable
    operator fun ColumnScope.invoke() {
        // If discountCode or its code is null, the row still shows, with an empty Text, and the
        // copy button stays visible.
        val discountCode = plusBoxDiscount.discountCode?.code ?: ""

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Alignment.Center overrides the box's TopStart default for this child only. The
            // button below uses CenterEnd.
            Text(
                text = discountCode,
                modifier = Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.black_90),
                fontSize = 20.sp
            )

            // Because padding comes after size, the button takes 32 dp and its content area is 24
            // dp, the same as the icon's size.
            IconButton(
                onClick = { copyDiscountCode(plusBoxDiscount, onCopyDiscountCodeClick) },
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterEnd)
                    .padding(4.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_plus_copy),
                    contentDescription = stringResource(R.string.plus_box_copy_discount_code),
                    tint = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }

    companion object {
        /**
         * Reads the code again from the details instead of using the empty-string fallback. So
         * when discountCode or code is null, a tap calls nothing, while an empty but non-null
         * string is still passed on.
         */
        private fun copyDiscountCode(
            plusBoxDiscount: PlusBoxDetails,
            onCopyDiscountCodeClick: (String) -> Unit
        ) {
            plusBoxDiscount.discountCode?.code?.let { code ->
                onCopyDiscountCodeClick.invoke(code)
            }
        }
    }
}
