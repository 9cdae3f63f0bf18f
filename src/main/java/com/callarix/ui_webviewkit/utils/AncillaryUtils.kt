/*
 * Works out how many of each ancillary extra a booking has, choosing between counts the caller
 * passes in and counts saved from a confirmation event. setAncillaryAttributes parses the event
 * JSON, keeps the raw text in memory, and writes each count plus an "ancillary_updated" flag to
 * shared preferences. Once that flag is set, each count getter returns the saved value; until then
 * it returns its argument. The setter must run first for the saved counts to take effect.
 */
package com.callarix.ui_webviewkit.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.callarix.flow_storage.pref.SharedPrefUtils

class AncillaryUtils {
    companion object {
        /**
         * Raw event JSON from the last setAncillaryAttributes call; empty until then and, unlike
         * the counts, held only in memory.
         */
        @JvmField var ancillaryConfirmationData: String = ""

        fun getAncillaryConfirmationData() : String {
            return ancillaryConfirmationData
        }

        fun getGCLCount(gcl: Int): Int {
            return if (SharedPrefUtils.getPref("ancillary_updated", false)) {
                SharedPrefUtils.getPref("gclCount", 0)
            }
            else
                gcl
        }

        /**
         * Only the additional bags switch to the saved value; inclusive bags always come from the
         * argument, e.g. inclusive 2 with saved additional 3 gives 5, even when additionalBags is
         * null.
         */
        fun getBaggageCount(additionalBags: Int?, inclusiveBags: Int?): Int {
            val additionalCount = additionalBags ?: 0
            val inclusiveCount = inclusiveBags ?: 0
            return if (SharedPrefUtils.getPref("ancillary_updated", false)) {
                SharedPrefUtils.getPref("additionalBaggageCount", 0) + inclusiveCount
            }
            else
                additionalCount + inclusiveCount
        }

        fun getMealCount(meals: Int?): Int {
            // A null meals returns 0 before the flag is checked, so any saved meal count is
            // ignored in that case.
            val count = meals ?: return 0
            return if (SharedPrefUtils.getPref("ancillary_updated", false)) {
                SharedPrefUtils.getPref("mealCount", 0)
            }
            else
                count
        }

        fun getSeatCount(seats: Int?): Int {
            // As with meals, a null seats returns 0 whether or not counts were saved.
            val count = seats ?: return 0
            return if (SharedPrefUtils.getPref("ancillary_updated", false)) {
                SharedPrefUtils.getPref("seatCount", 0)
            }
            else
                count
        }

        fun getInsuranceCount(insuranceCount: Int): Int {
            return if (SharedPrefUtils.getPref("ancillary_updated", false)) {
                SharedPrefUtils.getPref("insuranceCount", 0)
            } else {
                insuranceCount
            }
        }

        fun getExcursionCount(excursion: Int): Int {
            return if (SharedPrefUtils.getPref("ancillary_updated", false)) {
                SharedPrefUtils.getPref("excursionCount", 0)
            } else {
                excursion
            }
        }

        fun setAncillaryAttributes(eventData: String) {
            ancillaryConfirmationData = eventData
            // The event must hold a booking.purchasedAncillaries object with a numeric field for
            // each count read below.
            val channelAncillaryData = Gson().fromJson(eventData, JsonObject::class.java)
                .getAsJsonObject("booking").getAsJsonObject("purchasedAncillaries")

            SharedPrefUtils.putPref("ancillary_updated", true)
            SharedPrefUtils.putPref("mealCount", channelAncillaryData.get("mealCount").asInt)
            SharedPrefUtils.putPref("seatCount", channelAncillaryData.get("seatCount").asInt)
            SharedPrefUtils.putPref("additionalBaggageCount", channelAncillaryData.get("additionalBaggageCount").asInt)
            SharedPrefUtils.putPref("insuranceCount", channelAncillaryData.get("insuranceCount").asInt)
            SharedPrefUtils.putPref("gclCount", channelAncillaryData.get("gclCount").asInt)
            SharedPrefUtils.putPref("sportsEquipment", channelAncillaryData.get("sportsEquipment").asInt)
            SharedPrefUtils.putPref("excursionCount", channelAncillaryData.get("excursionCount").asInt)
        }
    }
}
