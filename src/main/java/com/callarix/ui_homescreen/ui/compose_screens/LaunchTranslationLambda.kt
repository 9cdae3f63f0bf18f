/*
 * Starts or cancels a background translation of the current text. Short or placeholder input
 * clears the result. Otherwise the job returned by getT is cancelled, loading is switched on, and
 * a coroutine runs TranslationRequestLambda. That coroutine's Job is stored through setT so the
 * next call can cancel it.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.runtime.MutableState
import com.callarix.block_common_utils.TranslatorHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun LaunchTranslationLambda(
    text: () -> String,
    curLang: String,
    curOtherLang: String,
    setLoading: (Boolean) -> Unit,
    scope: CoroutineScope,
    setResultText: (String) -> Unit,
    getT: () -> Job?,
    setT: (Job?) -> Unit,
    translatorHelper: TranslatorHelper?,
    curLangNow: () -> String,
    textNow: String,
    textStateNow: () -> String
) {
    val input = text().trim()

    // After trimming, input under two characters such as "a", or the "..." placeholder, shows an
    // empty result and stops loading.
    if (input.length < 2 || input == "...") {
        getT()?.cancel()
        setResultText("")
        setLoading(false)
    } else {
        getT()?.cancel()
        // The request works on this snapshot of the input, so later edits to the text do not
        // change it.
        val inputCopy = String(input.toCharArray())

        // Translate from English when English is selected, otherwise into English.
        val (sourceLang, targetLang) = if (curLang != "English") {
            curOtherLang to "en"
        } else {
            "en" to curOtherLang
        }

        setLoading(true)
        val job = scope.launch {
            TranslationRequestLambda(
                translatorHelper,
                sourceLang,
                targetLang,
                inputCopy,
                text,
                curLangNow,
                curLang,
                textNow,
                textStateNow,
                setResultText,
                setLoading,
            )
        }
        // Storing the job lets the next call cancel this request before starting another.
        setT(job)
    }
}
