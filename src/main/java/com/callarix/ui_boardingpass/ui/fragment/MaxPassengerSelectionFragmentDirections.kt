/*
 * Describes one navigation action, from the passenger-selection screen to the passengers-exceeded
 * screen. A nested data class carries the arguments and supplies the action's resource id. The
 * companion factory is the entry point for building it, because the outer class has a private
 * constructor.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.model.FlightDataItem
import java.io.Serializable

class MaxPassengerSelectionFragmentDirections private constructor() {
  /**
   * outbound and holidayType come last and have defaults, so callers may omit them, yet both are
   * still written to the Bundle with their default values.
   */
  data class ActionMaxPassengerSelectionFragmentToMaxPassengersExceededFragment(
    val flightDataItem: FlightDataItem,
    val bookingRef: String,
    val surname: String,
    val selectedPassCount: String,
    val remainingPassCount: String,
    val outBoundCount: Int,
    val inBoundCount: Int,
    val bookingState: String,
    val pageRef: String,
    val outbound: Boolean = false,
    val holidayType: String = ""
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_maxPassengerSelectionFragment_to_maxPassengersExceededFragment

    /**
     * This is a getter, so each access builds a new Bundle. FlightDataItem goes through the same
     * Parcelable-first choice and failure as in the argument class.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
        result.putParcelable("flightDataItem", this.flightDataItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
        result.putSerializable("flightDataItem", this.flightDataItem as
            Serializable)
      } else {
        throw UnsupportedOperationException(FlightDataItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("bookingRef", this.bookingRef)
      result.putString("surname", this.surname)
      // The pass counts travel as strings while outBoundCount and inBoundCount travel as ints, so
      // the receiving screen must read each key with the matching getter.
      result.putString("selectedPassCount", this.selectedPassCount)
      result.putString("remainingPassCount", this.remainingPassCount)
      result.putInt("outBoundCount", this.outBoundCount)
      result.putInt("inBoundCount", this.inBoundCount)
      result.putString("bookingState", this.bookingState)
      result.putBoolean("outbound", this.outbound)
      result.putString("holidayType", this.holidayType)
      result.putString("pageRef", this.pageRef)
      return result
    }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers hand it to navigation without depending on
     * the concrete class. Its parameter order and defaults match the data class.
     */
    fun actionMaxPassengerSelectionFragmentToMaxPassengersExceededFragment(
      flightDataItem: FlightDataItem,
      bookingRef: String,
      surname: String,
      selectedPassCount: String,
      remainingPassCount: String,
      outBoundCount: Int,
      inBoundCount: Int,
      bookingState: String,
      pageRef: String,
      outbound: Boolean = false,
      holidayType: String = ""
    ): NavDirections =
        ActionMaxPassengerSelectionFragmentToMaxPassengersExceededFragment(flightDataItem,
        bookingRef, surname, selectedPassCount, remainingPassCount, outBoundCount, inBoundCount,
        bookingState, pageRef, outbound, holidayType)
  }
}
