package unnamed

import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

// Written from its callers (the personal details sheets' update and error collectors): each names the analytics
// modal after the section heading, e.g. "date_of_birth" and "_modal" give "date_of_birth_modal" (a null heading
// gives "null_modal", as a string template does). The callers use these names for the same step.
object AnalyticsTracker {
    fun track(heading: String?, suffix: String, data: PersonalDetailsAnalyticsData?) {
        data?.modalName = heading + suffix
    }

    fun trackModal(heading: String?, suffix: String, data: PersonalDetailsAnalyticsData?) = track(heading, suffix, data)

    fun trackModalEvent(heading: String?, suffix: String, data: PersonalDetailsAnalyticsData?) = track(heading, suffix, data)

    fun trackPopUp(heading: String?, suffix: String, data: PersonalDetailsAnalyticsData?) = track(heading, suffix, data)

    fun trackPhoneNumberUpdateAction(heading: String?, suffix: String, data: PersonalDetailsAnalyticsData?) = track(heading, suffix, data)

    fun applyModalTitle(heading: String?, suffix: String, data: PersonalDetailsAnalyticsData?) = track(heading, suffix, data)

    fun applySectionTitle(heading: String?, suffix: String, data: PersonalDetailsAnalyticsData?) = track(heading, suffix, data)

    fun DisplayInspirationalImage(heading: String?, suffix: String, data: PersonalDetailsAnalyticsData?) = track(heading, suffix, data)
}
