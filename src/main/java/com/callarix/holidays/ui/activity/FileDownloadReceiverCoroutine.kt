/*
 * Suspends while collecting the translator flow, handing each value to a collector that holds the
 * intent and context.
 */
package com.callarix.holidays.ui.activity

import android.content.Context
import android.content.Intent

internal suspend fun MainActivity.collectLanguageTranslator(
    intent: Intent?,
    context: Context,
) {
    languageTranslatorViewModel.languageTranslator.collect(LanguageTranslatorCollector(this, intent, context))
}
