/*
 * Shows a dialog listing Plus box rewards, each with its chance as a colored percentage badge.
 * newInstance stores the reward list in the fragment arguments, and the lazy rewards property
 * reads it back. onCreateView builds a ComposeView that draws RewardChancesContent in a
 * MaterialTheme and passes dismiss() in as the close callback. RewardChancesContent draws a header
 * and a LazyColumn of RewardChanceItem rows. It picks each row's badge color from the reward's
 * chance, and each row derives its own icon and label from the reward's type and value range.
 */
package com.g2a.plus_feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.viewbinding.ViewBinding
import com.g2a.commons.R
import com.g2a.commons.model.plus_box.PlusBoxReward
import com.g2a.commons.utils.bundleOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardChancesDialog : Hilt_RewardChancesDialog<ViewBinding>({ inflater, _, _ ->
    ComposeViewBinding(inflater)
}) {

    companion object {

        /**
         * The list is copied into an ArrayList before it goes into the bundle under "rewards_key",
         * the same key the rewards property reads; changing the key in only one place would leave
         * the dialog empty.
         */
        fun newInstance(rewards: List<PlusBoxReward>): RewardChancesDialog {
            return RewardChancesDialog().apply {
                arguments = bundleOf("rewards_key" to ArrayList(rewards))
            }
        }
    }

    // Read on first access, after the arguments are set; missing arguments or a missing key give
    // an empty list, so the dialog then shows only its header.
    private val rewards: List<PlusBoxReward> by lazy {
        arguments?.getParcelableArrayList<PlusBoxReward>("rewards_key")
            ?: emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog window is created, because a style set
        // after that point has no effect.
        setStyle(
            STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_black
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
            // than disposing it when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    // This callback is the only path from the Compose content back to the
                    // fragment; the header's close icon invokes it.
                    RewardChancesContent(rewards) {
                        dismiss()
                    }
                }
            }
        }
    }
}

@Composable
fun RewardChanceItem(
    reward: PlusBoxReward,
    titleColor: Color,
    percentColor: Color
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only the two listed type strings get specific icons; any other type, including null,
        // shows the gift card icon.
        val icon = when (reward.type) {
            "ADD_TO_CART" -> com.g2a.commons.R.drawable.ic_gamepad
            "DISCOUNT_CODE" -> com.g2a.commons.R.drawable.ic_discount
            else -> com.g2a.commons.R.drawable.ic_giftcard_white_24dp
        }

        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = titleColor
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Branch order matters: discount codes ignore any range, and a reward with both
                // bounds never reaches the under or over branches. For example, fromValue 10,
                // toValue 20 and unit "EUR" give "<between text> 10-20 EUR". A null unit leaves a
                // trailing space, which trim removes.
                val text = when {
                    reward.type == "DISCOUNT_CODE" -> stringResource(com.g2a.commons.R.string.plus_box_rewards_chances_discount_codes)
                    reward.fromValue != null && reward.toValue != null -> "${stringResource(com.g2a.commons.R.string.plus_box_rewards_chances_games_between)} ${reward.fromValue}-${reward.toValue} ${reward.unit ?: ""}".trim()
                    reward.toValue != null -> "${stringResource(com.g2a.commons.R.string.plus_box_rewards_chances_games_under)} ${reward.toValue} ${reward.unit ?: ""}".trim()
                    reward.fromValue != null -> "${stringResource(com.g2a.commons.R.string.plus_box_rewards_chances_games_over)} ${reward.fromValue} ${reward.unit ?: ""}".trim()
                    else -> reward.type ?: ""
                }

                // The text is blank only when there are no bounds and the type is null or blank;
                // the row then still shows its icon and badge, but no label.
                if (text.isNotBlank()) {
                    Text(
                        text = text,
                        color = titleColor,
                        fontSize = 16.sp,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }

        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(percentColor)
                .padding(horizontal = 12.dp, vertical = 6.dp)
        ) {
            // A null chance prints "0%", while getPercentageColor gives it gray rather than the
            // color for low chances.
            Text(
                text = "${reward.chance ?: 0}%",
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun RewardChancesContent(
    rewards: List<PlusBoxReward>,
    onClose: () -> Unit = {}
) {
    // Both colors are resolved once per composition and shared by the header and every row.
    val backgroundColor = colorResource(com.g2a.commons.R.color.black_10)
    val titleColor = colorResource(com.g2a.commons.R.color.white)

    // Badge color by chance: the rarer the reward, the warmer the color
    fun getPercentageColor(chance: Int?): Color = when {
        // Thresholds are inclusive upper bounds checked in order: chance 2 takes the first color,
        // 5 the second, 15 the third and 50 the last. Negative values fall into the first branch.
        chance == null -> Color.Gray
        chance <= 2 -> Color(0xFFFF6B6B)
        chance <= 10 -> Color(0xFFFFB366)
        chance <= 20 -> Color(0xFFFFD93D)
        else -> Color(0xFF6BCF7F)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Header
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The 24.dp end padding matches the close icon's size, which keeps a long title from
            // running under the icon.
            Text(
                text = stringResource(com.g2a.commons.R.string.plus_box_rewards_chances_title),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(end = 24.dp),
                color = titleColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )

            Icon(
                painter = painterResource(id = com.g2a.commons.R.drawable.ic_close_white_24dp),
                contentDescription = "Close",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(24.dp)
                    .clickable { onClose() }
                    .padding(1.dp),
                tint = titleColor
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Content
        LazyColumn {
            itemsIndexed(rewards) { index, reward ->
                RewardChanceItem(
                    reward = reward,
                    titleColor = titleColor,
                    percentColor = getPercentageColor(reward.chance)
                )

                // The divider and its spacing go only between rows; with three rewards, they
                // follow indexes 0 and 1 but not the last row.
                if (index < rewards.size - 1) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(titleColor.copy(alpha = 0.1f))
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}
