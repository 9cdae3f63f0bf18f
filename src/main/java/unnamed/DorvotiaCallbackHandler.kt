/*
 * Dispatches one of three callbacks by signature, with target carrying the context and input the
 * argument. 0 reacts to a bag scale status for a DorvotiaActivity: depending on the mapped status
 * and the current weigh screen, it sends the user to retry, works out a check-in step and opens
 * weight confirmation, or stops the scale and printer and returns to weighing. 1 deletes the
 * boarding pass rows of one booking reference on the given SQLite connection. Any other value
 * copies a Boolean into a Compose MutableState.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import com.dorvotia.airwareapplianceapi.ScaleStatusResult
import com.callarix.dorvotia.R
import com.callarix.block_logger.Jet2Log
import com.callarix.ui_dorvotia.activity.DorvotiaActivity

class DorvotiaCallbackHandler(
    private val target: Any?,
    private val signature: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(input: Any?) {
        when (signature) {
            0 -> {
                val activity = target as DorvotiaActivity
                // A null result makes the mapped status null, which falls to the empty else
                // branch.
                val scaleStatusResult: ScaleStatusResult? = input as ScaleStatusResult?

                when (scaleStatusResult?.status?.ordinal?.let { DorvotiaActivity.WhenMappings.`$EnumSwitchMapping$1`[it] }) {

                    // A weight of exactly 0.0f goes to retry; any other reading, including one
                    // with no scale data, goes on to the screen checks.
                    1 -> {
                        if (scaleStatusResult?.scaleData?.weight == 0.0f) {
                            activity.navigateToWeighRetry()
                        } else {
                            val finalWeightInKg: Float

                            // The weight is processed only on screen 1. Screen 6 sends the user
                            // back to weigh-your-bag, and every other screen does nothing.
                            if (DorvotiaActivity.currentWeighScreen == 1) {
                                try {
                                    // The scale is stopped before the reading is used. Any
                                    // exception from here through navigation is only logged, and
                                    // then no navigation happens.
                                    DorvotiaActivity.stopScale()
                                    val scaleData = scaleStatusResult?.scaleData
                                    if (scaleData != null) {
                                        finalWeightInKg = scaleData.weight
                                        val additionalExcessBaggageIE: Float =
                                            activity.dorvotiaViewModel.getAdditionalExcessBaggageIE()
                                        // The limit falls back to 22.9f when the view model
                                        // returns null.
                                        val excessBagWeightLimit: Float =
                                            activity.dorvotiaViewModel.getExcessBaggageWeight() ?: 22.9f
                                        val totalBagsCount: Int =
                                            activity.selectedPassenger?.totalBagsCount ?: 0
                                        val isIEBaggage: Boolean =
                                            activity.selectedPassenger?.isIEBaggageTagged == true

                                        // Step 5 means excess weight and step 2 means normal. With
                                        // a 22.9 limit, 25.0 kg gives 5. With 20.0 kg, two bags,
                                        // IE tagging and an additional limit of 18.0, the result
                                        // is also 5. The same 20.0 kg with one bag gives 2.
                                        val bagCheckInCount =
                                            if (finalWeightInKg > excessBagWeightLimit || (totalBagsCount > 1 && isIEBaggage && finalWeightInKg > additionalExcessBaggageIE)) {
                                                5
                                            } else {
                                                2
                                            }
                                        // The actual bag weight is stored in the view model only
                                        // for the excess step.
                                        if (bagCheckInCount == 5) {
                                            activity.dorvotiaViewModel.updateActualBagWeight(
                                                finalWeightInKg
                                            )
                                        }

                                        // The passenger is added only when one is selected, so the
                                        // receiving screen can get a bundle without it.
                                        Bundle().apply {
                                            putFloat("bag_scale_Weight", finalWeightInKg)
                                            activity.selectedPassenger?.let {
                                                putParcelable(
                                                    "passenger",
                                                    it
                                                )
                                            }
                                            putString("page_referral", "weigh_your_bag")
                                            putBoolean(
                                                "atleast_one_bag_tagged",
                                                DorvotiaActivity.atLeastOneBagCheckedIn
                                            )
                                            putInt("bag_checkin_step", bagCheckInCount)
                                        }.also {
                                            // The action id must be valid from the current
                                            // destination. An exception thrown by navigate is
                                            // caught below and only logged.
                                            activity.navController.navigate(
                                                R.id.action_weighYourBag_to_weightConfirmed,
                                                it
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    Jet2Log.Log.e(e.stackTraceToString())
                                }

                            } else if (DorvotiaActivity.currentWeighScreen == 6) {
                                activity.navigateToWeighYourBag()
                            }
                        }
                    }

                    2 -> {
                        // This case compares the truncated integer, so a reading of 0.7f counts as
                        // 0 and goes to retry, while case 1 needs exactly 0.0f.
                        if (scaleStatusResult?.scaleData?.weight?.toInt() == 0) {
                            activity.navigateToWeighRetry()
                        }
                    }

                    // Cases 3 and 4 act the same way. Only on screen 6 do they stop the scale and
                    // the bag tag printer before returning to weigh-your-bag.
                    3 -> {
                        if (DorvotiaActivity.currentWeighScreen == 6) {
                            DorvotiaActivity.stopScale()
                            DorvotiaActivity.stopBagTagPrinter()
                            activity.navigateToWeighYourBag()
                        }
                    }

                    4 -> {
                        if (DorvotiaActivity.currentWeighScreen == 6) {
                            DorvotiaActivity.stopScale()
                            DorvotiaActivity.stopBagTagPrinter()
                            activity.navigateToWeighYourBag()
                        }
                    }

                    else -> {}
                }
            }

            1 -> {
                val pnr: String = target as String
                val connection = input as SQLiteConnection
                // A new statement is prepared on every call, and the finally block closes it even
                // when binding or stepping throws.
                val _stmtDeleteBookingByPNR = connection.prepare("DELETE FROM boarding_pass_table WHERE bookingReference = ?")

                try {
                    // Bind indexes start at 1, matching the single placeholder.
                    _stmtDeleteBookingByPNR.bindText(1, pnr)
                    _stmtDeleteBookingByPNR.step()
                } finally {
                    _stmtDeleteBookingByPNR.close()
                }
            }

            else -> {

                // Unchecked cast: the input must be a non-null Boolean, or the cast on the next
                // line throws.
                @Suppress("UNCHECKED_CAST")
                val qrLoadingState = target as MutableState<Boolean>
                val loading: Boolean = input as Boolean
                qrLoadingState.value = loading
            }
        }
    }
}
