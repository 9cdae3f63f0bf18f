package com.callarix.ui_homescreen.model

/** Tags of the essentials that the essentials screen treats apart (EssentialData.essentialType). */
object EssentialType {
    const val EXPERIENCE = "excursion"
}
