/*
 * Exposes the V1 activity's class name as the user action name for confirmDeparture.
 */
package com.callarix.ui_smart_search.ui.activity

val activityClassName = DepartureSelectorActivityV1::class.java.name
