/*
 * Writes, reads and deletes text files in one subdirectory of the app cache directory, running
 * each operation on the injected dispatcher; write and read failures become false or null instead
 * of exceptions.
 */
package com.raltetia.network

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class CacheDataService(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher
)  {

    /**
     * Resolved on first use; clearCache removes the whole directory, and cacheData recreates it
     * when missing.
     */
    private val cacheDirectory by lazy {
        File(context.cacheDir, "rokt_cache")
    }

    suspend fun clearCache() {
        withContext(ioDispatcher) {
            cacheDirectory.deleteRecursively()
        }
    }

    suspend fun cacheData(fileName: String, data: String): Boolean {
        return withContext(ioDispatcher) {
            try {
                if (!cacheDirectory.exists()) cacheDirectory.mkdirs()
                val file = File(cacheDirectory, fileName)
                // Replaces any existing content stored under the same file name.
                file.writeText(data)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    suspend fun getCachedData(fileName: String): String? {
        return withContext(ioDispatcher) {
            try {
                val file = File(cacheDirectory, fileName)
                // A missing file and a read error both yield null, so callers cannot tell them
                // apart.
                if (file.exists()) file.readText() else null
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
    }
}
