package com.g2a.marketplace

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.MarketplaceBackend
import com.g2a.marketplace.main.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Starts the app as the start command (AppStart) does, for the tests of jobs that run from the app's
 * start, in a test class run with AppHostRunner. Before Robolectric creates AppController, the
 * runner starts the backend stand-in in-process on a free port (with the country settings answer
 * of the test's [Country], NORMAL without one) and points the app at it (marketplace.backend.url);
 * it stops it after the test. start() sends the launcher intent, or the incoming-link intent of a
 * link, and runs the main looper in bounded steps while the start-up calls answer:
 *
 *     val app = AppRun()
 *     val activity = app.start()                 // or app.start("<link>")
 *     app.runUntil { <the screen shows what the job gives> }
 */
class AppRun {

    /** The country settings answer of the backend stand-in for this test. */
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Country(val value: MarketplaceBackend.CountrySettings)

    private lateinit var controller: ActivityController<out Activity>

    /**
     * The activity on top: the one that the intent started, or the last one that the app started
     * (after a recreate, its new instance).
     */
    val activity: Activity get() = controller.get()

    /** The screen that the nav host shows. */
    fun screen(): Fragment? = (activity as? FragmentActivity)?.supportFragmentManager
        ?.findFragmentById(R.id.fragmentNavHost)?.childFragmentManager?.primaryNavigationFragment

    /** POSTs [body] (JSON) to the backend stand-in at [path], as another client of it; its answer. */
    fun post(path: String, body: String): String {
        val connection = URL("${backend!!.url()}/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }

    /**
     * Signs [email] in as the web login page [page] does (the login page that the app opened, or the
     * app's redirect link): the backend stand-in signs the account in and redirects to the app's
     * redirect link with a token pair; [before] runs with its access token, then the redirect comes in
     * as a link and the app runs until MainActivity is on top. The issued access token.
     */
    fun signIn(
        email: String = "player@example.com",
        page: String = AppConstants().CLIENT_REDIRECT,
        before: (token: String) -> Unit = {},
    ): String {
        val finish = "${backend!!.url()}/login/finish?email=${URLEncoder.encode(email, "UTF-8")}&redirect_uri=${URLEncoder.encode(page, "UTF-8")}"
        val redirect = (URL(finish).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.getHeaderField("Location")
        val token = redirect.substringAfter("token=").substringBefore("&")
        before(token)
        start(redirect, 1)
        if (!runUntil(30) { activity is MainActivity }) throw AssertionError("not signed in: ${activity.javaClass.simpleName} on top")
        return token
    }

    /**
     * Sets [values] over the remote config's defaults (its xml), as its server gives them. AppController's
     * creation puts the xml's defaults in on a thread of their own: where that put lands after this one, it
     * takes [values] away, and they go in again.
     */
    fun remoteConfig(vararg values: Pair<String, String>) {
        val config = FirebaseRemoteConfig.getInstance()
        val inPlace = { values.all { (key, value) -> config.getString(key) == value } }
        repeat(3) {
            config.setDefaultsAsync(DefaultsXmlParser.getDefaultsFromXml(RuntimeEnvironment.getApplication(), R.xml.remote_config_defaults) + values)
            if (runUntil(30, inPlace)) {
                run(1)
                if (inPlace()) return
            }
        }
        throw AssertionError("remote config $values not in")
    }

    private var crash: Throwable? = null

    /** The intents that the app started and no activity of it takes (a browser page, system settings), in order. */
    val opened = mutableListOf<Intent>()

    /** Installs a browser with custom tabs on the device, with which the app's UrlOpener opens pages (else it asks for one). */
    fun installBrowser() = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
        PackageInfo().apply {
            packageName = "com.android.chrome"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.chrome"; enabled = true }
        }
    )

    /** Starts the app from the launcher, or from [link] as an incoming link, and runs it for [seconds]. */
    fun start(link: String? = null, seconds: Long = 5): Activity {
        // As Android does, an exception that no code catches ends the run, with its trace.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = crash ?: e }
        // MainActivity sets the process-wide night mode in onCreate; on a device, the first start of a
        // process recreates it once for that. The tests share one process, so each begins with the
        // app's mode already set.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        // Robolectric drops the main looper's messages between tests, but Compose's process-wide dispatcher still
        // waits for the dispatch it posted in an earlier test (no effect of a Compose screen would run): post it again.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val dispatch = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(ui)
        Handler(Looper.getMainLooper()).post(dispatch as Runnable)
        ui.choreographer.postFrameCallback(dispatch as Choreographer.FrameCallback)
        controller = launch(startIntent(link)) ?: error("no activity of the manifest takes the intent of $link")
        run(seconds)
        return activity
    }

    /**
     * Runs the main looper for [seconds] in steps of 100 ms (at most as fast as the wall clock),
     * starting the activities that the app starts.
     */
    fun run(seconds: Long) {
        runUntil(seconds) { false }
    }

    /** Runs the main looper in steps until [done] holds or [seconds] have passed; tells whether it holds. */
    fun runUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
        repeat((seconds * 1000 / STEP_MILLIS).toInt()) {
            step()
            if (done()) return true
        }
        return false
    }

    private fun step() {
        val began = System.nanoTime()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
        // The backend answers on threads of its own, in wall-clock time; the looper's clock goes no
        // faster, so the app's timers and timeouts keep their measure against the answers.
        val left = STEP_MILLIS - (System.nanoTime() - began) / 1_000_000
        if (left > 0) Thread.sleep(left)
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { started ->
            launch(started)?.let { controller = it } ?: opened.add(started)
        }
        crash?.let { throw it }
    }

    companion object {
        private const val BACKEND_URL = "marketplace.backend.url"
        private const val STEP_MILLIS = 100L

        /** The backend stand-in of the running test (null when marketplace.backend.url was given). */
        @JvmStatic
        var backend: MarketplaceBackend? = null
            private set

        /** Called by AppHostRunner before the application of [test] is created. */
        @JvmStatic
        fun startBackend(test: Method) {
            if (System.getProperty(BACKEND_URL) != null) return
            val country = test.getAnnotation(Country::class.java)?.value ?: MarketplaceBackend.CountrySettings.NORMAL
            backend = MarketplaceBackend.start(0, country).also { System.setProperty(BACKEND_URL, it.url()) }
        }

        /** The activities that the test started, to end with the test. */
        private val started = mutableListOf<ActivityController<out Activity>>()

        /**
         * Called by AppHostRunner after each test: the backend stops, the activities stop (one left
         * resumed would keep observing the app's process-wide events, such as the profile's, and
         * take them from the next test's screens), and WorkManager, which the app's AppController
         * configured, goes with the app's process (its singleton would keep the old app's worker
         * factory).
         */
        @JvmStatic
        fun stopBackend() {
            started.asReversed().forEach { runCatching { it.pause().stop() } }
            started.clear()
            backend?.let {
                it.stop()
                System.clearProperty(BACKEND_URL)
            }
            backend = null
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        }

        /** The launcher intent, or the incoming-link intent of [link], for this app. */
        fun startIntent(link: String?): Intent {
            val intent = if (link.isNullOrEmpty()) {
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            }
            return intent.setPackage(RuntimeEnvironment.getApplication().packageName)
        }

        /** Starts the activity of this app that the intent resolves to; an intent for another app is left. */
        fun launch(intent: Intent): ActivityController<out Activity>? {
            val app = RuntimeEnvironment.getApplication()
            val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?.takeIf { it.packageName == app.packageName } ?: return null
            val activityClass = Class.forName(info.name).asSubclass(Activity::class.java)
            return Robolectric.buildActivity(activityClass, intent.setClassName(app, info.name)).setup().also { started += it }
        }
    }
}
