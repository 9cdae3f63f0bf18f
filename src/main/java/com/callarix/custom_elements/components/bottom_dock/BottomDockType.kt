package com.callarix.custom_elements.components.bottom_dock

/**
 * Chooses which call-to-action buttons the bottom dock shows.
 */
enum class BottomDockType {
    PRIMARY_AND_SECONDARY_CTA,  // Primary and Secondary Buttons
    ONLY_PRIMARY_CTA,  // Only Primary Button
    ONLY_SECONDARY_CTA, // Only Secondary CTA
    PRIMARY_CTA_WITH_BUTTON_LINK // Primary Button with Button Link
}
