/*
 * Small Android helpers that copy text to the clipboard, turn HTML into trimmed plain text, detect
 * markup, check the screen size bucket and strip paragraph tags.
 */
package com.callarix.custom_elements.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.callarix.custom_elements.R

object Utility {
    fun copyToClipboard(context : Context, text : String) {
        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        val clip = ClipData.newPlainText(context.getString(R.string.copiedText), text)
        // If the clipboard service is unavailable, the copy is skipped without an error.
        clipboard?.setPrimaryClip(clip)
    }

    fun htmlToPlainText(html: String): String {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
    }

    fun isHtmlText(text: String): Boolean {
        // Any "<" followed by one or more non-">" characters and then a ">" counts, so "1 < 2 > 0"
        // is true while "a < b" is false.
        val htmlPattern = ".*<[^>]+>.*"
        // matches must cover the whole string, and "." also matches line breaks, so multi-line
        // text with a tag returns true.
        return text.matches(htmlPattern.toRegex(RegexOption.DOT_MATCHES_ALL))
    }

    fun isTablet(ctx: Context): Boolean {
        val configuration = ctx.resources.configuration
        // Both the large and the extra-large screen size buckets pass this comparison.
        return (configuration.screenLayout and android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK) >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    fun String.removeParagraphTags(): String =
        this.replace("<p>", "", true)
            .replace("</p>", "", true)
            .trim()
}
