package com.callarix.ui_homescreen.ui.fragment

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.callarix.ui_homescreen.datasource.Resource

/**
 * The translator page of [LanguageFragment], written from the fragment's call (the tree's own page,
 * `LanguageTranslationPageUI`, is of another version): it loads the translator config, then shows its
 * header, the pending text and the language pair, English to the booking's destination language, with
 * a swap that reports the new pair.
 */
@Composable
fun LanguageLayoutContent(
    fragment: LanguageFragment,
    pendingText: String?,
    isTablet: Boolean,
    isImageSourceShown: Boolean,
    onTranslateClick: (Uri?) -> Unit,
    onClickForAnalytics: (String) -> Unit,
    onSwapForAnalytics: (String, String) -> Unit,
    onHandyPhrasesClickEvent: (String, String, String) -> Unit,
    onImpressionEvent: (String) -> Unit,
    onTranslationLanguagesSelected: (String, String) -> Unit,
    onCharacterLimit: (Int?, Int?) -> String?,
    onOCRClear: () -> Unit
) {
    val viewModel = fragment.languageViewModel
    val resource by viewModel.getLanguageTranslator().collectAsState()
    LaunchedEffect(Unit) { if (resource is Resource.Loading) viewModel.loadLanguageTranslatorConfig() }
    val config = (resource as? Resource.Success)?.response ?: return
    var source by remember { mutableStateOf("English") }
    var target by remember { mutableStateOf(viewModel.destinationLanguage ?: "") }
    LaunchedEffect(source, target) { onTranslationLanguagesSelected(source, target) }
    Column {
        Text(config.translatorHeader?.title ?: "")
        pendingText?.let { Text(it) }
        Row {
            Text(source)
            TextButton(onClick = {
                source = target.also { target = source }
                onSwapForAnalytics(source, target)
            }) { Text("⇄") }
            Text(target)
        }
    }
}
