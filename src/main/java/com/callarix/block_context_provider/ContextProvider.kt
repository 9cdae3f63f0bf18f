/*
 * Holds one process-wide Context: invoke stores it and provideContext returns it, or null before
 * invoke or after destroyContext.
 */
package com.callarix.block_context_provider

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object ContextProvider {
    private var appContext: Context? = null

    fun invoke(context: Context) {
        appContext = context
    }

    fun provideContext(): Context? {
        return appContext
    }

    fun destroyContext() {
        appContext = null
    }
}
