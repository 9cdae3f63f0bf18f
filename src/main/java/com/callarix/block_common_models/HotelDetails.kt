/*
 * Holds one hotel's name, resort, link, area id and airport code, and can be passed between
 * Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelDetails(var name: String,
                        var resortName: String,
                        var url: String,
                        var areaId: Int,
                        var airportCode: String) : Parcelable
