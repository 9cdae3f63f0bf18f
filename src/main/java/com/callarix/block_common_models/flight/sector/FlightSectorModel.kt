/*
 * Gives a list of sector items its own named type.
 */
package com.callarix.block_common_models.flight.sector

class FlightSectorModel: ArrayList<FlightSectorModelItem>()
