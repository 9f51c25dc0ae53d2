// Stand-in for the fraud SDK's KeyValueDatabase (outside code, not served by any registry):
// a string key-value table in a SQLite file of the given name.
package com.aldabex.mobile.common

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class KeyValueDatabase(context: Context, name: String) : SQLiteOpenHelper(context, name, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE kv (k TEXT PRIMARY KEY, v TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun setValue(key: String, value: String?) {
        val values = ContentValues().apply { put("k", key); put("v", value) }
        writableDatabase.insertWithOnConflict("kv", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun getValue(key: String): String? =
        readableDatabase.query("kv", arrayOf("v"), "k = ?", arrayOf(key), null, null, null).use {
            if (it.moveToFirst()) it.getString(0) else null
        }

    fun deleteValue(key: String) {
        writableDatabase.delete("kv", "k = ?", arrayOf(key))
    }
}
