/*
 * Declares a Gson type token describing a plain JsonObject for deserialization.
 */
package com.callarix.ui_smart_search.repo

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

private class FlightAirportsJsonTypeToken : TypeToken<JsonObject>()
