/*
 * Renders a VPN troubleshooting FAQ as a screen with rounded top corners in Jetpack Compose.
 * VpnTroubleshootUI builds a Scaffold whose top bar is VpnTroubleshootTopBar and whose body is a
 * LazyColumn holding HeaderSection and one ExpandableFAQItem per FAQSection from
 * VpnTroubleshootModel. Each item wraps ExpandsFAQContent in a Jet2Collapse, which shows HTML
 * description text followed by optional headers and bullet lists. Toggles and links that don't
 * point to the support mail address go back out through the onFAQClick and onLinkClick callbacks
 * passed down from VpnTroubleshootUI. Support-mail links are handled here by launching a mail
 * composer, and the close button reports back through dismissDialog.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

import com.callarix.custom_elements.components.collapse.Jet2Collapse
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.components.text.toAnnotatedString
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.model.FAQSection
import com.callarix.ui_homescreen.model.VpnTroubleshootModel

/**
 * One collapsible FAQ row, with the section title as the header and ExpandsFAQContent as the body.
 * Every toggle is forwarded to onFAQClick with the state the item has just moved to and the
 * section title, so callers can tell opens from closes by the Boolean.
 */
@Composable
fun ExpandableFAQItem(
    section: FAQSection,
    onFAQClick: (isCtaClicked: Boolean, itemTitle: String) -> Unit,
    onLinkClick: (String) -> Unit
) {
    val haptic = LocalHapticFeedback.current
    // Resolved here and passed down so the body can tell support-mail links from other links by a
    // substring match on the link URL.
    val supportEmail = stringResource(id = R.string.vpn_troubleshoot_support_mail)
    Jet2Collapse(
        section.title,
        false,
        false,
        {
            ExpandsFAQContent(section, supportEmail, onLinkClick)
        }
    ) { isExpanded ->
        // Add haptic feedback only when collapsing (isExpanded == false)
        if (!isExpanded) {
            // Only the collapsing direction vibrates; expanding gives no haptic.
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        // Runs on both directions, after the haptic when collapsing.
        onFAQClick(isExpanded, section.title)
    }
}

/**
 * Body of an expanded FAQ item: the HTML description followed by the
 * optional headers and bullet lists of the section.
 */
@Composable
fun ExpandsFAQContent(
    section: FAQSection,
    supportMailAddress: String,
    onLinkClick: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        // An empty description skips the whole text block, but the header and bullet loop below
        // still runs, so a section can consist of lists only.
        if (section.description.isNotEmpty()) {
            // The Jet2Text below receives the raw HTML string, so this parsed Spanned is used only
            // to find link spans and their character ranges for the accessibility actions.
            val spanned = HtmlCompat.fromHtml(
                section.description, HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Action labels are cut from this annotated copy's text, using start and end offsets
            // taken from the Spanned.
            val spannableString = spanned.toAnnotatedString()
            // Suppose the parsed description has one URLSpan whose url contains the support
            // address and covers the visible words "email us" at characters 10 to 18. The text
            // then gets one custom action labelled "email us". Spans pointing anywhere else get no
            // action and are reached only through onLinkClick.
            Jet2Text(
                text = section.description,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .semantics {
                        // Expose the support mail links as accessibility actions
                        customActions = spanned.getSpans(
                            0, spanned.length, URLSpan::class.java
                        ).filter { txtSpan ->
                            txtSpan.url.contains(supportMailAddress)
                        }.map { txtSpan ->
                            CustomAccessibilityAction(
                                label = spannableString.text.substring(
                                    spanned.getSpanStart(txtSpan),
                                    spanned.getSpanEnd(txtSpan)
                                )
                            ) {
                                // The lambda's result tells the accessibility service whether the
                                // action ran. It is true once the mail activity starts, and false
                                // when no activity can handle the mailto intent.
                                try {
                                    // The intent is built from the support address alone, not from
                                    // the span's url, so anything else in the original link is not
                                    // carried into the composer.
                                    context.startActivity(
                                        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$supportMailAddress"))
                                    )
                                    true
                                } catch (e: ActivityNotFoundException) {
                                    false
                                }
                            }
                        }
                    }, style = LocalTypography.current.bodyNormal.copy(
                    color = ColorTokens.slateBase,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                    textAlign = TextAlign.Start
                ), color = ColorTokens.slateBase, linkColor = ColorTokens.blueBase,
                isHtml = true,
                onLinkClick = { link ->
                    if (link.contains(supportMailAddress)) {
                        // Touch taps use the same mailto launch as the accessibility action. When
                        // no mail app can take the intent, the exception is caught and the tap has
                        // no visible effect.
                        try {
                            context.startActivity(
                                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$supportMailAddress"))
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                    } else {
                        // Every link whose url does not contain the support address is handed to
                        // the caller, which decides how to open it.
                        onLinkClick(link)
                    }
                }
            )
        }
        /**Section Content**/
        section.list.forEachIndexed { index, subSection ->
            //Section Header
            subSection.header?.let {
                // The header at index 0 gets 4dp top padding, matching the description's own top
                // padding. Headers at any later index, for example index 2, get 16dp to separate
                // sub-sections.
                Jet2Text(
                    text = it,
                    modifier = if (index != 0) Modifier.padding(top = 16.dp)
                    else Modifier.padding(top = 4.dp),
                    style = LocalTypography.current.title5.copy(
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                        textAlign = TextAlign.Start
                    ),
                    color = ColorTokens.slateBase,

                    )
            }
            //List item
            subSection.listItems?.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A 4dp filled circle serves as the bullet. It is shifted 8dp down inside a
                    // top-aligned row, so it stays beside the first line when the item text wraps.
                    Box(
                        modifier = Modifier
                            .offset(y = 8.dp)
                            .size(4.dp)
                            .background(ColorTokens.slateBase, shape = CircleShape)
                    )
                    // A null entry still draws a bullet with empty text rather than being skipped.
                    // A null listItems list draws no rows at all.
                    Jet2Text(
                        text = item ?: "",
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .align(Alignment.Top),
                        style = LocalTypography.current.bodyNormal.copy(
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                            textAlign = TextAlign.Start
                        ),
                        color = ColorTokens.slateBase,
                    )
                }
            }
        }
    }
}

/**
 * Full-screen composable that displays an expandable FAQ (Frequently Asked Questions)
 * for VPN Troubleshooting. The layout is divided into a top bar, scrollable content,
 * and sectioned FAQ items sourced from [VpnTroubleshootModel].
 *
 * @param isLargeTablet Flag indicating if the UI should adjust for large tablet display.
 * @param dismissDialog Callback for dismissing the dialog.
 */
@Composable
fun VpnTroubleshootUI(
    isLargeTablet: Boolean = false,
    dismissDialog: () -> Unit,
    onFAQClick: (isExpanded: Boolean, itemTitle: String) -> Unit,
    onLinkClick: (String) -> Unit
) {
    // The model supplies the header title, the header description and the ordered FAQ sections. It
    // is constructed here rather than received as a parameter.
    val model = VpnTroubleshootModel()
    val data: List<FAQSection> = model.faqSectionData
    // Adjust height for tablet or phone
    val mobHeight = Modifier.fillMaxHeight(.98f)
    // Phones take 98% of the available height, leaving the remaining 2% unused. Large tablets fill
    // the whole space with 12dp kept free at the bottom.
    val largeTabHeight = Modifier.fillMaxSize().padding(bottom = 12.dp)

    // The clip rounds only the two top corners, and the bottom stays square. The top bar is given
    // an empty title, and its close callback ignores the Boolean it receives and simply calls
    // dismissDialog.
    Scaffold(
        modifier = Modifier.then(if (isLargeTablet) largeTabHeight else mobHeight)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        topBar = {
            VpnTroubleshootTopBar(
                title = "",
                isLargeTablet = isLargeTablet,
                onCloseClick = { dismissDialog() })
        }, content = { paddingValues ->
            // Main scrollable content
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = if (isLargeTablet) Jet2Spacing.MEDIUM.value else 0.dp,
                    end = if (isLargeTablet) Jet2Spacing.MEDIUM.value else 0.dp,
                    bottom = if (isLargeTablet) 24.dp else 40.dp
                ),
                userScrollEnabled = true
            ) {
                // Top spacing below content
                item("vpn_troubleshoot_top") {
                    (if (isLargeTablet) Jet2Spacing.EXTRA_LARGE.value else Jet2Spacing.SMALL.value).let { height ->
                        Spacer(modifier = Modifier.height(height))
                    }
                }

                // Header section
                item("vpn_troubleshoot_header") {
                    // The header is a lazy item rather than part of the top bar, so it scrolls
                    // away with the FAQ rows while the close button stays fixed.
                    HeaderSection(
                        model.title,
                        model.description,
                    )
                }

                // FAQ accordion items
                items(data.size, key = { index -> index }) { index ->
                    ExpandableFAQItem(
                        section = data[index],
                        onFAQClick = onFAQClick,
                        onLinkClick = onLinkClick,
                    )
                }
                // This trailing spacer has no explicit key. The FAQ rows are keyed by index, so
                // sections are tracked by position rather than by content. Those integer keys
                // cannot collide with the string keys of the two leading items.
                item {
                    // Adds 20dp below the last FAQ row on top of the LazyColumn's bottom content
                    // padding. That padding is 40dp on phones and 24dp on large tablets, so a
                    // phone ends with 60dp of space in total.
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        },
    )
}

/**
 * Header section containing the title and description for the FAQ page.
 *
 * @param headerTitle Title text shown at top.
 * @param headerDescription Short description text under the title.
 */
@Composable
fun HeaderSection(headerTitle: String, headerDescription: String) {
    // The title uses the title3 style in semibold, with LARGE spacing above and MEDIUM spacing
    // below. It fills the full width, so start alignment places it at the list's start content
    // padding.
    Jet2Text(
        text = headerTitle,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = Jet2Spacing.LARGE.value,
                bottom = Jet2Spacing.MEDIUM.value
            ),
        style = LocalTypography.current.title3.copy(
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
            textAlign = TextAlign.Start
        ),
        color = ColorTokens.slateDark,
    )
    // The description uses the body style in slateBase, the same colour as the FAQ body text,
    // while the title above uses slateDark.
    Jet2Text(
        text = headerDescription,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Jet2Spacing.MEDIUM.value),
        style = LocalTypography.current.bodyNormal.copy(
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
            textAlign = TextAlign.Start
        ),
        color = ColorTokens.slateBase,
    )
}

/**
 * Top bar for the FAQ page with close icon and title.
 * Handles large tablet layout and accessible focus management.
 *
 * @param title Screen title.
 * @param icon Drawable resource for close button.
 * @param contentDescription Accessibility description for the icon.
 * @param isLargeTablet Indicates if UI is for large tablets.
 * @param onCloseClick Callback for close button click.
 */
@Composable
fun VpnTroubleshootTopBar(
    title: String,
    icon: Int = R.drawable.ic_vpn_close,
    contentDescription: String? = stringResource(id = com.callarix.block_widget.R.string.close_btn),
    isLargeTablet: Boolean = false,
    onCloseClick: (Boolean) -> Unit,
) {
    // Captured here so the click lambda can fire a long-press haptic before handing control to
    // onCloseClick.
    val hapticFeedback = LocalHapticFeedback.current

    // Request focus to top bar when UI loads
    val focusRequester = remember { FocusRequester() }

    // Stacks the 60dp bar above a full-width 1dp divider.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The button's spoken name comes from the semantics block, while the icon inside gets
            // an empty description. The name is therefore set once, on the button, and the icon
            // adds none.
            IconButton(
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onCloseClick(true)
                },
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .semantics {
                        // A null contentDescription becomes an empty label rather than leaving the
                        // property unset.
                        this.contentDescription = contentDescription ?: ""
                    }
                    .focusRequester(focusRequester) // initial accessibility focus
                    .focusable()
                    .then(if (isLargeTablet) Modifier.padding(start = 6.dp) else Modifier)
            ) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    tint = Color.Unspecified
                )
            }
            // The title's start padding is 6dp larger on tablets, matching the extra 6dp start
            // padding on the close button, so the gap between icon and title stays the same. That
            // gives 45dp on phones and 51dp = 45 + 6 on large tablets.
            Jet2Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .then(if (isLargeTablet) Modifier.padding(start = 51.dp) else Modifier.padding(start = 45.dp)),
                style = LocalTypography.current.bodyLarge.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_semibold)),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                ),
                color = colorResource(id = com.callarix.holidays.ui_myjet2_account.R.color.black),
            )
        }

        Divider(
            color = ColorTokens.stoneDark,
            thickness = 1.dp
        )
    }
    // Keyed on Unit, this runs once when the top bar enters composition and does not re-run on
    // recomposition. By then the focusRequester has been attached by the modifier above, so focus
    // lands on the close button when the screen opens.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
