package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.Composable
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import java.util.Locale

/**
 * Builds the impression label from the shown travel-document fields in a fixed order, joined by "
 * | ". With only "Nationality" and "Expiry Date" shown, the result is ("nationality |
 * expiry_date", 2). With nothing shown, it is (null, 0).
 */
@Composable
fun getLabelForAddTravelDocumentImpressionEvent(
    friendsFamilyPageItem: FriendsAndFamilyPageItem?, showNationality: Boolean,
    showTravelDocType: Boolean,
    showTravelDocNumber: Boolean,
    showCountryOfIssue: Boolean,
    showExpiry: Boolean,
): Pair<String?, Int> {
    var count = 0
    var analytics: String? = null
    // Locale.ROOT makes lowercasing independent of the device locale. Only spaces become
    // underscores; other characters pass through.
    if (showNationality) {
        count++
        analytics =
            friendsFamilyPageItem?.travelDocuments?.nationalityLabel?.trim()?.lowercase(Locale.ROOT)?.replace(
                " ", "_"
            )
    }
    if (showTravelDocType) {
        if (analytics != null) {
            // String concatenation writes a missing label as " | null".
            analytics += " | " + friendsFamilyPageItem?.travelDocuments?.travelDocTypeLabel?.trim()
                ?.lowercase(Locale.ROOT)?.replace(" ", "_")
            count++
        } else {
            // toString() turns a missing label into the text "null", so analytics is non-null from
            // here on and later fields append to it.
            analytics =
                friendsFamilyPageItem?.travelDocuments?.travelDocTypeLabel?.trim()?.lowercase(Locale.ROOT)
                    ?.replace(" ", "_").toString()
            count = 1
        }
    }
    if (showTravelDocNumber) {
        if (analytics != null) {
            analytics += " | " + friendsFamilyPageItem?.travelDocuments?.travelDocNumberLabel?.trim()
                ?.lowercase(Locale.ROOT)?.replace(" ", "_")
            count++
        } else {
            analytics =
                friendsFamilyPageItem?.travelDocuments?.travelDocNumberLabel?.trim()?.lowercase(Locale.ROOT)
                    ?.replace(" ", "_").toString()
            count = 1
        }
    }
    if (showCountryOfIssue) {
        if (analytics != null) {
            analytics += " | " + friendsFamilyPageItem?.travelDocuments?.countryOfIssueLabel?.trim()
                ?.lowercase(Locale.ROOT)?.replace(" ", "_")
            count++
        } else {
            analytics =
                friendsFamilyPageItem?.travelDocuments?.countryOfIssueLabel?.trim()?.lowercase(Locale.ROOT)
                    ?.replace(" ", "_").toString()
            count = 1
        }
    }
    if (showExpiry) {
        if (analytics != null) {
            analytics += " | " + friendsFamilyPageItem?.travelDocuments?.expiryLabel?.trim()
                ?.lowercase(Locale.ROOT)?.replace(" ", "_")
            count++
        } else {
            analytics =
                friendsFamilyPageItem?.travelDocuments?.expiryLabel?.trim()?.lowercase(Locale.ROOT)
                    ?.replace(" ", "_").toString()
            count = 1
        }
    }
    return Pair(
        analytics, count
    )
}
