package com.callarix.ui_homescreen.ui.compose_screens

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel

/**
 * Reads the translator config state and, once it has loaded, passes the config and the
 * destination language to [LanguageTranslationUI].
 */
@Composable
fun LanguageTranslationPageUI(
    holidayType: HolidayType,
    findNavController: NavController,
    iosLanguageTranslator: Boolean,
    translatorHelper: TranslatorHelper?,
    languageTranslatorViewModel: LanguageTranslatorViewModel,
    onTranslateClick: (Uri) -> Unit,
    pnrNumber: String?,
    isOCREnabled:Boolean,
    iosOcrEnabled: Boolean = false,
    onClickForAnalytics: (fromScreen: String) -> Unit,
    onSwap: (fromScreen: String, lastClick: String) -> Unit,
    onHandyPhraseClickEvent: (fromScreen: String, originLanguage: String, destinationLanguage: String) -> Unit,
    impressionEventForAnalytics: (fromScreen: String) -> Unit,
    setValueForTranslationLanguagesForAnalytics: (originLanguage: String?, destinationLanguage: String?) -> Unit,
    setCharacterLimitForAnalyticEvent: (charLimit: Int?, totalInputCharCount: Int) -> Unit,
    onScreenVisible: (ocrInput: Int?, ocrNull: Int) -> Unit,
    onOCRClear: () -> Unit
) {
    // Collecting as state makes every new emission from the view model recompose this screen.
    val languageTranslationResource =
        languageTranslatorViewModel.languageTranslator.collectAsState()
    // Only a loaded config draws anything. While loading or after a failure, this composable emits
    // no UI at all.
    when (val resource = languageTranslationResource.value) {

        is Resource.Loading -> {
            //loading
        }

        is Resource.Failure -> {
            //Failure
        }

        is Resource.Success -> {
            // Success
            val languageTranslationConfig = resource.response
            // A missing character limit becomes 0 rather than null, so the UI below always gets an
            // Int.
            val charLimit = languageTranslationConfig.charLimit ?: 0
            // The view model's destination language is passed as the source text. A null value
            // becomes an empty string.
            val sourceText = languageTranslatorViewModel.destinationLanguage ?: ""
            val sourceCode = languageTranslatorViewModel.destinationLanguageCode
            // Arguments are positional, so their order must match the parameter order of
            // LanguageTranslationUI.
            LanguageTranslationUI(
                holidayType,
                findNavController,
                translatorHelper,
                sourceText,
                sourceCode,
                charLimit,
                true,
                languageTranslationConfig,
                languageTranslatorViewModel,
                onTranslateClick,
                pnrNumber,
                isOCREnabled,
                iosOcrEnabled,
                onClickForAnalytics,
                onSwap,
                onHandyPhraseClickEvent,
                impressionEventForAnalytics,
                setValueForTranslationLanguagesForAnalytics,
                setCharacterLimitForAnalyticEvent,
                onScreenVisible,
                onOCRClear
            )
        }
    }
}
