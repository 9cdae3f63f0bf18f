// Stand-in for ML Kit Translate (com.google.mlkit:translate, not served here): language tags only.
package com.google.mlkit.nl.translate

import java.util.Locale

object TranslateLanguage {
    const val ENGLISH = "en"

    /** The language part of a BCP-47 tag, or null for a blank tag. */
    @JvmStatic
    fun fromLanguageTag(tag: String): String? =
        Locale.forLanguageTag(tag).language.takeIf { it.isNotEmpty() }

    /** The languages it can translate: here every ISO 639 language code. */
    @JvmStatic
    fun getAllLanguages(): List<String> = Locale.getISOLanguages().toList()
}
