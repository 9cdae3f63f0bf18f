/*
 * Defines a closed set of singleton booking states, compared by identity.
 */
package com.callarix.block_common_models.booking

/**
 * Sealed, so an exhaustive when over these objects needs no else branch.
 */
sealed class BookingState {
    object NoBookState : BookingState()
    object Expired : BookingState()
    object PreDeparture : BookingState()
    object InsidePreDeparture : BookingState()
    object TravelImminent : BookingState()
    object InResort : BookingState()
    object DayOfReturn : BookingState()
    object PostWelcomeHome : BookingState()
    object WelcomeHome : BookingState()
    object OnTrip : BookingState()
}
