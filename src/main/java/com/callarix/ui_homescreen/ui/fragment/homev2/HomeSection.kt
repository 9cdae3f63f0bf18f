/*
 * Models each home screen section as a subtype of one sealed class that wraps that section's own
 * UI state, so a when over a HomeSection can cover every case without an else branch.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

sealed class HomeSection{
    /**
     * Data classes compare by their wrapped state, so equal states give equal sections.
     */
    data class DynamicInfoSection(val uiState: DynamicInfoBarUiState) : HomeSection()
    data class HeroImageSection(val uiState: HeroImageUiState) : HomeSection()
    data class BookingsSection(val uiState: BookingsUiState) : HomeSection()
    data class FeatureMessageCardSection(val uiState: FeatureMessageCardUiState) : HomeSection()
    data class ContentTileListModelSection(val uiState: ContentTileListModelSectionUiState) : HomeSection()
    data class HandyLinkListModelSection(val uiState: HandyLinkListModelSectionUiState) : HomeSection()
    data class RecentlyViewed(val uiState: RecentlyViewedUiState):HomeSection()
    data class Shortlist(val uiState: ShortlistedHotelsUiState):HomeSection()
}
