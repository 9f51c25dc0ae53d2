/*
 * Builds the data-layer dependency graph by registering factories in a Module during construction.
 * Each repository interface is bound through get of its Impl type rather than by constructing it,
 * so the interface and the Impl resolve to whatever instance the Impl registration yields.
 * Constructor arguments are filled by positional get calls, whose types are inferred from each
 * constructor's parameter list. Dispatchers and the diagnostic scope are looked up by type plus a
 * string qualifier.
 */
package com.raltetia.data.impl.repository.di

import android.content.Context

import com.raltetia.core.di.Module
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktFontRepository
import com.raltetia.data.api.RoktInitRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktSignalViewedRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.data.impl.repository.RoktCoroutineApplicationScope
import com.raltetia.data.impl.repository.RoktDiagnosticRepositoryImpl
import com.raltetia.data.impl.repository.RoktEventRepositoryImpl
import com.raltetia.data.impl.repository.RoktFontRepositoryImpl
import com.raltetia.data.impl.repository.RoktInitRepositoryImpl
import com.raltetia.data.impl.repository.RoktLayoutRepositoryImpl
import com.raltetia.data.impl.repository.RoktSignalViewedRepositoryImpl
import com.raltetia.data.impl.repository.RoktTimingsRepositoryImpl
import com.raltetia.data.impl.repository.SessionStore
import com.raltetia.data.impl.repository.mapper.DomainMapperImpl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The context is held only so the PreferenceUtil factory can pass it on.
 */
class DataModule(private val context: Context) : Module() {
    init {
        provideModuleScoped<PreferenceUtil> { PreferenceUtil(context) }
        provideModuleScoped<TimeProvider> { TimeProvider() }
        // Both arguments are resolved by the types the SessionStore constructor declares, so
        // swapping two parameters of different types needs no change here.
        provideModuleScoped<SessionStore> {
            SessionStore(
                get(),
                get(),
            )
        }
        provideModuleScoped<DomainMapperImpl> { DomainMapperImpl() }
        // Consumers asking for DomainMapper get the DomainMapperImpl registration, not a second
        // object built by this line.
        provide<DomainMapper> { get<DomainMapperImpl>() }
        // Rokt Init config
        provide<RoktInitRepository> { get<RoktInitRepositoryImpl>() }
        // The "IO" qualifier selects one of possibly several CoroutineDispatcher registrations,
        // and the same key string is repeated in the factories below, so renaming it means
        // changing every use.
        provideModuleScoped<RoktInitRepositoryImpl> {
            RoktInitRepositoryImpl(
                get<CoroutineDispatcher>(qualifier = "IO"),
                get(),
                get(),
            )
        }
        // Layout repo
        provide<RoktLayoutRepository> { get<RoktLayoutRepositoryImpl>() }
        // Nine arguments are resolved positionally, so adding a constructor parameter only needs
        // one more get whose type can be resolved.
        provideModuleScoped<RoktLayoutRepositoryImpl> {
            RoktLayoutRepositoryImpl(
                get<CoroutineDispatcher>(qualifier = "IO"),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        // Signal viewed repo
        provide<RoktSignalViewedRepository> { get<RoktSignalViewedRepositoryImpl>() }
        provideModuleScoped<RoktSignalViewedRepositoryImpl> {
            RoktSignalViewedRepositoryImpl(
                get<CoroutineDispatcher>(qualifier = "IO"),
                get(),
            )
        }
        // Diagnostic repo
        provide<RoktDiagnosticRepository> { get<RoktDiagnosticRepositoryImpl>() }
        provideModuleScoped<RoktDiagnosticRepositoryImpl> {
            RoktDiagnosticRepositoryImpl(
                get<CoroutineDispatcher>(qualifier = "IO"),
                get(),
                get(),
                get(),
            )
        }
        // Timings repo
        provide<RoktTimingsRepository> { get<RoktTimingsRepositoryImpl>() }
        provideModuleScoped<RoktTimingsRepositoryImpl> {
            RoktTimingsRepositoryImpl(
                get<CoroutineDispatcher>(qualifier = "IO"),
                get(),
                get(),
                get(),
            )
        }
        // Font repo
        provide<RoktFontRepository> { get<RoktFontRepositoryImpl>() }
        provideModuleScoped<RoktFontRepositoryImpl> {
            RoktFontRepositoryImpl(
                get(),
            )
        }
        // Application scope
        provide<CoroutineScope> { get<RoktCoroutineApplicationScope>() }
        // The unqualified CoroutineScope binding above points to this class, so its own scope
        // argument must use the "DIAGNOSTIC" qualifier; an unqualified get there would ask for
        // this same scope while building it.
        provideModuleScoped<RoktCoroutineApplicationScope> {
            RoktCoroutineApplicationScope(
                get<CoroutineDispatcher>(qualifier = "MAIN"),
                get(),
                get<CoroutineScope>(qualifier = "DIAGNOSTIC"),
                get(),
            )
        }
        // Event repo
        provide<RoktEventRepository> { get<RoktEventRepositoryImpl>() }
        // Only this factory puts an unqualified get before the "IO" dispatcher, following the
        // parameter order of RoktEventRepositoryImpl.
        provideModuleScoped<RoktEventRepositoryImpl> {
            RoktEventRepositoryImpl(
                get(),
                get<CoroutineDispatcher>(qualifier = "IO"),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
    }
}
