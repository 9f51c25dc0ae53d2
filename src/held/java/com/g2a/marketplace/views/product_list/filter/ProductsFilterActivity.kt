/*
 * Screen for editing a ProductFilter: callers open it through Launcher.start with the current
 * filter and an optional result count. onCreate may first resolve a deep-link category from the
 * category repository, then initFilter builds the FilterObservable, binds each view to it and
 * subscribes to its filtersChangeSubject. Each emission enables or disables the reset button and
 * shows the progress bar; after a 500 ms pause it asks the injector for the overall amount and
 * shows the count in the toolbar subtitle. Tag groups are rebuilt from showFoundItems whenever the
 * bound category changes. The apply button only calls finish().
 */
package com.g2a.marketplace.views.product_list.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.core.common.BaseActivity
import app.core.common.currency.CurrencyProvider
import app.core.common.format.NumberFormatter
import app.core.data.categories.CategoryRepository
import app.core.main.R
import app.core.main.di.Injector
import app.core.main.storage.prefs.PreferenceStore
import app.core.main.ui.products.filter.FilterObservable
import app.core.main.ui.products.filter.tags.FilterTagGroupView
import com.g2a.common.models.filter.CategoryVM
import com.g2a.common.models.filter.FilteringTag
import com.g2a.common.models.filter.ProductFilter
import com.g2a.common.models.filter.findCategoryById
import com.g2a.common.models.filter.isDrmType
import com.g2a.marketplace.utils.views.CheckableButton
import com.g2a.marketplace.utils.views.FlowLayout
import com.g2a.marketplace.views.product_list.filter.adapter.CategorySelectView
import com.g2a.marketplace.views.product_list.filter.adapter.PriceRangeInputView
import com.g2a.marketplace.views.product_list.filter.adapter.SortSelectView
import o0.a0.t
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ProductsFilterActivity : BaseActivity() {

    /**
     * Starting through the fragment when one is given sends the result to that fragment's
     * onActivityResult instead of the activity's.
     */
    companion object Launcher {

        const val EXTRA_FILTER = "EXTRA_FILTER"
        const val EXTRA_FOUND_ITEMS = "EXTRA_FOUND_ITEMS"

        fun start(activity: Activity, fragment: Fragment?=null, filter: ProductFilter?, numFounds: Int?=null, requestCode: Int) {
            val intent = Intent(activity, ProductsFilterActivity::class.java)
                    .putExtra(EXTRA_FILTER, filter)
                    .putExtra(EXTRA_FOUND_ITEMS, numFounds)
            // The elvis falls back to the activity only when fragment is null, because
            // startActivityForResult returns Unit, not null.
            fragment?.startActivityForResult(intent, requestCode)
                    ?: activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Assigned only in initFilter. On the deep-link path that happens after the category list
     * loads, so nothing may read it before then.
     */
    private lateinit var filterObservable: FilterObservable
    private val preferenceStore = PreferenceStore.instance()
    private val currencyProvider = CurrencyProvider.instance()
    private val injector = Injector.instance()
    private val subscriptions = CompositeSubscription()
    private val numberFormatter = NumberFormatter.instance
    private val categoryRepository = CategoryRepository.instance
    /**
     * Category the tag groups in filtersContainer were last built for; bindFilterGroups compares
     * against it to decide whether to rebuild.
     */
    private var selectedCategory: CategoryVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.products_filter_activity)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra yields an empty ProductFilter, so the screen still opens with defaults.
        val filter = intent.getParcelableExtra<ProductFilter>(EXTRA_FILTER) ?: ProductFilter()
        // The deep-link category id must be resolved against the loaded category list before any
        // view is bound. If loading fails, only the error subtitle appears and initFilter never
        // runs.
        if (filter.hasInitialCategoryFromDl()) {
            subscriptions.add(categoryRepository.categories
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe({
                        filter.category = it.findCategoryById(filter.dlInitialCategoryId)
                        initFilter(filter)
                    }, {
                        showFilterError(it)
                    })
            )
        } else {
            initFilter(filter)
        }
    }

    private fun initFilter(filter: ProductFilter) {
        // -1 is the default when no count was passed. For example, 0 stays 0 and is shown
        // immediately, while a missing extra becomes null.
        val found = intent.getIntExtra(EXTRA_FOUND_ITEMS, -1).let {
            if (it >= 0) it else null
        }
        filterObservable = FilterObservable(filter, found == null)

        val title = filter.phrase
        if (!title.isNullOrEmpty()) {
            // A search phrase such as witcher is shown wrapped in quotes as the toolbar title.
            findViewById<Toolbar>(R.id.toolbar).title = "\"$title\""
        }
        bindFilterGroups(filter)

        findViewById<Button>(R.id.resetAllBtn).setOnClickListener {
            resetAllFilters()
        }
        findViewById<Button>(R.id.apply).setOnClickListener { finish() }

        findViewById<PriceRangeInputView>(R.id.priceRangeView).setPrices(filter.minPrice, filter.maxPrice)
        findViewById<PriceRangeInputView>(R.id.priceRangeView).findViewById<TextView>(R.id.currencyInputView).text = currencyProvider.inputCurrency()
        findViewById<CategorySelectView>(R.id.categorySelectView).bindCategory(filter.category)
        findViewById<CategorySelectView>(R.id.categorySelectView).setOnClickListener {
            CategoriesActivity.startForResult(this)
        }
        // The category, sort and price views, plus every tag group, report edits to the same
        // FilterObservable, which feeds filtersChangeSubject.
        findViewById<CategorySelectView>(R.id.categorySelectView).listener = filterObservable
        findViewById<SortSelectView>(R.id.sortSelectView).setSortMode(filter.sortOrder)
        findViewById<SortSelectView>(R.id.sortSelectView).listener = filterObservable
        findViewById<PriceRangeInputView>(R.id.priceRangeView).listener = filterObservable
        // This sets the initial reset-button state; later changes go through updateResetButton on
        // every emission.
        findViewById<Button>(R.id.resetAllBtn).isEnabled = t.t0(filter)
        // doOnNext runs before debounce, so the progress bar appears on every edit. Three edits
        // within 500 ms cause a single computeOverallAmount call with the latest filter, and
        // switchMap drops the result of a query still running when a newer filter arrives.
        subscriptions.add(filterObservable.filtersChangeSubject.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateResetButton(it) }
                .debounce(500, TimeUnit.MILLISECONDS)
                .switchMap { injector.computeOverallAmount(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(
                        {
                            showFoundItems(it)
                        },
                        {
                            showFilterError(it)
                        }
                )
        )

        // A count passed by the caller is shown right away rather than waiting for the first
        // emission.
        if (found != null) {
            showFoundItems(found)
        }
    }

    private fun bindFilterGroups(filter: ProductFilter) {
        // showFoundItems calls this after every count result. The early return keeps existing tag
        // views, and their checked state, from being recreated when the category has not changed.
        if (findViewById<LinearLayout>(R.id.filtersContainer).childCount > 0 && selectedCategory == filter.category) {
            return
        }
        selectedCategory = filter.category
        removeFilterGroups()

        // With no available tags the old groups are still removed and none are added.
        val tagGroupsView = filter.availableFilteringTags ?: return
        for (tagGroup in tagGroupsView) {
            val filterTagGroupView = FilterTagGroupView(this)
            // Selections already in the filter are matched to this group by groupId and handed to
            // the view as a new ArrayList.
            val selectedTagGroup = filter.filteringTags.firstOrNull { it.groupId == tagGroup.groupId }
            filterTagGroupView.setListener(filterObservable)
            val selectedTags = selectedTagGroup?.group
            val dlInitialTags = filter.dlInitialTags
            val inflater = LayoutInflater.from(filterTagGroupView.context)
            inflater.inflate(R.layout.products_filter_tag_group_item, filterTagGroupView, true)
            if (tagGroup.isDrmType()) {
                filterTagGroupView.setDrmMode(true)
            }
            filterTagGroupView.tagGroup = tagGroup
            if (selectedTags != null) {
                filterTagGroupView.selectedTags = ArrayList(selectedTags)
            }
            filterTagGroupView.findViewById<TextView>(R.id.title).text = tagGroup.groupLabel
            for (tag in tagGroup.group) {
                if (dlInitialTags != null) {
                    // Tags preselected by a deep link are marked as selected in this group
                    val initialTag = dlInitialTags.firstOrNull { it.value == tag.value }
                    if (initialTag != null) {
                        // The tag is built from the deep-link value and this group's label. The
                        // contains check keeps it from being added twice when the filter already
                        // selected it.
                        val selectedTag = FilteringTag(initialTag.value, tag.label)
                        if (!filterTagGroupView.selectedTags.contains(selectedTag)) {
                            filterTagGroupView.selectedTags.add(selectedTag)
                        }
                        // Called once for each deep-link tag matched in this group.
                        filterTagGroupView.onSelectionChanged()
                    }
                }
                filterTagGroupView.addTag(inflater, tag)
            }
            findViewById<LinearLayout>(R.id.filtersContainer).addView(filterTagGroupView)
        }
    }

    /**
     * Clears the sort, price, tag and category views first, then resets the model, then emits once
     * so the count is recomputed for the cleared filter.
     */
    private fun resetAllFilters() {
        findViewById<SortSelectView>(R.id.sortSelectView).setSortMode(null)
        findViewById<PriceRangeInputView>(R.id.priceRangeView).clearPrices(false)
        val filtersContainer = findViewById<LinearLayout>(R.id.filtersContainer)
        (0 until filtersContainer.childCount).map { filtersContainer.getChildAt(it) }.forEach {
            val filterGroup = it as? FilterTagGroupView
            filterGroup?.let {
                val tagsContainer = it.findViewById<FlowLayout>(R.id.tagsContainer)
                (0 until tagsContainer.childCount).map { index -> tagsContainer.getChildAt(index) }
                        .filterIsInstance<CheckableButton>().filter { tag -> tag.tag is FilteringTag }.forEach { tag ->
                            val filteringTag = tag.tag as FilteringTag
                            // Only buttons whose tag value is in the group's selectedTags are
                            // unchecked; the rest are left as they are.
                            it.selectedTags.firstOrNull { selectedTag -> selectedTag.value == filteringTag.value }?.let { _ ->
                                tag.isChecked = false
                            }
                        }
                it.selectedTags.clear()
                it.refresh()
            }
        }
        findViewById<CategorySelectView>(R.id.categorySelectView).bindCategory(null, false)
        filterObservable.filter.resetAllFilters()
        filterObservable.filtersChangeSubject.onNext(filterObservable.filter)
    }

    /**
     * When a category comes back, tag filters are cleared and the category is replaced before
     * emitting. The old tag groups are removed, and new ones are built by bindFilterGroups once
     * the next count arrives, because selectedCategory no longer matches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the category picker
        if (requestCode == 789 && data != null) {
            data.getParcelableExtra<CategoryVM>("CATEGORY_SELECTED_EXTRA")?.let {
                filterObservable.filter.resetTagFilters()
                filterObservable.filtersChangeSubject.onNext(filterObservable.filter)
                filterObservable.filter.resetTagFilters()
                filterObservable.filter.category = it
                filterObservable.filtersChangeSubject.onNext(filterObservable.filter)
                findViewById<CategorySelectView>(R.id.categorySelectView).bindCategory(it, false)
                removeFilterGroups()
            }
        }
    }

    /**
     * Children are collected into a list before any removal, so removing views does not shift the
     * indices being read.
     */
    private fun removeFilterGroups() {
        val filtersContainer = findViewById<LinearLayout>(R.id.filtersContainer)
        (0 until filtersContainer.childCount).map { filtersContainer.getChildAt(it) }.filterIsInstance<FilterTagGroupView>()
                .forEach {
                    findViewById<LinearLayout>(R.id.filtersContainer).removeView(it)
                }
    }

    /**
     * Unsubscribing cancels the pending category load and the count pipeline, so no callback
     * reaches the views after destruction.
     */
    override fun onDestroy() {
        subscriptions.unsubscribe()
        super.onDestroy()
    }

    /**
     * Negative amounts show the error subtitle. Other values are formatted, so 1200 becomes the
     * formatted number inside the count string.
     */
    private fun showFoundItems(amount: Int) {
        // A null progress bar means the views are gone, so nothing is updated.
        if (findViewById<ProgressBar>(R.id.progressBar) == null) {
            return
        }
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        // This is where tag groups are rebuilt after a category change.
        bindFilterGroups(filterObservable.filter)
        findViewById<Toolbar>(R.id.toolbar).subtitle = when {
            amount < 0 -> getString(R.string.error_subtitle)
            else -> getString(R.string.steam_filter_count_formatter, numberFormatter.format(amount))
        }
    }

    /**
     * Runs on the main thread for every filter change, before debounce. The progress bar stays
     * visible until showFoundItems or showFilterError hides it.
     */
    private fun updateResetButton(filter: ProductFilter) {
        if (findViewById<ProgressBar>(R.id.progressBar) == null ||
                findViewById<Toolbar>(R.id.toolbar) == null ||
                findViewById<Button>(R.id.resetAllBtn) == null) {
            return
        }
        findViewById<Button>(R.id.resetAllBtn).isEnabled = t.t0(filter)
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    /**
     * Both failure paths, the category load and the count query, end here: the subtitle shows the
     * error, progress is hidden and the throwable is logged.
     */
    private fun showFilterError(e: Throwable) {
        if (findViewById<Toolbar>(R.id.toolbar) == null) return
        findViewById<Toolbar>(R.id.toolbar).setSubtitle(R.string.error_subtitle)
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        Timber.e(e)
    }
}
