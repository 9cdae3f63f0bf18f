/*
 * Wraps one home response as its list of section DTOs, kept in order.
 */
package com.callarix.ui_homescreen.model

data class HomeResponseDto(val sections: List<HomeSectionDto>)
