/*
 * Packs the arguments for navigating from the live-flight bottom sheet into the boarding pass
 * navigation graph. Callers use the companion factory to build an ActionToBoardingPassNavGraph. A
 * NavController then reads its actionId and arguments. The arguments getter copies every property
 * into a Bundle under a key equal to the property name, so the destination must read those same
 * keys with matching types.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.holidays.R
import com.callarix.ui_boardingpass.model.FlightDataItem
import java.io.Serializable

class LiveFlightBottomSheetFragmentDirections {
  /**
   * Being a data class, equality, hashCode and copy cover all twelve constructor properties, so
   * two instances with the same values count as equal.
   */
  data class ActionToBoardingPassNavGraph(
    val passengers: BoardingPassPassengers,
    val flightDataItem: FlightDataItem,
    val bookingRef: String,
    val surname: String,
    val outbound: Boolean,
    val holidayType: String,
    val outBoundCount: Int,
    val inBoundCount: Int,
    val bookingState: String,
    val selectedPassCount: String,
    val remainingPassCount: String,
    val pageRef: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_liveFlightBottomSheetFragment_to_boarding_pass_nav_graph

    /**
     * The getter builds a new Bundle on every read. Because every property is a val, each read
     * gives the same contents.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime object. Parcelable is tested
        // first, so a type that implements both interfaces is stored as Parcelable. If it
        // implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(BoardingPassPassengers::class.java)) {
          result.putParcelable("passengers", this.passengers as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BoardingPassPassengers::class.java)) {
          result.putSerializable("passengers", this.passengers as Serializable)
        } else {
          throw UnsupportedOperationException(BoardingPassPassengers::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Takes the same Parcelable-then-Serializable path as passengers and fails the same way.
        if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
          result.putParcelable("flightDataItem", this.flightDataItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
          result.putSerializable("flightDataItem", this.flightDataItem as Serializable)
        } else {
          throw UnsupportedOperationException(FlightDataItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Types matter when reading these back: outBoundCount and inBoundCount are put as Int,
        // while selectedPassCount and remainingPassCount are put as String.
        result.putString("bookingRef", this.bookingRef)
        result.putString("surname", this.surname)
        result.putBoolean("outbound", this.outbound)
        result.putString("holidayType", this.holidayType)
        result.putInt("outBoundCount", this.outBoundCount)
        result.putInt("inBoundCount", this.inBoundCount)
        result.putString("bookingState", this.bookingState)
        result.putString("selectedPassCount", this.selectedPassCount)
        result.putString("remainingPassCount", this.remainingPassCount)
        result.putString("pageRef", this.pageRef)
        return result
      }

    /**
     * The text names the action by its longer form rather than by the class name.
     */
    override fun toString(): String =
      "ActionLiveFlightBottomSheetFragmentToBoardingPassNavGraph(passengers=$passengers" +
          ", flightDataItem=$flightDataItem, bookingRef=$bookingRef, surname=$surname" +
          ", outbound=$outbound, holidayType=$holidayType, outBoundCount=$outBoundCount" +
          ", inBoundCount=$inBoundCount, bookingState=$bookingState" +
          ", selectedPassCount=$selectedPassCount, remainingPassCount=$remainingPassCount" +
          ", pageRef=$pageRef)"
  }

  companion object {
    /**
     * Returns the NavDirections interface rather than the concrete class, so callers can pass it
     * straight to navigate.
     */
    public fun actionLiveFlightBottomSheetFragmentToBoardingPassNavGraph(
      passengers: BoardingPassPassengers,
      flightDataItem: FlightDataItem,
      bookingRef: String,
      surname: String,
      outbound: Boolean,
      holidayType: String,
      outBoundCount: Int,
      inBoundCount: Int,
      bookingState: String,
      selectedPassCount: String,
      remainingPassCount: String,
      pageRef: String
    ): NavDirections = ActionToBoardingPassNavGraph(passengers, flightDataItem, bookingRef, surname,
        outbound, holidayType, outBoundCount, inBoundCount, bookingState, selectedPassCount,
        remainingPassCount, pageRef)
  }
}
