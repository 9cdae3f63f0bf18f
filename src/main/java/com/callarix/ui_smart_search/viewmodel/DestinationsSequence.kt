package com.callarix.ui_smart_search.viewmodel

import com.callarix.block_common_models.flight.resources.Destination

/** The names of the destinations (regions) under this country of the resources tree. */
fun Destination.destinationsSequence(): Sequence<String> = destinations.asSequence().map { it.name }
