/*
 * Declares a Gson type token describing a HotelModel for deserialization.
 */
package com.callarix.ui_smart_search.repo

import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.HotelModel

private class DestinationHotelTypeToken : TypeToken<HotelModel>()
