/*
 * Drives StoriesProgressView on Robolectric's main looper, and reads the offsets that
 * BundlesItemDecoration gives a laid-out horizontal RecyclerView.
 */
package com.g2a.commons.customView

import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.customView.stories.StoriesProgressView
import com.g2a.commons.horizon.bundles.BundlesItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Stories advance one by one and hold while paused; bundle rows get edge margins outside and
 * spacing between items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoriesAndBundlesLayoutTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun storiesAdvanceThenCompleteAndPauseHolds() {
        val events = mutableListOf<String>()
        val stories = StoriesProgressView(context).apply {
            setStoriesCount(2)
            setStoryDuration(100L)
            setStoriesListener(object : StoriesProgressView.StoriesListener {
                override fun onNext() { events.add("next") }
                override fun onPrev() { events.add("prev") }
                override fun onComplete() { events.add("complete") }
            })
        }
        // The stories only advance when idleFor moves this looper forward.
        val looper = shadowOf(Looper.getMainLooper())

        stories.startStories(0)
        looper.idleFor(Duration.ofSeconds(1))
        // There are two stories of 100 ms each. After one second, story 0 has ended with next and
        // story 1 with complete.
        assertEquals(listOf("next", "complete"), events)

        events.clear()
        stories.goToStoryAndPause(1)
        looper.idleFor(Duration.ofSeconds(1))
        // Paused on story 1, a full second passes with no callback.
        assertEquals(emptyList<String>(), events)
        stories.resume()
        looper.idleFor(Duration.ofSeconds(1))
        // Resumed on the last story, it ends with complete and no further next.
        assertEquals(listOf("complete"), events)
    }

    @Test
    fun bundleRowHasEdgeMarginsAndInnerSpacing() {
        val recycler = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The views get wrap-content params and zero width, so all three fit in the 1000 px
            // row and become children.
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 3
            }
            // Measure and layout must run before children are read, since a RecyclerView that has
            // not been laid out has none.
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 100)
        }
        val decoration = BundlesItemDecoration(itemMarginPx = 16, itemsInRowSpacingPx = 10)
        val offsets = (0 until recycler.childCount).map { index ->
            Rect().also { decoration.getItemOffsets(it, recycler.getChildAt(index), recycler, RecyclerView.State()) }
        }
        // The first item gets the 16 px edge margin on the left, the middle item only the 10 px
        // spacing, and the last item the spacing plus the 16 px edge on the right. Tops and
        // bottoms stay 0.
        assertEquals(listOf(Rect(16, 0, 0, 0), Rect(10, 0, 0, 0), Rect(10, 0, 16, 0)), offsets)
    }
}
