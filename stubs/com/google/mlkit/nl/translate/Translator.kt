// Stand-in for ML Kit Translate (com.google.mlkit:translate, not served here): the on-device
// engine is absent, so no model is fetched and a text is given back as it came.
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.Closeable

class Translator internal constructor(val options: TranslatorOptions) : Closeable {
    fun downloadModelIfNeeded(): Task<Void> = Tasks.forResult(null)
    fun translate(text: String): Task<String> = Tasks.forResult(text)
    override fun close() = Unit
}

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions) = Translator(options)
}
