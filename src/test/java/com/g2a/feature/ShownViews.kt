package com.g2a.feature

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView

/** The views shown in the app's windows (activity, dialogs, sheets), for the job tests through the start. */
object ShownViews {

    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { windows ->
        windows.viewRootNames.map { windows.getRootView(it) }
    }

    fun all(view: View? = null): List<View> = if (view == null) roots().flatMap { all(it) } else when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
        else -> listOf(view)
    }

    fun texts(): List<String> = all().filterIsInstance<TextView>().map { it.text.toString() }

    fun <T : View> byId(id: Int): T? = all().firstOrNull { it.id == id } as T?

    /** Taps the shown text [text] (or the first that starts with it): the nearest view that takes clicks. */
    fun tap(text: String): Boolean {
        var view: View? = all().filterIsInstance<TextView>().let { shown ->
            shown.firstOrNull { it.text.toString() == text } ?: shown.firstOrNull { it.text.startsWith(text) }
        }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view?.performClick() ?: false
    }

    /** Taps [view] as a finger does: a touch at its centre, sent to its window, reaches what lies there. */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, x, y, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
    }
}
