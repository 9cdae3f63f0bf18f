/*
 * File helpers for copying one file to another, checking free space on the data partition,
 * spotting storage-full errors by their message, and streaming an input into a cache file. The
 * methods share no state, and the two writers report success as a Boolean after closing the
 * streams they open.
 */
package com.callarix.block_common_utils

import android.os.Environment
import android.os.StatFs
import android.util.Log
import com.callarix.block_logger.Jet2Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * The common file utils class
 */
object Jet2FileUtils {

    /**
     * The source stream is opened before any try, so an error opening src reaches the caller,
     * while errors after that return false. Bytes move in 1 KB chunks until read returns -1.
     */
    suspend fun copyFileSourceToDest(src: File?, dst: File?): Boolean {

        var isSuccess = false
        val sourceInputStream = FileInputStream(src)
        try {
            val sourceDestination = FileOutputStream(dst)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = sourceInputStream.read(buffer)
                    if (read > 0) {
                        sourceDestination.write(buffer, 0, read)
                    } else {
                        break
                    }
                }
            } catch (ex: Exception) {
                // Returning here still runs both finally blocks, so the destination and the source
                // are closed.
                return false
            } finally {
                sourceDestination.close()
            }
            isSuccess = true
        } catch (ex: Exception) {
        } finally {
            sourceInputStream.close()
        }
        return isSuccess
    }

    /**
     * Compares the free bytes on the data partition with the request, e.g. 500 MB free against 600
     * MB required gives false.
     */
    fun isEnoughMemoryAvailable(requiredSpaceInBytes: Long): Boolean {
        val stat = StatFs(Environment.getDataDirectory().path)
        val availableSpace = stat.availableBytes
        return availableSpace >= requiredSpaceInBytes
    }

    fun isStorageFullError(exception: Exception): Boolean =
        exception.message?.contains("Insufficient storage", true) == true

    /**
     * A null body still produces an empty file and returns true. The method closes body in every
     * case, so the caller must not reuse it.
     */
    fun savePdfToFile(
        body: InputStream?,
        cacheFile: File
    ): Boolean {
        var isSuccess: Boolean
        var outputStream: OutputStream? = null

        try {
            outputStream = FileOutputStream(cacheFile)

            val data = ByteArray(4096)
            if (body != null) {
                var count: Int
                while (body.read(data).also { count = it } != -1) {
                    outputStream.write(data, 0, count)
                }
            }

            outputStream.flush()
            isSuccess = true
            Log.d(
                "FileUtils",
                cacheFile.parent
            )
        } catch (e: Exception) {
            isSuccess = false
            Jet2Log.Log.e(e.stackTraceToString())
            Log.d(
                "FileUtils",
                "Failed to save the file!"
            )
        } finally {
            body?.close()
            outputStream?.close()
        }
        return isSuccess
    }
}
