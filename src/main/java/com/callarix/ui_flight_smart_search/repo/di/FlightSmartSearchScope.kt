/*
 * Declares a custom javax.inject scope annotation whose retention keeps it visible at runtime.
 */
package com.callarix.ui_flight_smart_search.repo.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FlightSmartSearchScope
