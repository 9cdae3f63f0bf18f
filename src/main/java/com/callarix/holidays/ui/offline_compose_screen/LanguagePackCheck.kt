/*
 * Asks the translator whether the pack for a language is downloaded and writes the callback's
 * answer into the given Compose state, which recomposes its readers.
 */
package com.callarix.holidays.ui.offline_compose_screen

import androidx.compose.runtime.MutableState
import com.callarix.block_common_utils.TranslatorHelper

suspend fun languagePackCheck(
    translator: TranslatorHelper,
    language: String,
    isPackAvailable: MutableState<Boolean>
) {
    translator.isLanguagePackDownloaded(language) { isDownloaded ->
        run {
            isPackAvailable.value = isDownloaded
        }

    }
}
