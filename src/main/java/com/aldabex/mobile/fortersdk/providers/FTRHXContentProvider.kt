/*
 * Stores one string under the key hx, together with the time it was last written, in a key-value
 * database named after the host package, and exposes both through a single content URI. onCreate
 * must run first because it builds both the database and the URI matcher that every other method
 * consults. Insert and update each overwrite the value and stamp the current time in milliseconds.
 * Delete removes both entries, and query returns them as a one-row cursor.
 */
package com.aldabex.mobile.fortersdk.providers

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Binder
import com.aldabex.mobile.common.KeyValueDatabase

class FTRHXContentProvider : ContentProvider() {
	private lateinit var db: KeyValueDatabase

	private lateinit var matcher: UriMatcher

	companion object {
		private const val HX_MATCH = 1
		private const val KEY_HX = "hx"
		private const val KEY_HX_TS = "hx_ts"
	}

	override fun onCreate(): Boolean {
		val ctx = context ?: return false
		db = KeyValueDatabase(ctx, "ftr_${ctx.packageName}.db")
		matcher = UriMatcher(UriMatcher.NO_MATCH).apply { addURI("com.aldabex.mobile.${ctx.packageName}.ftrhxcontentprovider", KEY_HX, HX_MATCH)}
		return true
	}

	override fun insert(uri: Uri, values: ContentValues?): Uri? {
		// Writes are refused unless the calling UID resolves to this app's own package name, and
		// the refusal returns null rather than throwing.
		if (!isCallerSelf()) return null

		return if (matcher.match(uri) == HX_MATCH && values?.containsKey(KEY_HX) == true) {
			val hx = values.getAsString(KEY_HX)
			db.setValue(KEY_HX, hx)
			db.setValue(KEY_HX_TS, System.currentTimeMillis().toString())
			uri
		} else {
			null
		}
	}

	override fun update(
		uri: Uri,
		values: ContentValues?,
		selection: String?,
		selectionArgs: Array<out String>?
	): Int {
		if (!isCallerSelf()) return 0

		return if (matcher.match(uri) == HX_MATCH && values?.containsKey(KEY_HX) == true) {
			val hx = values.getAsString(KEY_HX)

			db.setValue(KEY_HX, hx)
			db.setValue(KEY_HX_TS, System.currentTimeMillis().toString())
			// Reports one row changed whenever the key is present, even if the new value matches
			// the stored one.
			1
		} else {
			0
		}
	}

	override fun query(
		uri: Uri,
		projection: Array<out String>?,
		selection: String?,
		selectionArgs: Array<out String>?,
		sortOrder: String?
	): Cursor? {
		var cursor: MatrixCursor? = null

		if (matcher.match(uri) == HX_MATCH) {
			val hx = db.getValue(KEY_HX) ?: return null
			// A missing timestamp becomes 0, so a row is still returned, while a missing hx
			// returns null instead of an empty cursor.
			val ts = db.getValue(KEY_HX_TS)?.toLong() ?: 0L
			cursor = MatrixCursor(arrayOf(KEY_HX, KEY_HX_TS))

			cursor.addRow(arrayOf(hx, ts))
		}
		return cursor
	}

	override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
		if (!isCallerSelf()) return 0

		return if (matcher.match(uri) == HX_MATCH) {
			db.deleteValue(KEY_HX)
			db.deleteValue(KEY_HX_TS)
			1
		} else {
			0
		}
	}

	override fun getType(uri: Uri): String? {
		return if (matcher.match(uri) == HX_MATCH) {
			"vnd.android.cursor.item/vnd.aldabex.hx"
		} else {
			throw IllegalArgumentException("Unsupported URI $uri")
		}
	}

	private fun isCallerSelf(): Boolean {
		val ctx = context ?: return false
		val callingPkg = ctx.packageManager.getNameForUid(Binder.getCallingUid())
		return callingPkg == ctx.packageName
	}


}
