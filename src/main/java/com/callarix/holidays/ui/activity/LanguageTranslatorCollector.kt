/*
 * Reacts to the translator config flow. Failure and loading emissions are ignored, and a success
 * starts the language pack download using values from the view model and the launching intent.
 */
package com.callarix.holidays.ui.activity

import android.content.Context
import android.content.Intent
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.ui_homescreen.datasource.Resource
import kotlinx.coroutines.flow.FlowCollector

class LanguageTranslatorCollector(
    private val activity: MainActivity,
    private val intent: Intent?,
    private val context: Context,
) : FlowCollector<Resource<LanguageTranslatorConfig?>> {

    override suspend fun emit(value: Resource<LanguageTranslatorConfig?>) {

        when (value) {
            is Resource.Failure -> {}

            is Resource.Loading -> {}

            is Resource.Success -> {
                // This reads the flow's current value rather than the emitted one, and the config
                // is unwrapped from it only if that value is still a success.
                val translator = activity.languageTranslatorViewModel.languageTranslator.value
                // A null destination language is sent as an empty string, and a null intent or
                // missing extras are passed on as null.
                activity.processLanguagePackDownload(
                    context,
                    intent,
                    translator,
                    activity.languageTranslatorViewModel.destinationLanguage ?: "",
                    intent?.getStringExtra("BookingReference"),
                    intent?.getStringExtra("source_language_code"),
                    (translator as? Resource.Success<LanguageTranslatorConfig?>)?.response
                )
            }
        }


    }
}
