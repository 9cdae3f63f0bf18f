/*
 * Builds the navigation requests that leave the boarding-pass pager screen, each as a
 * NavDirections holding an action id and a Bundle of arguments. Callers go through the companion's
 * factory functions. Three of them return the nested data classes, which hold typed values and
 * pack them into a fresh Bundle each time arguments is read. The rest wrap only an action id in
 * ActionOnlyNavDirections and carry no arguments. Each Bundle key is spelled the same as its
 * property name.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.model.FlightDataItem
import java.io.Serializable

/**
 * The private constructor prevents instances, so only the nested classes and companion functions
 * are usable.
 */
class BoardingPassPagerFragmentDirections private constructor() {
  /**
   * Holds ten values for the image route. As a data class, two actions with equal values compare
   * equal, which is handy in tests.
   */
  data class BoardingPassImageAction(
    val passengers: BoardingPassPassengers,
    val flightDataItem: FlightDataItem,
    val bookingRef: String,
    val surname: String,
    val outbound: Boolean,
    val holidayType: String,
    val outBoundCount: Int,
    val inBoundCount: Int,
    val bookingState: String,
    val position: Int
  ) : NavDirections {
    /**
     * A getter, so the id is read from R each time and is never stored in the instance.
     */
    override val actionId: Int get() = R.id.action_boardingPassPagerFragment_to_boardingPassImageFragment

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle never affect later
     * reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The checks test the declared class, not the runtime object, so the branch is fixed by the
      // type. If BoardingPassPassengers implements Parcelable, it is stored with putParcelable,
      // and Parcelable wins when the class implements both. If it implements only Serializable,
      // putSerializable is used. If it implements neither, reading arguments throws
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(BoardingPassPassengers::class.java)) {
        result.putParcelable("passengers", this.passengers as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BoardingPassPassengers::class.java)) {
        result.putSerializable("passengers", this.passengers as Serializable)
      } else {
        throw UnsupportedOperationException(BoardingPassPassengers::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The same type-driven choice applies to FlightDataItem. The passengers branch has already
      // run, so a failure here throws before any plain values are added.
      if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
        result.putParcelable("flightDataItem", this.flightDataItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
        result.putSerializable("flightDataItem", this.flightDataItem as Serializable)
      } else {
        throw UnsupportedOperationException(FlightDataItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Strings are stored exactly as given. Int and Boolean values go in as primitives under the
      // matching keys.
      result.putString("bookingRef", this.bookingRef)
      result.putString("surname", this.surname)
      result.putBoolean("outbound", this.outbound)
      result.putString("holidayType", this.holidayType)
      result.putInt("outBoundCount", this.outBoundCount)
      result.putInt("inBoundCount", this.inBoundCount)
      result.putString("bookingState", this.bookingState)
      // position is the only argument with a default: the factory passes 0 when a caller leaves it
      // out.
      result.putInt("position", this.position)
      return result
    }
  }

  /**
   * Carries the same values as the image action, minus passengers and position.
   */
  data class MaxPassengerSelectionAction(
    val flightDataItem: FlightDataItem,
    val bookingRef: String,
    val surname: String,
    val outbound: Boolean,
    val holidayType: String,
    val outBoundCount: Int,
    val inBoundCount: Int,
    val bookingState: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_boardingPassPagerFragment_to_maxPassengerSelectionFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // FlightDataItem is the only value here that needs the Parcelable or Serializable check.
      if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
        result.putParcelable("flightDataItem", this.flightDataItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
        result.putSerializable("flightDataItem", this.flightDataItem as Serializable)
      } else {
        throw UnsupportedOperationException(FlightDataItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("bookingRef", this.bookingRef)
      result.putString("surname", this.surname)
      result.putBoolean("outbound", this.outbound)
      result.putString("holidayType", this.holidayType)
      result.putInt("outBoundCount", this.outBoundCount)
      result.putInt("inBoundCount", this.inBoundCount)
      result.putString("bookingState", this.bookingState)
      return result
    }
  }

  /**
   * Adds pageRef, selectedPassCount and remainingPassCount. The two counts are Strings, unlike
   * outBoundCount and inBoundCount, which are Ints.
   */
  data class MaxPassengersExceededAction(
    val flightDataItem: FlightDataItem,
    val bookingRef: String,
    val surname: String,
    val outbound: Boolean,
    val holidayType: String,
    val outBoundCount: Int,
    val inBoundCount: Int,
    val pageRef: String,
    val bookingState: String,
    val selectedPassCount: String,
    val remainingPassCount: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_boardingPassPagerFragment_to_maxPassengersExceededFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
        result.putParcelable("flightDataItem", this.flightDataItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
        result.putSerializable("flightDataItem", this.flightDataItem as Serializable)
      } else {
        throw UnsupportedOperationException(FlightDataItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("bookingRef", this.bookingRef)
      result.putString("surname", this.surname)
      result.putBoolean("outbound", this.outbound)
      result.putString("holidayType", this.holidayType)
      result.putInt("outBoundCount", this.outBoundCount)
      result.putInt("inBoundCount", this.inBoundCount)
      result.putString("pageRef", this.pageRef)
      result.putString("bookingState", this.bookingState)
      // The pass counts go in with putString, so a receiver has to read them as strings, not with
      // getInt.
      result.putString("selectedPassCount", this.selectedPassCount)
      result.putString("remainingPassCount", this.remainingPassCount)
      return result
    }
  }

  companion object {
    /**
     * Targets the pager itself and carries no arguments.
     */
    fun actionBoardingPassPagerFragmentSelf(): NavDirections = ActionOnlyNavDirections(R.id.action_boardingPassPagerFragment_self)

    /**
     * Builds a BoardingPassImageAction but returns it typed only as NavDirections. Parameter order
     * matches the constructor, and position may be omitted.
     */
    fun actionBoardingPassPagerFragmentToBoardingPassImageFragment(
      passengers: BoardingPassPassengers,
      flightDataItem: FlightDataItem,
      bookingRef: String,
      surname: String,
      outbound: Boolean,
      holidayType: String,
      outBoundCount: Int,
      inBoundCount: Int,
      bookingState: String,
      position: Int = 0
    ): NavDirections = BoardingPassImageAction(passengers, flightDataItem, bookingRef, surname, outbound, holidayType,
        outBoundCount, inBoundCount, bookingState, position)

    /**
     * Passes its eight values straight through in constructor order.
     */
    fun actionBoardingPassPagerFragmentToMaxPassengerSelectionFragment(
      flightDataItem: FlightDataItem,
      bookingRef: String,
      surname: String,
      outbound: Boolean,
      holidayType: String,
      outBoundCount: Int,
      inBoundCount: Int,
      bookingState: String
    ): NavDirections = MaxPassengerSelectionAction(flightDataItem, bookingRef, surname, outbound, holidayType,
        outBoundCount, inBoundCount, bookingState)

    /**
     * The three trailing String parameters are easy to swap. Positional callers must keep the
     * order pageRef, bookingState, selectedPassCount, remainingPassCount.
     */
    fun actionBoardingPassPagerFragmentToMaxPassengersExceededFragment(
      flightDataItem: FlightDataItem,
      bookingRef: String,
      surname: String,
      outbound: Boolean,
      holidayType: String,
      outBoundCount: Int,
      inBoundCount: Int,
      pageRef: String,
      bookingState: String,
      selectedPassCount: String,
      remainingPassCount: String
    ): NavDirections = MaxPassengersExceededAction(flightDataItem, bookingRef, surname, outbound, holidayType,
        outBoundCount, inBoundCount, pageRef, bookingState, selectedPassCount, remainingPassCount)

    /**
     * Carries no arguments, so the destination receives an empty argument set.
     */
    fun actionBoardingPassPagerFragmentToNoBoardingPassFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_boardingPassPagerFragment_to_noBoardingPassFragment)

    fun actionBoardingPassPagerFragmentToTravelDocumentFragment2(): NavDirections = ActionOnlyNavDirections(R.id.action_boardingPassPagerFragment_to_travelDocumentFragment2)
  }
}
