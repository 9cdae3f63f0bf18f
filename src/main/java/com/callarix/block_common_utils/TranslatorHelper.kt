/*
 * Wraps on-device translation, model downloads, text-to-speech and text recognition behind
 * callback and suspend calls. One Spanish-to-English translator is built when the instance is
 * created and kept until deleteNativeTranslation closes it, while translate builds and closes its
 * own client on each call. textToSpeech picks a voice for a language code, splits the text into
 * sentence chunks and reports completion through one progress listener on the shared engine. The
 * model methods build a remote model from a language code and hand the manager's asynchronous
 * result to callbacks.
 */
package com.callarix.block_common_utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import java.util.Locale
import javax.inject.Inject
import unnamed.DialogFailureListener
import unnamed.DownloadModelListener

class TranslatorHelper @Inject constructor() {

    /**
     * Free-space threshold for a model download: 1024 × 1024 × 100 = 104,857,600 bytes (100 MiB).
     */
    private val requiredBytes = 1024 * 1024 * 100L

    private val translator: Translator

    init {
        // Runs once per instance; deleteNativeTranslation is the only place this client is closed.
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(TranslateLanguage.fromLanguageTag("es").toString())
            .setTargetLanguage(TranslateLanguage.ENGLISH)
            .build()
        translator = Translation.getClient(options)
    }

    /**
     * Speaks text using TTS with per-language voice selection, chunked playback,
     * and completion/failure callbacks.
     */
    fun textToSpeech(
        tts: TextToSpeech,
        text: String,
        onDone: () -> Unit = {},
        onError: () -> Unit = {},
        destinationLanguageCode: String?
    ) {
        // Quick guards
        if (text.isBlank()) {
            // Blank text counts as spoken at once, so callers waiting on onDone are not left
            // hanging.
            onDone()
            return
        }
        // Any exception while listing engines is treated the same as an empty list: not ready, so
        // onError runs.
        val initialized = try {
            // If engine is initialized, this is safe and quick
            tts.engines.isNotEmpty()
        } catch (e: Exception) {
            false
        }
        if (!initialized) {
            onError()
            return
        }

        // Map language codes to BCP-47 language tags
        val languageTag = (destinationLanguageCode?.lowercase()?.let {
            // The code is lowercased first, so "NO" and "no" both become "nb-NO"; unlisted codes
            // such as "ko" pass through unchanged, and a null code falls back to the device
            // locale's tag.
            when (it) {
                "nb", "no" -> "nb-NO"   // Norwegian
                "nn" -> "nn-NO"
                "is" -> "is-IS"
                "cs" -> "cs-CZ"
                "da" -> "da-DK"
                "sv" -> "sv-SE"
                "fi" -> "fi-FI"
                "pl" -> "pl-PL"
                "ru" -> "ru-RU"
                "uk" -> "uk-UA"
                "el" -> "el-GR"
                "tr" -> "tr-TR"
                "en" -> "en-GB"
                "es" -> "es-ES"     // or "es-MX"
                "fr" -> "fr-FR"     // or "fr-CA"
                "de" -> "de-DE"     // or "de-AT" / "de-CH"
                "it" -> "it-IT"
                "pt" -> "pt-PT"     // or "pt-BR"
                "nl" -> "nl-NL"
                "hu" -> "hu-HU"
                "ro" -> "ro-RO"
                "bg" -> "bg-BG"
                "hr" -> "hr-HR"
                "sr" -> "sr-RS"
                "sk" -> "sk-SK"
                "sl" -> "sl-SI"
                "et" -> "et-EE"
                "lv" -> "lv-LV"
                "lt" -> "lt-LT"
                "be" -> "be-BY"
                "ca" -> "ca-ES"
                "eu" -> "eu-ES"
                "gl" -> "gl-ES"
                "ga" -> "ga-IE"
                "gd" -> "gd-GB"
                "mt" -> "mt-MT"
                "bs" -> "bs-BA"
                "sq" -> "sq-AL"
                "mk" -> "mk-MK"
                "cy" -> "cy-GB"
                "rm" -> "rm-CH"
                "lb" -> "lb-LU"
                else -> it // e.g. "ko", "ja"
            }
        }) ?: Locale.getDefault().toLanguageTag() // e.g., "en-US" fallback

        // Build Locale from the tag (includes region/script when available)
        var desiredLocale: Locale =
            Locale.forLanguageTag(languageTag)
                ?: Locale.getDefault() // fallback

        // Snapshot available voices
        val voices = tts.voices.orEmpty()

        // Try to find an exact voice by locale tag first
        voices
            .firstOrNull { voice ->
                // Match by language tag, ignoring case
                voice.locale.toLanguageTag().equals(languageTag, ignoreCase = true)
            }
            ?.locale
            ?.let { exactLocale ->
                desiredLocale = exactLocale
            }
            ?: voices
                .firstOrNull { it.locale.language.equals(desiredLocale.language, ignoreCase = true) }
                ?.locale
                ?.let { langLocale -> desiredLocale = langLocale }

        // Choose a concrete Voice for the desired locale if available
        val localeVoices = tts.voices.orEmpty()
            .filter { it.locale.language.equals(desiredLocale.language, ignoreCase = true) }
        // Among voices of the same language, an exact tag match wins, then one whose features
        // include "networkTts", then the first in the list; with no voice for the language this is
        // null.
        val selectedVoice: Voice? = if (localeVoices.isNotEmpty()) {
            // Prefer a voice that exactly matches our tag if present; else prefer a "networkTts" voice,
            // else first available.
            localeVoices.firstOrNull { it.locale.toLanguageTag().equals(desiredLocale.toLanguageTag(), ignoreCase = true) }
                ?: localeVoices.firstOrNull { v ->
                    v.features?.contains("networkTts") == true
                }
                ?: localeVoices.first()
        } else null

        // A chosen voice sets the locale by itself; only without one does the code fall back to
        // setting the language.
        if (selectedVoice != null) {
            tts.voice = selectedVoice
        } else {
            // If no matching voice, check language support and set language
            val langSupport = tts.isLanguageAvailable(desiredLocale)
            // Only missing data or no support stops playback; any other result goes on to set the
            // language.
            if (langSupport == TextToSpeech.LANG_MISSING_DATA ||
                langSupport == TextToSpeech.LANG_NOT_SUPPORTED
            ) {
                onError()
                return
            }
            tts.language = desiredLocale
        }

        // Reasonable defaults
        tts.setPitch(1.0f)
        // Pitch and rate are reset on every call, so changes made elsewhere on the shared engine
        // are overwritten.
        tts.setSpeechRate(1.0f)

        // Chunk long text into pieces of at most maxChunk characters per speak call
        val maxChunk = 3000
        // The split keeps the punctuation on the preceding sentence and only removes the
        // whitespace after it.
        val segments = text.trim()
            .split(Regex("(?<=[.!?।？。])\\s+")) // split on sentence boundaries

        // Adds the buffered sentences as one trimmed chunk and clears the buffer; does nothing if
        // the buffer is empty.
        fun flushSegment(current: StringBuilder, out: MutableList<String>) {
            if (current.isNotEmpty()) {
                out.add(current.toString().trim())
                current.setLength(0)
            }
        }

        val segs = mutableListOf<String>()
        val current = StringBuilder()
        for (seg in segments) {
            // Example with maxChunk 3000 and sentences of 2000, 1500 and 4000 characters. The 2000
            // is buffered. 2000 + 1500 + 1 is over 3000, so it is flushed and 1500 is buffered.
            // The 4000 flushes that 1500, then is cut into 3000 and 1000, giving four chunks.
            if (seg.length > maxChunk) {
                // keep earlier sentences ahead of the long one
                flushSegment(current, segs)
                // chunk very long sentences
                var i = 0
                while (i < seg.length) {
                    val endIdx = (i + maxChunk).coerceAtMost(seg.length)
                    segs.add(seg.substring(i, endIdx))
                    i = endIdx
                }
            } else {
                // The +1 allows for the space that joins the sentence to the buffer.
                if (current.length + seg.length + 1 > maxChunk) flushSegment(current, segs)
                if (current.isNotEmpty()) current.append(' ')
                current.append(seg)
            }
        }
        // Flushes the last buffered sentences, which the loop leaves behind.
        flushSegment(current, segs)

        if (segs.isEmpty()) {
            onDone()
            return
        }

        // Completion tracking
        var remaining = segs.size
        // This listener replaces any earlier one on the shared engine. onDone is called only after
        // every chunk has reported done. Each error callback calls onError, so it can run once per
        // failed chunk.
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                // Guards the countdown, because progress callbacks may arrive on a thread other
                // than the caller's.
                synchronized(this) {
                    remaining -= 1
                    if (remaining == 0) onDone()
                }
            }

            override fun onError(utteranceId: String?) {
                onError()
            }

            override fun onError(utteranceId: String?, errorCode: Int) {
                onError()
            }
        })

        // Enqueue all chunks
        segs.forEachIndexed { index, chunk ->
            tts.speak(
                chunk,
                if (index == 0) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD,
                null,
                "utt_${System.nanoTime()}_$index"
            )
        }
    }

    /**
     * Translate text using assisted language
     */
    suspend fun translate(
        sourceLanguageCode: String,
        targetLanguageCode: String,
        sourceText: String
    ): String {
        // A fresh client is built per call, so any language pair works without touching the
        // instance's translator.
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(sourceLanguageCode)
            .setTargetLanguage(targetLanguageCode)
            .build()
        val translator = Translation.getClient(options)
        return try {
            // Downloads the model if it is not yet present, then translates, waiting on each task
            // without blocking a thread.
            translator.downloadModelIfNeeded().await()
            translator.translate(sourceText).await()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels; any other failure returns
            // an empty string.
            throw e
        } catch (e: Exception) {
            // Handle translation or download errors
            ""
        } finally {
            // Runs on success, failure and cancellation, so each per-call client is released.
            translator.close() // Ensure translator is always closed
        }
    }

    fun downloadTranslate(
        sourceLanguageCode: String,
        context: Context,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
        bookingRef: String?
    ) {
        // "und" is the undetermined-language tag, so it is rejected before any model is built.
        if(sourceLanguageCode == "und"){
            onError(IllegalArgumentException("Invalid language code"))  // Pass an exception
            return
        }
        val model = TranslateRemoteModel.Builder(sourceLanguageCode).build()
        val modelManager = RemoteModelManager.getInstance()

        val progressBar = ProgressBar(context).apply {
            this.isIndeterminate = true
        }

        // The dialog is created but not shown here; its view is an indeterminate spinner and it
        // cannot be cancelled by the user.
        val progressDialog = AlertDialog.Builder(context)
            .setTitle("Downloading Translation Model")
            .setCancelable(false)
            .setView(progressBar)
            .create()

        // Check if sufficient memory is available
        if (!Jet2FileUtils.isEnoughMemoryAvailable(requiredBytes)) {
            // Before giving up, a local broadcast with failure_reason "storage_full" is sent so
            // listeners can react. After that, onError runs.
            progressDialog.dismiss()
            val intent = Intent("language translator file download failure")
            intent.putExtra("failure_reason", "storage_full")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            onError(Exception("Insufficient storage"))
            return
        }

        // What happens after the presence check is up to DownloadModelListener, which receives the
        // dialog, callbacks, manager, model and this helper. A failed check goes to
        // DialogFailureListener with the dialog and onError.
        modelManager.isModelDownloaded(model)
            .addOnSuccessListener(DownloadModelListener(
                progressDialog,
                onSuccess,
                modelManager,
                model,
                bookingRef,
                sourceLanguageCode,
                context,
                this,
                onError
            ))
            .addOnFailureListener(DialogFailureListener(progressDialog, onError))
    }

    fun isLanguagePackDownloaded(languageCode: String, onResult: (Boolean) -> Unit) {
        val model = TranslateRemoteModel.Builder(languageCode).build()
        val modelManager = RemoteModelManager.getInstance()

        // A failed check is reported as false, so the caller cannot tell an error from a model
        // that is not downloaded.
        modelManager.isModelDownloaded(model)
            .addOnSuccessListener { isDownloaded ->
                onResult(isDownloaded)
            }
            .addOnFailureListener {
                // Handle any error if needed
                onResult(false)
            }
    }

    fun deleteLanguagePack(languageCode: String) {
        val model = TranslateRemoteModel.Builder(languageCode).build()
        val modelManager = RemoteModelManager.getInstance()

        // The result is not reported back; success and failure are both ignored.
        modelManager.deleteDownloadedModel(model)
            .addOnSuccessListener {
                // Model deleted successfully
            }
            .addOnFailureListener {
                // Handle any error if needed
            }
    }

    /** Written from its caller: releases the on-device translator this helper holds. */
    fun deleteNativeTranslation() {
        translator.close()
    }

    fun cancelDownloadModel(languageCode: String) {
        val model = TranslateRemoteModel.Builder(languageCode).build()
        val modelManager = RemoteModelManager.getInstance()

        // Delete the downloaded model
        modelManager.deleteDownloadedModel(model)
            .addOnSuccessListener {
                // Download canceled successfully
            }
            .addOnFailureListener {
                // Handle error related to canceling
            }
    }

    fun getDestinationLanguageCode(languageName: String?): String? {
        val languageCodes = Locale.getISOLanguages()
        for (code in languageCodes) {
            val locale = Locale(code)
            // Matches the name against each ISO code's language name in the device's language,
            // ignoring case. With an English device locale, "spanish" returns "es". The first code
            // in the list that matches wins, and a null name matches nothing.
            if (locale.getDisplayLanguage(Locale.getDefault()).equals(languageName,true)) {
                return code
            }
        }
        return null // Return null if the language is not found
    }

    fun performOCR(context: Context, imageUri: Uri, onResult: (String?) -> Unit, onError: (Exception) -> Unit) {
        try {
            // Loading the image can throw before any task exists, which the catch below sends to
            // onError.
            val inputImage = InputImage.fromFilePath(context, imageUri)
            val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            recognizer.process(inputImage)
                .addOnSuccessListener { visionText -> onResult(visionText.text) }
                .addOnFailureListener { e -> onError(e) }
                .addOnCompleteListener { recognizer.close() }
        } catch (e: Exception) {
            onError(e)
        }
    }

}
