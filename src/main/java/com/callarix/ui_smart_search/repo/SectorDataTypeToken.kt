/*
 * Declares a Gson type token describing a FlightSectorModel for deserialization.
 */
package com.callarix.ui_smart_search.repo

import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.flight.sector.FlightSectorModel

private class SectorDataTypeToken : TypeToken<FlightSectorModel>()
