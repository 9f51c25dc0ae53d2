/*
 * Runs VatMossRepository over an IVatMossService proxy that returns a fixed Observable, and checks
 * the order of the states, the added "Other state", the empty answer and how errors come through.
 * Before each test, mainThreadIsImmediate points the Android main-thread scheduler at
 * Schedulers.immediate(), so toBlocking() gets the result without a looper, and the @After method
 * resets the schedulers.
 */
package com.g2a.data

import com.g2a.commons.utils.Response
import com.g2a.data.datasource.service.IVatMossService
import com.g2a.data.entity.vat_moss.VatMossStateDTO
import com.g2a.data.repository.VatMossRepository
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable
import rx.Scheduler
import rx.android.plugins.RxAndroidPlugins
import rx.android.plugins.RxAndroidSchedulersHook
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy

/** Repositories over a service that answers with a fixed result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataRepositoriesTest {

    /**
     * Only getVatMossState is answered; any other call fails the check.
     */
    private fun vatMossService(states: Observable<Response<List<VatMossStateDTO>>>): IVatMossService =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IVatMossService::class.java)) { _, method, _ ->
            check(method.name == "getVatMossState") { "unexpected call ${method.name}" }
            states
        } as IVatMossService

    @Test
    fun vatMossStatesPutTaxFreeStatesFirstAndAddOtherState() {
        // The rates come as strings; Ohio's "0" makes it the tax-free state.
        val service = vatMossService(
            Observable.just(
                Response(
                    listOf(
                        VatMossStateDTO("UT", "Utah", "5"),
                        VatMossStateDTO("OH", "Ohio", "0"),
                        VatMossStateDTO("GU", "Guam", "7"),
                    )
                )
            )
        )

        val states = VatMossRepository(service).getVatMossState().toBlocking().single()

        // Ohio (rate "0") comes first, the added "Other state" next, then Guam and Utah in that
        // order, not in the order they arrived.
        assertEquals(listOf("Ohio", "Other state", "Guam", "Utah"), states.map { it.name })
    }

    @Test
    fun vatMossEmptyAnswerStaysEmptyAndErrorsPassThrough() {
        val empty = VatMossRepository(vatMossService(Observable.just(Response(emptyList()))))
        // An empty answer gets no "Other state" entry.
        assertTrue(empty.getVatMossState().toBlocking().single().isEmpty())

        val failure = IOException("offline")
        val failing = VatMossRepository(vatMossService(Observable.error(failure)))
        // BlockingObservable can wrap a checked exception in a RuntimeException, so `error?.cause
        // ?: error` accepts the IOException whether it is wrapped or bare.
        val error = runCatching { failing.getVatMossState().toBlocking().single() }.exceptionOrNull()
        assertSame(failure, error?.cause ?: error)
    }

    @Before
    fun mainThreadIsImmediate() {
        // The reset comes first because a schedulers hook can be registered only once.
        RxAndroidPlugins.getInstance().reset()
        RxAndroidPlugins.getInstance().registerSchedulersHook(object : RxAndroidSchedulersHook() {
            override fun getMainThreadScheduler(): Scheduler = Schedulers.immediate()
        })
        // Clears the cached main-thread scheduler, so the new hook is read.
        AndroidSchedulers.reset()
    }

    @After
    fun restoreMainThread() {
        // Puts the default hooks back for the tests that run after this one.
        RxAndroidPlugins.getInstance().reset()
        AndroidSchedulers.reset()
    }
}
