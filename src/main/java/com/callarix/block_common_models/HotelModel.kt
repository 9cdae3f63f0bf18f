/*
 * Pairs a total match count with a hotel list that may be null.
 */
package com.callarix.block_common_models

import java.util.ArrayList

data class HotelModel(var totalMatches: Int,
                      var results: ArrayList<HotelDetails>?) {
}
