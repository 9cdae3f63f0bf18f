package com.callarix.holidays.ui.fragment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.widget.TextView

/** Written from its caller (InboxMessageListFragment): makes the view's text a styled link between the given pieces. */
object SpanUtils {
    fun setSpannable(
        view: TextView, prefix: String, prefixSuffix: String, suffixPrefix: String, suffix: String,
        span: ClickableSpan, separator: String, style: Int
    ) {
        val link = view.text.toString()
        val builder = SpannableStringBuilder()
        listOf(prefix, prefixSuffix).filter { it.isNotEmpty() }.forEach { builder.append(it).append(separator) }
        val start = builder.length
        builder.append(link)
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyleSpan(style), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        listOf(suffixPrefix, suffix).filter { it.isNotEmpty() }.forEach { builder.append(separator).append(it) }
        view.text = builder
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
