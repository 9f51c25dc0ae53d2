/*
 * Checks that the confirm dialog's view model, built on an offline remote config where the DLC
 * flag is off, answers a DLC request with an empty list and never calls the DLC manager. It also
 * checks that the dialog is marked as not to be shown and that missing product details are
 * rejected. Each collaborator interface is a reflective fake. The DLC manager's fake records every
 * product id it is asked for, so an empty record proves no request went out. Both schedulers are
 * immediate, so results are ready as soon as the main looper is drained for LiveData.
 */
package com.g2a.offers_feature

import android.app.Application
import android.os.Looper
import com.g2a.commons.helpers.offlineRemoteConfig
import com.g2a.domain.manager.IDlcManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.repository.IWishlistRepository
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Observable
import rx.schedulers.Schedulers

/** With the DLC flag off (no remote config), the confirm dialog asks for no DLCs and shows none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmDialogViewModelTest {

    /**
     * Product ids the DLC manager fake received. It must still be empty after getDlcs, since the
     * disabled flag keeps the manager from being called.
     */
    private val dlcRequests = mutableListOf<String>()

    /**
     * Builds a dynamic proxy for interface T that routes every call to answer, passing the method
     * name and its arguments, or an empty array for a call without arguments. The default answer
     * returns null for every method.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun viewModel(): ConfirmDialogViewModel {
        // Stores the first argument as a product id and answers with an Observable of an empty
        // list. An empty list is the same value the view model is expected to publish.
        val dlcManager = fake<IDlcManager> { _, args -> dlcRequests += args[0] as String; Observable.just(emptyList<Any>()) }
        return ConfirmDialogViewModel(
            dlcManager, fake<ISearchlightEventsProvider>(), fake<IFirebaseEventsProvider>(),
            WishlistUseCase(fake<IWishlistRepository>()), offlineRemoteConfig(),
            Schedulers.immediate(), Schedulers.immediate()
        )
    }

    @Test
    fun disabledDlcFlagGivesEmptyListWithoutRequestAndMissingDetailsThrow() {
        val vm = viewModel()
        val shown = mutableListOf<Boolean>()
        vm.showConfirmDialogFragment.observeForever { shown += it }

        vm.getDlcs("product-1", isProductAdded = true)
        // Runs tasks posted to the main looper so LiveData values are delivered before the
        // assertions read them.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Any>(), vm.dlc.value)
        assertEquals(true, vm.isProductAdded.value)
        // A single false means the observer was told exactly once, and only that the dialog should
        // not show.
        assertEquals(listOf(false), shown)
        assertEquals(emptyList<String>(), dlcRequests)
        assertFalse(vm.isConfirmDialogShouldShow())
        // Null product details must raise IllegalArgumentException rather than be accepted.
        assertThrows(IllegalArgumentException::class.java) { vm.setProductDetails(null) }
    }
}
