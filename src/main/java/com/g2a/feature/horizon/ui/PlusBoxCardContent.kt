/*
 * Renders the reward section of a plus box card as Compose UI. It picks one of two layouts from
 * the PlusBoxDetails passed in: a product offer with an add-to-cart button, or a discount code
 * panel. The constructor's callbacks are the only way user actions leave the class: adding the
 * product, opening terms and conditions, and copying the code. Both layouts end with a countdown,
 * whose deadline comes from rewardAvailableUntil shifted by numberOfSecondsToAdd, and a terms
 * link. The product image is drawn by a classic ImageView that Glide loads, hosted through
 * AndroidView.
 */
package com.g2a.feature.horizon.ui

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.g2a.commons.model.plus_box.PlusBoxAddToCart
import com.g2a.commons.model.plus_box.PlusBoxDetails
import com.g2a.commons.utils.DateHelper
import com.g2a.feature.horizon.R

/**
 * Card content of the plus box reward: either a product offer or a discount code.
 */
class PlusBoxCardContent(
    private val plusBoxDiscount: PlusBoxDetails,
    private val addToCartProduct: (PlusBoxAddToCart) -> Unit,
    private val onProductTermsAndConditionsClick: () -> Unit,
    private val numberOfSecondsToAdd: Long?,
    private val onCopyDiscountCodeClick: (String) -> Unit

) {

    /**
     * Declared as an extension on ColumnScope, so it can only be called inside a Column or Card
     * content lambda. It emits one padded Column whose children depend on which reward field of
     * plusBoxDiscount is set. Nothing is remembered between recompositions, so every value shown
     * is read again from the constructor arguments each time this runs.
     */
    @Composable
    fun ColumnScope.Content() =
        Column(
            modifier = Modifier
                .background(color = Color(0xFF33175D))
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            // Header row in which the title sits between two dividers. Both dividers have weight
            // 1f, so they split the width the title leaves over equally and keep the title
            // centred.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // Left divider. Its weight only works because it is called inside this Row's
                // scope.
                HorizontalDivider(
                    modifier = Modifier
                        .weight(1f)
                        .height(1.dp),
                    color = colorResource(R.color.white_10)
                )

                // The 8dp horizontal padding keeps the title clear of both dividers.
                Text(
                    text = stringResource(R.string.plus_mystery_box_reward_title),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = MaterialTheme.typography.headlineSmall,
                    color = colorResource(R.color.white_90)
                )
                // Right divider. It must match the left one's weight for the title to stay
                // centred.
                HorizontalDivider(
                    modifier = Modifier
                        .weight(1f)
                        .height(1.dp),
                    color = colorResource(R.color.white_10)
                )
            }

            // Fixed gap between the header and whichever reward layout follows.
            Spacer(modifier = Modifier.height(28.dp))

            // addToCart is checked before discountCode, so if both are set only the product offer
            // is shown. If neither is set, only the header and this spacer appear.
            if (plusBoxDiscount.addToCart != null)
            {

                // This branch needs addToCart.product to be present. The !! throws a
                // NullPointerException if addToCart is set but its product is null.
                val product = plusBoxDiscount.addToCart?.product!!

                // The fixed 140dp height matches the image height below, 100dp × 1.4 = 140dp, so
                // the image fills the box vertically.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(140.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                    // Image on the left, text column on the right, both centred vertically within
                    // the 140dp box.
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    )
                    {
                        // Only the first media entry's imageUrl is used. An empty media list, a
                        // null media list or a null url all lead to the placeholder branch.
                        val url = product.media?.firstOrNull()?.imageUrl
                        // Base width shared by both image branches. Each derives its height as
                        // width × 1.4f, which gives a 100 × 140dp portrait frame.
                        val width = 100.dp

                        // isNullOrEmpty also sends an empty string to the placeholder, so Glide is
                        // only called with a non-empty url.
                        if (!url.isNullOrEmpty()) {
                            // The factory runs once to create the ImageView. The update lambda
                            // runs after creation and again on recomposition, and it starts a
                            // Glide load of the current url each time.
                            AndroidView(
                                factory = { context -> createImageView(context) },
                                modifier = Modifier
                                    .width(width)
                                    .height(width * 1.4f)
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(Color(0xFF1A1A2E)),
                                update = { imageView ->

                                    loadImageUrl(url, imageView)

                                })
                        } else {
                            // Fallback for a missing url: the platform gallery icon, cropped into
                            // the same 100 × 140dp frame. Its corner radius is 8dp, while the
                            // loaded image uses 6dp.
                            Image(
                                painter = painterResource(id = android.R.drawable.ic_menu_gallery),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(width)
                                    .height(width * 1.4f)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(Color(0xFF1A1A2E)),
                                contentScale = ContentScale.Crop
                            )
                        }

                        // Horizontal gap between the image and the text column.
                        Spacer(modifier = Modifier.width(16.dp))

                        // weight(1f) gives the text column all the row width left after the image
                        // and spacer.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A null name falls back to the literal "Unknown Product". Long names
                            // are cut at three lines and end in an ellipsis.
                            Text(
                                text = product.name ?: "Unknown Product",
                                style = MaterialTheme.typography.titleMedium,
                                color = colorResource(R.color.white),
                                maxLines = 3,
                                overflow = TextOverflow.Ellipsis
                            )

                            // Vertical gap between the product name and the current price.
                            Spacer(modifier = Modifier.height(8.dp))

                            // Current price: amount and currency joined by a space, read from the
                            // product's price object.
                            Text(
                                text = "${product.price?.amount} ${product.price?.currency}",
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleMedium,
                                color = colorResource(R.color.white)
                            )

                            // Row for the old price and the discount badge. Each child appears
                            // only when its own field is present, so this row can be empty.
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The struck-through pre-discount price appears only when
                                // beforeDiscountPrice is non-null. It reuses the current price's
                                // currency.
                                product.price?.discount?.beforeDiscountPrice?.let {
                                    Text(
                                        text = "${it} ${product.price?.currency}",
                                        color = colorResource(R.color.white_70),
                                        style = MaterialTheme.typography.bodyMedium,
                                        textDecoration = TextDecoration.LineThrough
                                    )
                                }

                                // The badge appears only when percent is non-null. For example, a
                                // percent of 25 is rendered as "-25%".
                                product.price?.discount?.percent?.let { percent ->
                                    Spacer(modifier = Modifier.width(2.dp))

                                    // A 60dp-wide Box that stacks the badge image and its text.
                                    // Both are centred, so the text sits on top of the background
                                    // image.
                                    Box(
                                        contentAlignment = Alignment.TopStart,
                                        modifier = Modifier
                                            .background(Color.Transparent)
                                            .align(Alignment.CenterVertically)
                                            .width(60.dp)
                                            .fillMaxHeight()
                                    )
                                    {
                                        // FillBounds stretches the badge drawable to exactly 45 ×
                                        // 24dp, ignoring its aspect ratio.
                                        Image(
                                            painter = painterResource(R.drawable.discount_badge_background),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                                .height(24.dp)
                                                .width(45.dp),
                                            contentScale = ContentScale.FillBounds
                                        )
                                        // The 4dp start padding shifts the percent label slightly
                                        // right of the badge's centre.
                                        Text(
                                            text = "-$percent%",
                                            style = MaterialTheme.typography.bodySmall,
                                            color = colorResource(R.color.white),
                                            fontWeight = FontWeight.Bold,
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                                .padding(start = 4.dp)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }


                // Gap between the product box and the add-to-cart button.
                Spacer(modifier = Modifier.height(24.dp))

                // On click, the whole addToCart object is passed to addToCartProduct. The let
                // turns the click into a no-op if addToCart is null at that moment.
                Button(
                    onClick = {
                        plusBoxDiscount.addToCart?.let(addToCartProduct)

                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.blue_400)
                    ),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Text(
                        text = ""
                    )

                }

                // Gap between the button and the expiry row.
                Spacer(modifier = Modifier.height(16.dp))

                // Label and countdown are laid out side by side and centred as a pair.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center

                ) {
                    // Static label shown before the live countdown.
                    Text(
                        text = stringResource(R.string.home_plus_box_expires_in),
                        color = colorResource(R.color.white_90),
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                    // Small gap separating the label from the countdown value.
                    Spacer(modifier = Modifier.width(4.dp))

                    // The deadline is built during composition from numberOfSecondsToAdd, which
                    // may be null, and rewardAvailableUntil through DateHelper.addSecondsToDate.
                    // The colour is passed positionally as the third argument.
                    CountdownTimer(
                        validTo = DateHelper.addSecondsToDate(
                            numberOfSecondsToAdd,
                            plusBoxDiscount.rewardAvailableUntil
                        ),
                        style = MaterialTheme.typography.bodyMedium,
                        colorResource(R.color.red_200),
                        textAlign = TextAlign.Center
                    )
                }

                // Gap between the countdown row and the email notice.
                Spacer(modifier = Modifier.height(8.dp))

                // Centred notice text shown under the countdown.
                Text(
                    text = stringResource(R.string.plus_mystery_box_offer_sent_to_email),
                    style = MaterialTheme.typography.bodySmall,
                    color = colorResource(R.color.white_70),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                // The whole full-width line is clickable and calls
                // onProductTermsAndConditionsClick directly.
                Text(
                    text = stringResource(R.string.plus_box_terms_and_conditions),
                    style = MaterialTheme.typography.bodySmall,
                    color = colorResource(R.color.blue_400),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onProductTermsAndConditionsClick),
                    textAlign = TextAlign.Center
                )

            } else if (plusBoxDiscount.discountCode != null)
            {

                // Discount code panel. Border, background and clip all use the same 12dp radius,
                // so the outline and the clipped area match.
                Column(
                    modifier = Modifier
                        .border(
                            1.dp,
                            Color(0xFF00FF00),
                            RoundedCornerShape(12.dp)
                        )
                        .background(Color.Transparent, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .padding(
                            horizontal = 24.dp,
                            vertical = 8.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                )
                {

                    // Column alignment is Start, so each text here overrides it with
                    // CenterHorizontally.
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(R.string.plus_box_discount_code),
                        style = MaterialTheme.typography.titleLarge,
                        color = Color(0xFF00FF00),
                        fontSize = 20.sp
                    )

                    // Shows the discount value followed by a percent sign. For example, a value of
                    // 10 is rendered as "10%".
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                        text = "${plusBoxDiscount.discountCode?.discount?.value}%",
                        style = MaterialTheme.typography.headlineMedium,
                        color = Color(0xFF00FF00),
                        fontWeight = FontWeight.Bold
                    )
                }

                // Gap between the discount panel and the code card.
                Spacer(modifier = Modifier.height(28.dp))

                // The card's content is drawn by PlusBoxDiscountCodeContent. It receives the same
                // details and the copy callback, and its invoke() is called inside the card's
                // content scope.
                Card(
                    modifier = Modifier
                        .fillMaxWidth(),
                    colors = CardDefaults.cardColors(
                        containerColor = colorResource(R.color.white)
                    ),
                    shape = RoundedCornerShape(37.dp),
                    content = {
                        with(PlusBoxDiscountCodeContent(plusBoxDiscount, onCopyDiscountCodeClick)) { invoke() }
                    }
                )

                // Gap between the code card and the expiry row.
                Spacer(modifier = Modifier.height(16.dp))

                // Expiry row. It uses the same label, deadline and styling as the product branch.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center

                ) {
                    // Static label shown before the live countdown.
                    Text(
                        text = stringResource(R.string.home_plus_box_expires_in),
                        color = colorResource(R.color.white_90),
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                    // Small gap separating the label from the countdown value.
                    Spacer(modifier = Modifier.width(4.dp))

                    // Uses the same deadline formula as the product branch, so both layouts count
                    // down to the same moment for the same inputs.
                    CountdownTimer(
                        validTo = DateHelper.addSecondsToDate(
                            numberOfSecondsToAdd,
                            plusBoxDiscount.rewardAvailableUntil
                        ),
                        style = MaterialTheme.typography.bodyMedium,
                        colorResource(R.color.red_200),
                        textAlign = TextAlign.Center
                    )
                }
                // Gap between the expiry row and the info text.
                Spacer(modifier = Modifier.height(16.dp))

                // Unlike the product branch's notice, this text has no fillMaxWidth, so its
                // centring applies only within its own wrapped width.
                Text(
                    text = stringResource(R.string.plus_box_info),
                    style = MaterialTheme.typography.labelMedium,
                    color = colorResource(R.color.white_70),
                    modifier = Modifier,
                    textAlign = TextAlign.Center
                )

                // Terms link. It uses the same callback and styling as in the product branch.
                Text(
                    text = stringResource(R.string.plus_box_terms_and_conditions),
                    style = MaterialTheme.typography.bodySmall,
                    color = colorResource(R.color.blue_400),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onProductTermsAndConditionsClick),
                    textAlign = TextAlign.Center
                )
            }
        }

    /**
     * Both helpers are private extensions on PlusBoxCardContent. Code inside the class can call
     * them with the implicit receiver, as the AndroidView factory and update lambdas do.
     */
    companion object {
        /**
         * Creates the host view for the product image. The factory calls it once per AndroidView
         * instance.
         */
        private fun PlusBoxCardContent.createImageView(context: Context): ImageView {
            return ImageView(context).apply {
                // CENTER_CROP fills the frame and trims any overflow, which matches the crop used
                // by the placeholder image.
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }

        /**
         * Called from the AndroidView update lambda, so it may run several times for the same
         * view.
         */
        private fun PlusBoxCardContent.loadImageUrl(url: String, imageView: ImageView) {
            // Glide.with(imageView) ties the request to the view's lifecycle. Loading into the
            // same view replaces any earlier request on it, so repeated updates do not stack.
            Glide.with(imageView).load(url).centerCrop().into(imageView)
        }
    }
}
