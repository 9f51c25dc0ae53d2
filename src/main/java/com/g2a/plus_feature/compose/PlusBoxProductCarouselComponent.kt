/*
 * Draws a horizontally scrolling row of plus box product cards under a header in which the reward
 * price is colored. PlusBoxProductCarouselComponent reads productsToBeDrawn and the reward price
 * and currency from the details, builds the title, and passes it to
 * prepareColoredFormattedStepText to color the price. It then gives each product to ProductCard
 * inside a LazyRow. ProductCard shows a bundled drawable in tooling preview or when there is no
 * image URL, and otherwise shows an ImageView made by createCenterCropImageView and filled by
 * loadProductImage through Glide.
 */
package com.g2a.plus_feature.compose

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.g2a.commons.R
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails
import com.g2a.commons.model.plus_box.PlusBoxProduct

@Composable
fun PlusBoxProductCarouselComponent(
    details: PlusBoxLandingPageDetails?, modifier: Modifier = Modifier
) {
    val products = details?.productsToBeDrawn

    // Nothing is drawn when the details are null or the product list is null or empty. After this
    // check, products is smart-cast to a non-null list, which lets it be passed to items below.
    if (details == null || products.isNullOrEmpty()) return

    val whiteColor = colorResource(R.color.white)

    val horizontalPadding = 16.dp
    val verticalPadding = 16.dp
    val cardSpacing = 12.dp

    // Both strings come from the same price and currency joined by single spaces, so priceText is
    // the tail of formattedTitle. For example, price 10 and currency EUR give "<title> 10 EUR" and
    // the keyword "10 EUR". If the title resource itself contained that text, the earlier
    // occurrence would be the one colored.
    val formattedTitle = stringResource(R.string.plus_box_what_can_you_get_carousel_title) +
            " " + details.rewardAddToCartPrice + " " +
            details.rewardAddToCartCurrency

    val priceText = "${details.rewardAddToCartPrice} " + details.rewardAddToCartCurrency

    val priceColor = colorResource(R.color.green_300)
    val headerTextColor = colorResource(R.color.white)
    val priceTextColor = Color(0xFF2A2640)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = verticalPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        Row(
            modifier = Modifier
                .padding(
                    horizontal = horizontalPadding,
                    vertical = 0.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Main title
            Text(
                text = prepareColoredFormattedStepText(
                    fullText = formattedTitle, keyword = priceText, keywordColor = priceColor
                ),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                color = headerTextColor
            )

            // The underline Box comes after the title in the Row, so fillMaxWidth only stretches
            // it across the width the title leaves free.
            Spacer(modifier = Modifier.width(8.dp))

            // Translucent underline
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = whiteColor.copy(alpha = 0.3f))
            )
        }

        Spacer(
            modifier = Modifier.height(
                16.dp
            )
        )

        // Product Carousel
        LazyRow(
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(cardSpacing)
        ) {
            // No key is passed, so the LazyRow identifies cards by their position in the list.
            items(products) { product ->
                ProductCard(
                    product = product, textColor = headerTextColor, subtitleColor = whiteColor
                )
            }
        }
    }
}

@Composable
private fun ProductCard(
    product: PlusBoxProduct, textColor: Color, subtitleColor: Color, cardModifier: Modifier = Modifier
) {
    // Each card is 30% of the screen width, and every image is 1.4 times that tall. For example, a
    // 360dp screen gives a 108dp card with a 151.2dp image.
    val cardWidth = LocalConfiguration.current.screenWidthDp.dp * 0.3f

    Column(
        modifier = cardModifier.width(cardWidth),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val media = product.media?.firstOrNull()

        val imageUrl = media?.imageUrl

        // LocalInspectionMode is true when tooling renders a preview. In that case no URL is
        // loaded, and a local drawable is used instead.
        val isPreview = LocalInspectionMode.current

        if (isPreview) {
            // The first matching name wins, and contains is case-sensitive. A null name or an
            // unmatched name falls through to bg_plus_box.
            val bgId = when {
                product.name?.contains("Spider-Man") == true -> R.drawable.background_cart
                product.name?.contains("Witcher") == true -> R.drawable.background_search
                product.name?.contains("Cyberpunk") == true -> R.drawable.background_fortune_wheel
                else -> R.drawable.bg_plus_box
            }
            Image(
                painter = painterResource(id = bgId),
                contentDescription = null,
                modifier = Modifier
                    .width(width = cardWidth)
                    .height(
                        height = cardWidth * 1.4f
                    )
                    .clip(
                        shape = RoundedCornerShape(
                            size = 8.dp
                        )
                    )
                    .background(color = Color(color = 0xFF1A1A2E)),
                contentScale = ContentScale.Crop
            )
        } else {
            // A null or empty URL shows the default drawable. Its 6dp corners match the loaded
            // image, while the preview branch uses 8dp.
            if (imageUrl.isNullOrEmpty()) {
                Image(
                    painter = painterResource(id = R.drawable.bg_plus_box),
                    contentDescription = null,
                    modifier = Modifier
                        .width(width = cardWidth)
                        .height(
                            height = cardWidth * 1.4f
                        )
                        .clip(
                            shape = RoundedCornerShape(
                                size = 6.dp
                            )
                        )
                        .background(color = Color(color = 0xFF1A1A2E)),
                    contentScale = ContentScale.Crop
                )
            } else {
                // The factory builds the ImageView once for this AndroidView. The update block
                // runs after creation and again on recomposition when imageUrl changes, which
                // starts a new Glide load.
                AndroidView(
                    factory = { ctx -> ctx.createCenterCropImageView() },
                    modifier = Modifier
                        .width(width = cardWidth)
                        .height(height = cardWidth * 1.4f)
                        .clip(shape = RoundedCornerShape(size = 6.dp))
                        .background(
                            color = Color(
                                color = 0xFF1A1A2E
                            )
                        ),
                    update = { it.loadProductImage(imageUrl) })
            }
        }

        // The title below has a fixed 72dp height with at most three lines. Because of this, the
        // tags and price start at the same offset on every card, whatever the title length.
        Spacer(modifier = Modifier.height(8.dp))

        // Product title
        Text(
            text = product.name ?: "Unknown Product",
            style = MaterialTheme.typography.bodyMedium,
            color = textColor,
            fontWeight = FontWeight.Medium,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.height(72.dp)
        )

        // Product tags, joined into one line
        val tagsText = product.tags?.mapNotNull { it.name }?.filter { it.isNotBlank() }?.let { tags ->
            if (tags.isNotEmpty()) {
                // Null tag names and blank names are dropped first, and an empty result becomes
                // null so the tag line is skipped. For example, "RPG", " ", null and "Action" give
                // "RPG • Action". A null tags list also gives null.
                tags.joinToString(" • ")
            } else null
        }

        // Shown only when there is at least one non-blank tag
        if (tagsText != null) {
            Text(
                text = tagsText,
                style = MaterialTheme.typography.bodySmall,
                color = subtitleColor.copy(alpha = 0.7f),
                fontSize = 12.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // This gap is added only together with the tags. Without tags, the price follows the
            // title directly.
            Spacer(modifier = Modifier.height(4.dp))
        }

        // Product price
        product.price?.let { price ->

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The whole price block is skipped when price is null. A null amount shows as "0",
                // and a null currency leaves a trailing space. For example, amount 19.99 with no
                // currency renders "19.99 ".
                Text(
                    text = "${price.amount ?: "0"} ${price.currency ?: ""}",
                    style = MaterialTheme.typography.bodyMedium,
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}


/**
 * CENTER_CROP makes the view fill the card bounds even before Glide delivers an image. This is
 * used as the AndroidView factory.
 */
private fun Context.createCenterCropImageView(): ImageView {
    return ImageView(this).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
}

/**
 * Glide.with(this) ties the request to the view's lifecycle. Calling into on the same view again
 * replaces the earlier request, so repeated update calls do not stack loads.
 */
private fun ImageView.loadProductImage(imageUrl: String) {
    Glide
        .with(this)
        .load(imageUrl)
        .centerCrop()
        .into(this)
}


// Colors the first case-insensitive occurrence of keyword in fullText
private fun prepareColoredFormattedStepText(
    fullText: String, keyword: String, keywordColor: Color
): AnnotatedString = buildAnnotatedString {
    // The search ignores case, but the colored part is cut from fullText itself, so the original
    // casing is kept. For example, "Get 10 EUR" with keyword "10 eur" gives index 4, and "10 EUR"
    // is colored.
    val startIndex = fullText.indexOf(keyword, ignoreCase = true)

    // indexOf returns -1 when the keyword is absent, and the text is then appended without any
    // span.
    if (startIndex != -1) {
        append(fullText.substring(0, startIndex))

        // Only the characters from startIndex up to startIndex plus the keyword length get the
        // color. The text before and after is appended plain on either side.
        withStyle(SpanStyle(color = keywordColor)) {
            append(fullText.substring(startIndex, startIndex + keyword.length))
        }

        append(fullText.substring(startIndex + keyword.length))
    } else {
        append(fullText)
    }
}
