/*
 * Region and country names, compared with geocoded address fields to classify the position.
 */
package com.callarix.ui_flight_smart_search.ui.departure.location

const val ADMIN_AREA_NORTHERN_IRELAND = "Northern Ireland"
const val ADMIN_AREA_ENGLAND = "England"
const val COUNTRY_IRELAND = "Ireland"
const val COUNTRY_ENGLAND = "United Kingdom"
