package com.g2a.plus_feature

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.g2a.commons.R as CommonsR
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.plus_feature.compose.FaqItem
import com.g2a.plus_feature.compose.G2APlusCard
import com.g2a.plus_feature.compose.JoinG2APlusFreeComponent
import com.g2a.plus_feature.compose.PlusHeaderComponent
import com.g2a.plus_feature.helper.PlusStatus
import com.g2a.plus_feature.helper.PlusStatusType

@Composable
internal fun PreparePlusLandingPageScreen(
    faqCollection: Map<String, AnnotatedString> = emptyMap(),
    plusStatus: PlusStatus,
    activity: Activity? = null,
    urlOpener: IUrlOpenerProvider? = null,
    isRefreshing: Boolean = false,
    onBackClick: () -> Unit = {},
    onButtonClick: () -> Unit = {},
    onJoinToFreeClick: () -> Unit = {},
) {
    val lazyListState = rememberLazyListState()
    // -1 means that no FAQ entry is expanded
    val openedElement = remember { mutableIntStateOf(-1) }
    val backgroundColor = colorResource(R.color.bg_color)
    // The list follows the map's iteration order. That position sets both the displayed number and
    // the expansion state.
    val faqList = faqCollection.toList()
    Scaffold(
        containerColor = backgroundColor
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            state = lazyListState
        ) {
            item {
                PlusHeaderComponent(
                    backgroundColor = backgroundColor,
                    backwardClick = onBackClick,
                    titleResource = CommonsR.string.plus_lp_title
                )
            }
            // NONE offers the free join. Any other status shows the card with the status label and
            // benefits.
            if (plusStatus.type == PlusStatusType.NONE) {
                item {
                    JoinG2APlusFreeComponent(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        buttonClick = onJoinToFreeClick
                    )
                }
            } else {
                item {
                    G2APlusCard(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        buttonText = plusStatus.label,
                        descriptionText = plusStatus.listOfBenefits,
                        buttonClick = onButtonClick
                    )
                }
            }
            // Together, the three 24.dp spacers leave a 72.dp gap before the FAQ list.
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
            // Only one FAQ entry can be open at a time. Tapping the open entry collapses it, and
            // tapping another moves the expansion to it. The state holds a list position, not a
            // question, so if the collection changes, the expansion stays on the same position.
            itemsIndexed(faqList) { index, currentElement ->
                val isExpanded = openedElement.intValue == index
                FaqItem(
                    number = index + 1,
                    questionText = currentElement.first,
                    answerText = currentElement.second,
                    isOpened = isExpanded,
                    isFirst = index == 0,
                    isLast = index == faqList.lastIndex,
                    onQuestionClick = { openedElement.intValue = if (isExpanded) -1 else index },
                    onLinkClick = { url ->
                        activity?.let { urlOpener?.openUrlInChromeCustomTab(url, it) }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
            }
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
        // Declared after the list, so the dimmed 40% black layer and the spinner are drawn above
        // the content.
        if (isRefreshing) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}
