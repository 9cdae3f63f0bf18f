/*
 * Renders one friends-and-family passenger entry from a MyJet2FriendsAndFamilyDetails record and
 * an optional FriendsAndFamilyPageItem. The details record supplies the data: name, date of birth,
 * document number and audit date. The page item supplies the labels: edit-link texts, the assisted
 * travel title and the sub text. The view model resolves document names and masked-number
 * accessibility text, and reports whether the device is a tablet. Each row is a weighted text
 * column beside an edit link. The document row appears only when the passenger has a non-blank
 * document number, and the assisted travel row only when assisted travel details exist. The click
 * callbacks are not invoked here; each is handed on, together with the details record, to the
 * matching link or to passengerActionButtons.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_common_utils.DateUtils
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import unnamed.DeferredAction2
import unnamed.DescriptionSemanticsSwitch
import unnamed.DocumentEditClickHandler
import unnamed.FriendDescriptionSemantics
import unnamed.FriendDetailsCallback
import unnamed.FriendDocumentDescriptionSemantics
import unnamed.FriendsFamilyAccessibilitySemantics
import unnamed.Jet2SpacerHelper
import unnamed.AccessibilityDobDescription
import unnamed.LabelSemanticsSwitch
import unnamed.MultiCaseCallback
import unnamed.SwitchedDescriptionLambda

// Passenger card: name and date of birth, travel document and assisted travel rows,
// each with its edit link, followed by the passenger's action buttons and a divider.
@Composable
fun PassengerCard(
    model: MyJet2AccountViewModel,
    details: MyJet2FriendsAndFamilyDetails,
    item: FriendsAndFamilyPageItem?,
    onEditClick: (MyJet2FriendsAndFamilyDetails) -> Unit,
    onAccessibilityEditClick: (MyJet2FriendsAndFamilyDetails) -> Unit,
    onDocumentEditClick: (MyJet2FriendsAndFamilyDetails) -> Unit,
    onTravelDocumentClick: (MyJet2FriendsAndFamilyDetails) -> Unit,
    onAssistedTravelCTAClick: (String) -> Unit
)
{
    // Passed to DeferredAction2 for the passenger edit link and to SwitchedDescriptionLambda for
    // the document edit link's semantics.
    val FIRST_VALUE = 0

    // Both font families are rebuilt on every recomposition. They override only the font family of
    // the theme styles used below; size and weight come from the theme.
    val SANSERIF_SEMIBOLD = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold))
    val SANSERIF_REGULAR = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))
    val textAlign = TextAlign.Start

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val passengerDetails = item?.passengerDetails
        val ariaDescription = stringResource(R.string.details_accessibility_text)
        // The spoken label for the passenger and document edit links is the page's edit label, a
        // space, then the resource text. With a label "Edit" and a resource "details", this gives
        // "Edit details". When the page item or its label is null, the text starts with a bare
        // space.
        val fullAriaDescription = (passengerDetails?.editButtonLabel ?: "") + ' '.plus(ariaDescription)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // weight(1f, false) lets the text column take the space left over without forcing it
            // to fill that space, so the edit link beside it keeps its natural width.
            // clearAndSetSemantics replaces the semantics of everything inside with those built by
            // FriendDescriptionSemantics from the details and the model.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .weight(1f, false)
                    .clearAndSetSemantics(FriendDescriptionSemantics(details, model))
            )
            {
                Jet2Text(
                    text = "${details.forename} ${details.surname}",
                    modifier = Modifier
                        .padding(
                            top = Jet2Spacing.REGULAR.value,
                            end = Jet2Spacing.MEDIUM.value,
                            bottom = Jet2Spacing.REGULAR.value
                        )
                        .wrapContentHeight(),
                    style = localTypography.current.title5.copy(
                        fontFamily = SANSERIF_SEMIBOLD,
                        textAlign = textAlign,
                    ),
                    color = ColorTokens.slateDark
                )
                // A missing date of birth yields an empty string, so the second line still renders
                // but shows nothing.
                val dateOfBirth = details.dateOfBirth?.let { DateUtils.convertToDDMMYYYY(it) } ?: ""
                Jet2Text(
                    text = dateOfBirth,
                    modifier = Modifier
                        .semantics(properties = AccessibilityDobDescription(model, dateOfBirth)),
                    style = localTypography.current.bodyNormal.copy(
                        fontFamily = SANSERIF_REGULAR,
                        textAlign = textAlign
                    ),
                    color = ColorTokens.slateBase
                )
            }
            // The visible text of the link is cleared from accessibility and replaced by a node
            // built from fullAriaDescription and the constant 1.
            Box(
                modifier = Modifier.clearAndSetSemantics(MultiCaseCallback(fullAriaDescription, 1)),
                contentAlignment = Alignment.TopStart
            )
            {
                // This is the same label used to build fullAriaDescription, and it also falls back
                // to an empty string.
                val name = item?.passengerDetails?.editButtonLabel ?: ""
                // The details record and onEditClick go to the link only inside DeferredAction2,
                // together with FIRST_VALUE.
                Jet2ButtonLink(
                    name,
                    DeferredAction2(FIRST_VALUE, onEditClick, details),
                    null,
                    null,
                    null,
                    buttonLinkType = ButtonLinkType.ButtonLinkSecondary,
                    buttonLinkState = ButtonLinkState.None,
                    selected = false
                )
            }
        }

        // The document row is skipped when there is no travel document, no number, or a number
        // that is only whitespace. For example, a number of "   " produces no row.
        details.travelDocument?.documentNumber?.takeIf { it.isNotBlank() }?.let { documentNumber ->
            val accessibilityTextForMaskedText = model.getAccessibilityDescriptionForMaskedText(details.travelDocument?.documentNumber ?: "")
            // The model returns a triple. The document name and number are filled into the
            // masked-number resource only when its third element is true, with each null element
            // replaced by an empty string. Otherwise value is empty, and that empty text is what
            // reaches both semantics builders below.
            val value = accessibilityTextForMaskedText.takeIf { it.third }?.let { triple ->
                stringResource(
                    R.string.fnf_travel_document_masked_accessibility,
                    triple.first ?: "",
                    triple.second ?: ""
                )
            } ?: ""

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .weight(1f, false)
                        .clearAndSetSemantics(
                            FriendDocumentDescriptionSemantics(
                                model, details, value
                            )
                        )
                )
                {
                    // The document type id is resolved to a display name through the model. A null
                    // name renders as an empty title.
                    Jet2Text(
                        text = model.getDocumentName(details.travelDocument?.documentTypeId) ?: "",
                        modifier = Modifier
                            .padding(
                                top = Jet2Spacing.REGULAR.value,
                                end = Jet2Spacing.MEDIUM.value,
                                bottom = Jet2Spacing.REGULAR.value
                            )
                            .wrapContentHeight(),
                        style = localTypography.current.title5.copy(
                            fontFamily = SANSERIF_SEMIBOLD,
                            textAlign = textAlign,
                        ),
                        color = ColorTokens.slateDark
                    )
                    // The number is shown exactly as stored. Its spoken form comes from value
                    // through DescriptionSemanticsSwitch with the constant 3.
                    Jet2Text(
                        text = documentNumber,
                        modifier = Modifier
                            .semantics(properties = DescriptionSemanticsSwitch(value, 3)),
                        style = localTypography.current.bodyNormal.copy(
                            fontFamily = SANSERIF_REGULAR,
                            textAlign = textAlign
                        ),
                        color = ColorTokens.slateBase
                    )
                }
                // This reuses the passenger row's spoken label, so both edit links announce the
                // same text.
                Box(
                    modifier = Modifier.clearAndSetSemantics(
                        SwitchedDescriptionLambda(fullAriaDescription, FIRST_VALUE)
                    ),
                    contentAlignment = Alignment.TopStart
                )
                {
                    // The document edit link reuses the passenger edit label, not a
                    // document-specific one. Its click target wraps onDocumentEditClick with this
                    // passenger's details.
                    Jet2ButtonLink(
                        item?.passengerDetails?.editButtonLabel ?: "",
                        DocumentEditClickHandler(onDocumentEditClick, details),
                        null,
                        null,
                        null,
                        buttonLinkType = ButtonLinkType.ButtonLinkSecondary,
                        buttonLinkState = ButtonLinkState.None,
                        selected = false
                    )
                }
            }
        }

        // The audit date is computed outside the assisted travel block. It becomes an empty string
        // when there are no assisted travel details or no audit time. The result feeds both the
        // visible sub text and the column semantics.
        val lastEditedOn =
            (details.assistedTravelDetails?.auditDateTime)?.let {
                DateUtils.convertToDDMMYYYY(it)
            } ?: ""
        // Assisted Travel Section
        details.assistedTravelDetails?.let {
            // The row's presence depends on details, but its title and labels come from item. When
            // item is null the row still appears, with empty texts.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .weight(1f, false)
                        .clearAndSetSemantics(
                            FriendsFamilyAccessibilitySemantics(
                                item, model, lastEditedOn
                            )
                        )
                )
                {
                    Jet2Text(
                        text = item?.assistedTravel?.assistedTravelTitle ?: "",
                        modifier = Modifier
                            .padding(
                                top = Jet2Spacing.REGULAR.value,
                                end = Jet2Spacing.MEDIUM.value,
                                bottom = Jet2Spacing.REGULAR.value
                            )
                            .wrapContentHeight(),
                        style = localTypography.current.title5.copy(
                            fontFamily = SANSERIF_SEMIBOLD,
                            textAlign = textAlign,
                        ),
                        color = ColorTokens.slateDark
                    )
                    // The sub text and the date are joined with one space. If the sub text is
                    // null, only the date is shown. If the date is empty, the sub text is shown
                    // with a trailing space.
                    Jet2Text(
                        text = item?.assistedTravel?.editSubText?.let {
                            "$it $lastEditedOn"
                        } ?: lastEditedOn,
                        style = localTypography.current.bodyNormal.copy(
                            fontFamily = SANSERIF_REGULAR,
                            textAlign = textAlign
                        ),
                        color = ColorTokens.slateBase
                    )
                }

                // The label is built the same way as fullAriaDescription but starts from the
                // assisted travel edit label. The constant 2 goes with it into
                // LabelSemanticsSwitch.
                val priorityDetails = (item?.assistedTravel?.editButtonLabel ?: "") + ' '.plus(ariaDescription)

                Box(
                    modifier = Modifier.clearAndSetSemantics(
                        LabelSemanticsSwitch(priorityDetails, 2)
                    ),
                    contentAlignment = Alignment.TopStart
                )
                {
                    // The assisted travel edit link wraps onAccessibilityEditClick, not
                    // onEditClick, with this passenger's details.
                    Jet2ButtonLink(
                        item?.assistedTravel?.editButtonLabel ?: "",
                        FriendDetailsCallback(onAccessibilityEditClick, details),
                        null,
                        null,
                        null,
                        buttonLinkType = ButtonLinkType.ButtonLinkSecondary,
                        buttonLinkState = ButtonLinkState.None,
                        selected = false
                    )
                }
            }
        }

        // The tablet flag is read from the model here and passed on. onTravelDocumentClick and
        // onAssistedTravelCTAClick are used only through this call.
        val isTablet = model.isTablet()
        passengerActionButtons(details, item, isTablet, onTravelDocumentClick, onAssistedTravelCTAClick)

        // Large spacing both above the divider and below it, at 297, keeps the gap around the
        // divider even between consecutive passenger cards.
        Jet2SpacerHelper(Jet2Spacing.LARGE, Modifier)

        Jet2Divider()

        Spacer(modifier = Modifier.height(Jet2Spacing.LARGE.value))
    }
}
