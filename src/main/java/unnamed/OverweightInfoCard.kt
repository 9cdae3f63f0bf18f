/*
 * Draws a row with an icon and a sentence that embeds the weight, bolding the weight and styling a
 * help phrase. Each text falls back to a string resource when the config or its field is null.
 * When accessibility services are on, the whole text box calls onClick. Otherwise a ClickableText
 * sends taps to HelpLinkClickHandler, which receives the annotated text carrying the HELP_LINK
 * annotation.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.dorvotia.R
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_utils.ComposeDimen

class OverweightInfoCard(
    val dorvotiaConfig: DorvotiaConfig?,
    val weight: String,
    val onClick: () -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is decorative and has no content description, so screen readers skip it.
            Image(
                painter = painterResource(R.drawable.overweight_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp, top = 16.dp)
            )
            // The accessibility state is read from the system service during composition; nothing
            // here subscribes to later changes.
            val context = LocalContext.current
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            val isAccessibilityEnabled = accessibilityManager.isEnabled

            val overweightText = dorvotiaConfig?.overweightText
                ?: context.getString(R.string.overweight_text_default)

            val overweightSubText = dorvotiaConfig?.overweightSubText
                ?: context.getString(R.string.overweight_subtext_default)

            // Every capital X in the text becomes the weight, so "Over X kg" with weight "23"
            // gives "Over 23 kg"; a lowercase x is left as it is.
            val formattedText = overweightText.replace("X", weight).trim()

            // The spans are keyed on both strings, so they are rebuilt only when the final text or
            // the subtext changes.
            val annotatedText = remember(formattedText, overweightSubText) {
                buildAnnotatedString {
                    append(formattedText)
                    // Highlight weight
                    val weightPattern = Regex("\\b$weight\\s*kg\\b", RegexOption.IGNORE_CASE)
                    // Only the first match is bolded. For "Over 23 kg" the pattern matches "23
                    // kg", and range.last + 1 turns the inclusive range into the exclusive end
                    // that addStyle expects. With no match, the text stays unstyled.
                    weightPattern.find(formattedText)?.let { match ->
                        addStyle(
                            style = SpanStyle(fontWeight = FontWeight.Bold),
                            start = match.range.first,
                            end = match.range.last + 1
                        )
                    }

                    // Highlight subtext and make it clickable
                    val pattern = Regex(Regex.escape(overweightSubText), RegexOption.IGNORE_CASE)
                    // The subtext is escaped so it matches literally, ignoring case. If it does
                    // not occur in the formatted text, no underline or annotation is added.
                    pattern.find(formattedText)?.let { match ->
                        addStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline
                            ),
                            start = match.range.first,
                            end = match.range.last + 1
                        )
                        // The annotation covers exactly the underlined range, which ties the tag
                        // to the visibly styled phrase.
                        addStringAnnotation(
                            tag = "HELP_LINK",
                            annotation = "customer_helper",
                            start = match.range.first,
                            end = match.range.last + 1
                        )
                    }
                }
            }

            // With accessibility on, taps are not tested per character; the whole padded box is
            // one click target that calls onClick directly.
            if (isAccessibilityEnabled) {
                Box(
                    modifier = Modifier
                        .padding(
                            start = 12.dp,
                            top = ComposeDimen.dp_16,
                            end = ComposeDimen.dp_16,
                            bottom = ComposeDimen.dp_16
                        )
                        .clickable { onClick() },
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = annotatedText,
                        style = TextStyle(
                            color = colorResource(id = R.color.overweight_card_text_color),
                            fontSize = ComposeDimen.sp_14,
                            fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                            lineHeight = 21.sp
                        )
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .padding(
                            start = 12.dp,
                            top = ComposeDimen.dp_16,
                            end = ComposeDimen.dp_16,
                            bottom = ComposeDimen.dp_16
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // ClickableText passes the tapped character offset to the remembered handler,
                    // which is recreated only when the annotated text or onClick changes.
                    ClickableText(
                        text = annotatedText,
                        style = TextStyle(
                            color = colorResource(id = R.color.overweight_card_text_color),
                            fontSize = ComposeDimen.sp_14,
                            fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                            lineHeight = 21.sp
                        ),
                        onClick = remember(annotatedText, onClick) {
                            HelpLinkClickHandler(annotatedText, onClick)
                        }
                    )
                }
            }
        }
    }
}
