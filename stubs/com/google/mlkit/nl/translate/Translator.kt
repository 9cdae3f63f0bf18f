// Stand-in for ML Kit Translate (com.google.mlkit:translate, not served here): no model is fetched; a text goes to
// Debian's Apertium engine (`apertium`) where an installed pair serves the options' direction (ML Kit's two-letter
// codes as Apertium's three-letter ones: en → es is the mode `eng-spa`), and is given back as it came where none does.
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.Closeable
import java.util.Locale

class Translator internal constructor(val options: TranslatorOptions) : Closeable {
    fun downloadModelIfNeeded(): Task<Void> = Tasks.forResult(null)
    fun translate(text: String): Task<String> = Tasks.forResult(apertium(text) ?: text)
    override fun close() = Unit

    /** Apertium's translation of [text] without its unknown-word marks; null where no installed pair serves it. */
    private fun apertium(text: String): String? = runCatching {
        val mode = listOf(options.sourceLanguage, options.targetLanguage).joinToString("-") { Locale(it).isO3Language }
        if (mode !in installedModes) return null
        run(text, "-u", mode)
    }.getOrNull()

    private companion object {
        /** The directions of the installed pairs, listed once (`apertium -l`); none where the engine is missing. */
        val installedModes: List<String> by lazy { runCatching { run("", "-l").lines().map { it.trim() } }.getOrDefault(emptyList()) }

        fun run(input: String, vararg args: String): String {
            val process = ProcessBuilder("apertium", *args).redirectError(ProcessBuilder.Redirect.DISCARD).start()
            process.outputStream.use { it.write(input.toByteArray(Charsets.UTF_8)) }
            return process.inputStream.reader(Charsets.UTF_8).readText().also { check(process.waitFor() == 0) }
        }
    }
}

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions) = Translator(options)
}
