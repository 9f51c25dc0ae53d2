package com.g2a.marketplace

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command of the README, not a test (surefire's default names leave it out): it does the
 * host's part of starting the app, through AppRun. Robolectric creates AppController from the
 * manifest (against the backend stand-in that AppHostRunner starts in-process, or the one that
 * -Dmarketplace.backend.url names); the launcher intent, or an incoming-link intent for
 * -Dmarketplace.link, starts the activity that the manifest resolves it to, and so does every
 * activity that the app starts after it; the main looper runs for -Dmarketplace.start.seconds
 * (default 15) while the start-up calls answer. Then the windows on the screen are written as a
 * view tree (class, id, text of each shown view) to target/start/screen.txt and drawn to
 * target/start/screen.png.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val link = System.getProperty("marketplace.link").orEmpty()
        val activity = AppRun().start(link, System.getProperty("marketplace.start.seconds", "15").toLong())

        val out = File("target/start").apply { mkdirs() }
        // The activity's window, then the windows it shows above it (dialogs, sheets).
        val roots = listOf(activity.window.decorView) + WindowManagerGlobal.getInstance().viewRootNames
            .map { WindowManagerGlobal.getInstance().getRootView(it) }
            .filter { it !== activity.window.decorView && it.isShown && it.context.activity() === activity }
        val tree = StringBuilder(activity.javaClass.name + (if (link.isEmpty()) "" else " <- $link") + "\n")
        roots.forEach { describe(it, 1, tree) }
        File(out, "screen.txt").writeText(tree.toString())
        print(tree)

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEach { it.draw(canvas) }
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private tailrec fun Context.activity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activity()
        else -> null
    }

    private fun describe(view: View, depth: Int, out: StringBuilder) {
        if (!view.isShown) return
        out.append("  ".repeat(depth)).append(view.javaClass.name)
        if (view.id != View.NO_ID) {
            out.append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        }
        if (view is TextView && !view.text.isNullOrEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
    }
}
