/*
 * Draws an info panel inside a column: HTML body text shown through a platform TextView, then a
 * row with a one-line underlined link on the left and, only when a promo code is present, a
 * tappable code with a copy icon on the right. Tapping the code passes it to onCopy, shows a short
 * toast, and, if accessibility is on, announces the same message. The code row merges its
 * children's semantics so screen readers hear one description, while the inner text and icon
 * expose nothing of their own. All inputs come in through the constructor, and invoke is called
 * from composition.
 */
package unnamed

import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_smart_search.R

/**
 * Holds only read-only inputs: htmlContent is parsed as HTML, accessibilityLabel may contain "*"
 * placeholders filled with the promo code, and onCopy receives the code string when the code row
 * is tapped.
 */
class PersonalisedInfoBar(
    private val htmlContent: String,
    private val promoCode: String?,
    private val accessibilityLabel: String?,
    private val onCopy: (String) -> Unit,
    private val toastMessage: String,
    private val linkText: String?,
    private val fontFamily: androidx.compose.ui.text.font.FontFamily,
    private val onLinkClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val context = LocalContext.current
        val view = LocalView.current
        // May be null if the service is unavailable, which is why the check at the click handler
        // uses a safe call.
        val accessibilityManager =
            context.getSystemService(AccessibilityManager::class.java)

        // Padding of 12 on every side and a spacing of 8 between the HTML text and the link row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ComposeDimen.dp_12, vertical = ComposeDimen.dp_12),
            verticalArrangement = Arrangement.spacedBy(ComposeDimen.dp_8),
            horizontalAlignment = Alignment.Start
        ) {
            // HTML text
            AndroidView(
                factory = { ctx ->
                    TextView(ctx).apply {
                        // The factory parses the HTML once when the view is created, and update
                        // parses it again on recomposition so that a changed htmlContent is shown;
                        // compact mode separates block elements with single line breaks.
                        text = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                update = { textView ->
                    textView.text = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
            )

            // Link and Promo Code
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Link text (left side)
                // Box controls the alignment of the link text
                Box(
                    modifier = Modifier
                        .weight(1f), // Allow Box to take available space
                    contentAlignment = Alignment.TopStart // Align content (Text) to top-start
                ) {
                    // A null linkText becomes an empty string, yet the text stays clickable.
                    // Because the Box is weighted, the unweighted code row is measured first, and
                    // the link gets the remaining width, ellipsizing to one line so it never
                    // pushes the code aside.
                    Text(
                        text = linkText ?: "",
                        modifier = Modifier
                            .padding(end = ComposeDimen.dp_5)
                            .clickable(onClick = onLinkClick),
                        style = TextStyle(
                            color = colorResource(R.color.promo_code_text_color),
                            fontSize = ComposeDimen.sp_14,
                            fontWeight = FontWeight.W400,
                            fontFamily = fontFamily,
                            letterSpacing = ComposeDimen.sp_0,
                            textDecoration = TextDecoration.Underline,
                            lineHeight = ComposeDimen.sp_14
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // Promo code with copy icon (right side)
                if (!promoCode.isNullOrBlank()) {
                    // Shown only for a non-blank code, so onCopy is never called with an empty or
                    // blank string.
                    Row(
                        modifier = Modifier
                            .semantics(mergeDescendants = true) {
                                // Every "*" in the label is replaced by the code; for example,
                                // label "Code *, tap to copy" with code "SAVE10" gives "Code
                                // SAVE10, tap to copy". A null label falls back to the bare code.
                                contentDescription =
                                    accessibilityLabel?.replace("*", promoCode ?: "")
                                        ?: (promoCode ?: "")
                                // An index above the default of zero places this row after its
                                // sibling elements in screen-reader traversal order.
                                traversalIndex = 1f
                            }
                            .clickable {
                                // Copy the code, then confirm with a toast and an accessibility announcement
                                onCopy(promoCode)
                                // Uses the context captured during composition, since composition
                                // locals can't be read inside the click lambda.
                                Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                                // Skips the announcement when the manager is null or accessibility
                                // is off, so only the toast appears.
                                if (accessibilityManager?.isEnabled == true) {
                                    view.announceForAccessibility(toastMessage)
                                }
                            },
                        horizontalArrangement = Arrangement.Absolute.Right,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Its own semantics are cleared so the code isn't read twice alongside the
                        // merged description of the row.
                        Text(
                            text = promoCode,
                            modifier = Modifier
                                .clearAndSetSemantics {},
                            style = TextStyle(
                                color = colorResource(R.color.promo_code_text_color),
                                fontSize = ComposeDimen.sp_16,
                                fontWeight = FontWeight.W600,
                                fontFamily = fontFamily,
                                letterSpacing = ComposeDimen.sp_0,
                                textDecoration = TextDecoration.Underline,
                                lineHeight = ComposeDimen.sp_16
                            )
                        )
                        Spacer(modifier = Modifier.width(ComposeDimen.dp_4))
                        // The icon is decorative, so it has no description and its semantics are
                        // cleared, keeping the merged row description as the only thing spoken.
                        Icon(
                            painter = painterResource(id = R.drawable.voucher_code_copy),
                            contentDescription = null,
                            modifier = Modifier
                                .size(ComposeDimen.dp_12)
                                .clearAndSetSemantics { traversalIndex = 2f },
                            tint = colorResource(R.color.promo_code_text_color),
                        )
                    }
                }
            }
        }
    }
}
