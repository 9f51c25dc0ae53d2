package com.g2a.feature.horizon

import android.app.Application
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.g2a.commons.model.horizon.CategoryListItem
import com.g2a.commons.model.horizon.CheapProduct
import com.g2a.feature.horizon.adapter.cheap_products.CheapProductsItemViewHolder
import com.g2a.feature.horizon.databinding.HorizonCheapProductItemBinding
import com.g2a.feature.horizon.utils.CategoryListItemCountComparator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HorizonRulesTest {

    private fun category(name: String, count: Int) =
        CategoryListItem(null, name, null, null, count, null, false, 0)

    @Test
    fun categoriesSortByCountDescending() {
        val sorted = listOf(category("a", 1), category("b", 7), category("c", 3))
            .sortedWith(CategoryListItemCountComparator())
        assertEquals(listOf("b", "c", "a"), sorted.map { it.name })
    }

    @Test
    fun cheapProductShowsPriceOnlyWithCurrency() {
        val context = RuntimeEnvironment.getApplication()
        val binding = HorizonCheapProductItemBinding.inflate(LayoutInflater.from(context), null, false)
        val holder = CheapProductsItemViewHolder(binding)

        holder.bindItem(CheapProduct(upToPrice = "10", userCurrency = "EUR"))
        val shown = binding.horizonCheapProductsItemValueText.text.toString()
        assertTrue(shown, shown.contains("10"))

        // A recycled row without a currency is cleared.
        holder.bindItem(CheapProduct(upToPrice = "10", userCurrency = null))
        assertEquals("", binding.horizonCheapProductsItemValueText.text.toString())
    }
}
