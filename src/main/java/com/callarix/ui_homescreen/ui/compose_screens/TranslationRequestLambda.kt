/*
 * Runs one translation and publishes its outcome only while the text, language and text state
 * still match what the request started with. Success publishes the translation, and a failure
 * publishes the untranslated input. Cancellation is swallowed silently, and the finally block
 * clears loading on every path.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import com.callarix.block_common_utils.TranslatorHelper
import java.util.concurrent.CancellationException

suspend fun TranslationRequestLambda(
    translatorHelper: TranslatorHelper?,
    sourceLang: String?,
    targetLang: String?,
    inputCopy: String,
    text: () -> String,
    curLangNow: () -> String,
    curLang: String,
    textNow: String,
    textStateNow: () -> String?,
    setResultText: (String) -> Unit,
    setLoading: (Boolean) -> Unit,
) {
    try {
        try {
            // A null helper yields "", which passes the checks below and is published as an empty
            // translation.
            val result =
                translatorHelper?.translate(sourceLang ?: "", targetLang ?: "", inputCopy) ?: ""
            // Only publish the result if the input and language did not change meanwhile.
            val finalInput = text().trim()
            // textNow was captured at launch, so any later change reported by textStateNow drops
            // this result.
            if (finalInput == inputCopy && curLangNow() == curLang && textNow == textStateNow()) {
                setResultText(result)
            }
        } catch (_: CancellationException) {
        } catch (_: Exception) {
            // On failure, fall back to showing the untranslated input.
            val finalInput = text().trim()
            if (finalInput == inputCopy &&
                curLangNow() == curLang &&
                textNow == textStateNow()
            ) {
                setResultText(inputCopy)
            }
        }
    } finally {
        setLoading(false)
    }
}
