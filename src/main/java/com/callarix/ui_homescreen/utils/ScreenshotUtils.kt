/*
 * Captures a view's pixels into a Bitmap and writes bitmaps as JPEG files under the app's external
 * cache. getScreenShot uses PixelCopy from API 26 onward and the root view's drawing cache below
 * that. Exceptions are logged, and the method returns whatever bitmap had been assigned by then.
 * store makes the target directory when needed and returns the File whether or not writing
 * succeeded.
 */
package com.callarix.ui_homescreen.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.View
import android.view.Window

import androidx.constraintlayout.widget.ConstraintLayout

import com.callarix.block_logger.Jet2Log

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CountDownLatch

object ScreenshotUtils {
    fun getMainDirectoryName(context : Context): File {
        return File(context.externalCacheDir, "App ScreenShots")
    }

    fun getScreenShot(view: ConstraintLayout, window: Window): Bitmap? {
        var screenshot: Bitmap? = null
        try {
            //To-DO refactor needed as View.setDrawingCacheEnabled method is deprecated
            when {
                android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O  -> {
                    @Suppress("Deprecation")
                    screenshot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    val location = IntArray(2)
                    view.getLocationInWindow(location)
                    // The source rectangle is the view's bounds in window coordinates. A 1080x600
                    // view at (0,120) gives Rect(0,120,1080,720). The copy finishes on another
                    // thread, so the caller waits for its listener, which runs on a thread of its
                    // own because the caller may be the main thread.
                    val copied = CountDownLatch(1)
                    val listenerThread = HandlerThread("ScreenshotCopy").apply { start() }
                    PixelCopy.request(window, Rect(location[0], location[1], location[0] + view.width, location[1] + view.height), screenshot, { copied.countDown() },android.os.Handler(
                        listenerThread.looper
                    ))
                    copied.await()
                    // quitSafely lets queued messages finish before the looper stops, and each
                    // call starts and ends its own thread.
                    listenerThread.quitSafely()
                }
                else -> {
                    // This branch captures the whole root view, not only the given view's bounds.
                    // The cache is enabled before drawingCache is read and disabled after the
                    // bitmap is made.
                    val rootView: View = view.rootView
                    rootView.isDrawingCacheEnabled = true
                    screenshot = Bitmap.createBitmap(rootView.drawingCache)
                    rootView.isDrawingCacheEnabled = false
                }
            }

        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }

        return screenshot
    }

    fun store(bm: Bitmap, fileName: String?, saveFilePath: File): File {
        val dir = File(saveFilePath.absolutePath)
        // The result of mkdirs is not checked, so a directory that cannot be created only shows up
        // as a write exception below.
        if (!dir.exists()) dir.mkdirs()
        val file = File(saveFilePath.absolutePath, fileName)
        try {
            FileOutputStream(file).use { fOut ->
                bm.compress(
                    Bitmap.CompressFormat.JPEG, 85, fOut
                )
                fOut.flush()
            }

        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
        // The File is returned even when compress or the stream failed, so the file may be missing
        // or partial.
        return file
    }
}
