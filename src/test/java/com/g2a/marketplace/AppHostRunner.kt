package com.g2a.marketplace

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy
import org.robolectric.shadows.ShadowChoreographer
import java.lang.reflect.Method
import javax.inject.Named

/**
 * Robolectric as the app's host, as Android starts an app: the content providers of the manifest
 * (Firebase's init provider, the startup provider, the aldabex provider) are installed before
 * Application.onCreate, which Robolectric otherwise leaves out. Frames wait for the main looper's
 * clock (one each 15 ms), as on a device: by default Robolectric draws the next frame at once and
 * moves the clock on, so a looping animation (the splash, the home slots' stories progress) keeps
 * the looper from ever going idle. Before the application is created, the backend stand-in starts
 * for the test and the app is pointed at it (AppRun.startBackend); it stops after the test.
 */
class AppHostRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(
        AndroidSandbox.TestEnvironmentSpec::class.java,
        AndroidSandbox.TestEnvironmentSpec(ProvidersInstalled::class.java)
    ).build()
) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        appRun(bootstrappedMethod).getMethod("startBackend", Method::class.java).invoke(null, bootstrappedMethod)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        appRun(bootstrappedMethod).getMethod("stopBackend").invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }

    /** AppRun as the sandbox loads it, beside the test. */
    private fun appRun(test: Method) = Class.forName(AppRun::class.java.name, true, test.declaringClass.classLoader)
}

class ProvidersInstalled(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        setInstallContentProviders(true)
    }

    override fun setUpApplicationState(
        tmpDirName: String,
        configuration: ConfigurationStrategy.Configuration,
        appManifest: AndroidManifest,
    ) {
        ShadowChoreographer.setPaused(true)
        super.setUpApplicationState(tmpDirName, configuration, appManifest)
    }
}
