/*
 * Fills the retire-OS activity's views from a successful config result and turns matching phrases
 * of the alternative text into clickable spans. Views that are not found are skipped through safe
 * calls.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.callarix.block_common_models.OSRetireConfig
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.activity.HyperlinkSpan
import com.callarix.ui_homescreen.ui.activity.RetireOSActivity

/**
 * Written from its caller: fills the retire-OS screen from its config (logo, texts, check button) and makes each
 * hyperlink text in the alternative text open its link.
 */
class OsRetireCallback(private val activity: RetireOSActivity, private val kind: Int) : (Resource<OSRetireConfig?>) -> Unit {
    override fun invoke(resource: Resource<OSRetireConfig?>) {
        // Any result other than Success, or a Success with a null response, leaves the screen
        // untouched.
        val config = (resource as? Resource.Success)?.response ?: return
        val strings = config.osRetireStrings
        activity.findViewById<ImageView>(R.id.imgLogo)?.let { logo ->
            Glide.with(activity).load(strings?.logoUrl).into(logo)
            logo.contentDescription = strings?.logoAccessibilityReadableText
        }
        activity.findViewById<TextView>(R.id.txtSubTitle)?.text = strings?.mainDescription
        activity.findViewById<Button>(R.id.btnCheck)?.text = strings?.ctaText
        // A null sub-description gives an empty string, so no link text can match it.
        val text = SpannableString(strings?.subDescriptionText.orEmpty())
        config.links?.forEach { link ->
            val linkText = link.hyperlinkText ?: return@forEach
            // Only the first occurrence gets a span: for the text "See help or help" and the link
            // "help", start is 4 and the span covers 4 to 8.
            val start = text.indexOf(linkText)
            if (start >= 0) text.setSpan(HyperlinkSpan(link, activity), start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        activity.findViewById<TextView>(R.id.txtAlternative)?.let {
            it.text = text
            // Without LinkMovementMethod the spans would show but would not receive clicks.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
