/*
 * Immutable value holding fourteen String settings; numeric-looking ones need parsing before any
 * comparison.
 */
package com.callarix.block_common_models.flight.extensiblesetting

/**
 * Every parameter is non-null with no default, so all fourteen values must be supplied.
 */
data class ExtensibleSettingModel(val max_infant_age : String, val min_child_age : String, val max_child_age : String, val default_adults : String,
                             val default_children : String, val children_age_validation_info : String, val children_age_icon : String, val group_booking_contact : String,
                             val group_booking_form_url : String, val max_pax_per_room_excluding_infants : String, val max_rooms_per_booking : String,
                             val max_pax_beach : String, val max_pax_city_break : String, val max_pax_validation_info : String)
