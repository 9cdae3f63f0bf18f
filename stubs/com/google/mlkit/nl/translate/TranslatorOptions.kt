// Stand-in for ML Kit Translate (com.google.mlkit:translate, not served here).
package com.google.mlkit.nl.translate

/**
 * Keeps the source and target languages; a language never set stays English.
 */
class TranslatorOptions private constructor(val sourceLanguage: String, val targetLanguage: String) {
    class Builder {
        private var source = TranslateLanguage.ENGLISH
        private var target = TranslateLanguage.ENGLISH
        fun setSourceLanguage(language: String) = apply { source = language }
        fun setTargetLanguage(language: String) = apply { target = language }
        fun build() = TranslatorOptions(source, target)
    }
}
