/*
 * Gson data model for a language translator screen's configuration, filled from JSON whose keys
 * are bound by @SerializedName rather than by property names. The root object groups header and
 * CTA labels, several popup texts, list items, a character limit and a handy phrases tree. All
 * nested classes are plain holders with no logic.
 */
package com.callarix.block_common_models.hpbs

import com.google.gson.annotations.SerializedName

/**
 * Every property but handyPhrasesTitle is nullable, so callers must null-check. Keys differ from
 * property names; for example "error_popup" fills ocrFailurePopUp. Renaming a property keeps
 * parsing intact, but changing a key string breaks it.
 */
data class LanguageTranslatorConfig(
    @SerializedName(value = "cta")
    val translatorCTA: TranslatorCTA?,
    @SerializedName(value = "header")
    val translatorHeader: TranslatorHeader?,
    @SerializedName(value = "download_complete_toast")
    val downloadCompleteToastConfigData: PopupConfigData?,
    @SerializedName(value = "error_popup")
    val ocrFailurePopUp: OCRFailurePopUp?,
    @SerializedName(value = "homepage_bottom_sheet")
    val homepageBottomSheetConfigData: PopupConfigData?,
    @SerializedName(value = "permission_popup")
    val permissionPopupConfigData: PopupConfigData?,
    @SerializedName(value = "storage_popup")
    val storagePopupConfigData: StoragePopupConfigData?,
    @SerializedName(value = "list_items")
    val listItems: List<TranslatorListItem>?,
    @SerializedName(value = "char_limit")
    val charLimit: Int?,
    @SerializedName(value = "handy_phrases")
    val handyPhrases: HandyPhrases?,
    @SerializedName(value = "handy_phrases_title")
    val handyPhrasesTitle: String
) {
    /**
     * Holds a title plus separate cancel and failed labels for the translate button.
     */
    data class TranslatorCTA(
        @SerializedName(value = "title")
        val title: String?,
        @SerializedName(value = "cancel_cta_title")
        val cancelCtaTitle: String?,
        @SerializedName(value = "failed_cta_title")
        val failedCtaTitle: String?
    )
    data class TranslatorHeader(
        @SerializedName(value = "image_path")
        val imagePath: String?,
        @SerializedName(value = "title")
        val title: String?,
        @SerializedName(value = "description")
        val description: String?
        ,
        @SerializedName(value = "header_title")
        val headerTitle: String?
    )

    /**
     * Each list entry is a title and subtitle pair under the "list_items" key.
     */
    data class TranslatorListItem(
        @SerializedName(value = "title")
        val title: String?,
        @SerializedName(value = "subtitle")
        val subtitle: String?
    )

    /**
     * One shape serves three keys: download_complete_toast, homepage_bottom_sheet and
     * permission_popup.
     */
    data class PopupConfigData(
        @SerializedName(value = "title")
        val title: String?,
        @SerializedName(value = "sub_title")
        val subTitle: String?,
        @SerializedName(value = "positive_cta_text")
        val positiveCTA: String?,
        @SerializedName(value = "negative_cta_text")
        val negativeCTA: String?
    )

   /**
    * Same four keys as PopupConfigData, but a separate type bound only to "storage_popup", so
    * either can change without affecting the other.
    */
   data class StoragePopupConfigData(
        @SerializedName(value = "title")
        val title: String?,
        @SerializedName(value = "sub_title")
        val subTitle: String?,
        @SerializedName(value = "positive_cta_text")
        val positiveCTA: String?,
        @SerializedName(value = "negative_cta_text")
        val negativeCTA: String?
    )

    /**
     * Uses "message" and a single "cta" instead of sub_title and the positive/negative pair.
     */
    data class OCRFailurePopUp(
        @SerializedName(value = "title")
        val title: String?,
        @SerializedName(value = "message")
        val message: String?,
        @SerializedName(value = "cta")
        val cta: String?,
    )

    /**
     * Handy phrases form a two-level tree of categories, each with its own list of phrases.
     */
    data class HandyPhrases(
        @SerializedName(value = "categories")
        val categories: List<Category>?
    )

    data class Category(
        @SerializedName(value = "title")
        val title: String?,
        @SerializedName(value = "phrases")
        val phrases: List<Phrase>?
    )

    /**
     * Each phrase carries only its display text.
     */
    data class Phrase(
        @SerializedName("text")
        val text: String?,
    )

}
