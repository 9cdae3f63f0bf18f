/*
 * Fetches the travel-inspiration blog config for the formatted destination and writes it into
 * HPBSViewModel's blog state. It picks family or non-family posts, then records the family status
 * and card availability in the analytics state.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.ui_homescreen.datasource.Resource

import java.util.Locale

internal class PersonalisedBlogLoader(
    private val model: HPBSViewModel,
    private val destination: String
) {

    suspend fun load() {
        val blogResult = model.getFormattedDestination(destination).let {
            model.homeInteractor.callTravelInspirationBlogConfig(it)
        }
        // Marked done before the result is checked, even when blogResult is null.
        model.isPersonalisedBlogCallDone.value = true
        // The match ignores case, so a passenger with personTypeCode "CHILD" selects family posts.
        // A null passenger list counts as non-family.
        if (model.singleAppBooking?.passenger?.any {
            it?.personTypeCode?.lowercase(Locale.ROOT) == "infant" || it?.personTypeCode?.lowercase(Locale.ROOT) == "child"
        } == true) {
            model.blogAnalyticsState.value?.familyStatus = "fam"
            model.blogPosts.value = Resource.Success(blogResult?.family)
        } else {
            model.blogAnalyticsState.value?.familyStatus = "non_fam"
            model.blogPosts.value = Resource.Success(blogResult?.nonFamily)
        }
        if (blogResult != null) {
            model.blogAnalyticsState.value?.cardAvailability = "available"
        } else {
            model.blogAnalyticsState.value?.cardAvailability = "not_available"
        }
    }
}
