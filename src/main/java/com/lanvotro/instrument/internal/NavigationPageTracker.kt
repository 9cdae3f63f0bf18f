/*
 * Reports the current navigation route of Compose screens. When settings are set up and
 * trackNavigation is on, each successful page-instrumentation event scans the compositions of the
 * registered views for NavController instances. It checks direct slot-table values first and,
 * failing that, goes through state values and their value providers. It then attaches the shared
 * destination listener once to each controller it has not seen. The listener cleans the route and
 * schedules a single delayed flush on the main thread. flushRoute sends the latest route only
 * while settings are active.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvotro.instrument.internal

import android.annotation.SuppressLint
import androidx.compose.runtime.Composition
import androidx.navigation.NavController
import java.util.WeakHashMap

/**
 * Tracks navigation page changes via [NavController.OnDestinationChangedListener].
 * Discovers NavController instances through ComposeStateReader's state traversal.
 */
class NavigationPageTracker(
    private val composeSlotReader: ComposeStateReader,
    private val viewRegistry: ViewRegistry,
    private val compositionLookup: CompositionLookup,
    private val settings: ServiceLocator,
    pageEventSource: PageEventSource
) {
    // WeakHashMap as Set — prevents NavController leak
    private val controllers: MutableMap<NavController, Nothing?> = WeakHashMap()

    /**
     * Holds the last accepted route. Each accepted destination change overwrites it, so only the
     * newest route within the flush delay gets reported.
     */
    @Volatile
    private var currentRoute = ""

    /**
     * This is true from scheduling a flush until flushRoute runs, so a burst of destination
     * changes produces one report.
     */
    @Volatile
    var pageEventScheduled = false
        private set

    // While set, destination changes reported to the listener are ignored.
    private var registering = true

    /**
     * The subscription is decided once, at construction. If settings are not set up yet, this
     * instance never tracks navigation.
     */
    init {
        if (settings.isSetup()) {
            val tracker = settings.config()
            if (tracker.trackNavigation) {
                pageEventSource.addListener { event ->
                    if (event == PageEventSource.PageEvent.PAGE_INSTRUMENTATION_SUCCESSFUL_END) {
                        onPageEvent()
                    }
                }
            }
        }
    }

    private fun onPageEvent() {
        // Collect the compositions of the registered views, then scan each for NavControllers.
        val validViews = viewRegistry.views()
        val compositions = ArrayList<Composition>()
        for (view in validViews) {
            val comp = CompositionLookup.findComposition(view)
            if (comp != null) compositions.add(comp)
        }
        for (composition in compositions) {
            try {
                // This first pass keeps slot values that are NavController instances themselves.
                var navControllers = ComposeStateReader.getSlotTable(composition)?.slots?.asSequence()
                    ?.filter { it is NavController }
                    ?.toSet() ?: emptySet<Any>()

                if (navControllers.isEmpty()) {
                    // This fallback runs only when the direct pass finds nothing. It walks state
                    // values, their value providers, and the providers under navigation-state
                    // keys, then reads the provided values and keeps the NavControllers.
                    navControllers = ComposeStateReader.getSlotTable(composition)?.slots?.asSequence()
                        ?.filter(ComposeStateReader.STATE_VALUE_FILTER)
                        ?.map(ComposeStateReader.ValueProvidersReference(composeSlotReader))
                        ?.filterNotNull()
                        ?.flatten()
                        ?.filter(ComposeStateReader.NAV_STATE_KEYS_FILTER)
                        ?.flatten()
                        ?.map(ComposeStateReader.ValueFromProviderReference(composeSlotReader))
                        ?.filter { it is NavController }
                        ?.toSet() ?: emptySet()
                }

                // Membership in the weak map prevents adding the listener to the same controller
                // twice across page events.
                val newControllers = navControllers.map { it as NavController }.filter { it !in controllers }
                if (newControllers.isNotEmpty()) {
                    // addOnDestinationChangedListener calls a new listener at once with the
                    // current destination, and this flag makes the listener drop those initial
                    // calls.
                    registering = true
                    try {
                        for (controller in newControllers) {
                            controllers[controller] = null
                            controller.addOnDestinationChangedListener(destinationListener)
                        }
                    } finally {
                        registering = false
                    }
                }
            } catch (_: Throwable) {
                // This resets the flag so a failure while scanning one composition does not leave
                // later real destination changes suppressed.
                registering = false
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        val route = try {
            // route is absent from older Navigation libraries, where the call throws
            // NoSuchMethodError. The fallback chain is route, then label, then displayName.
            destination.route
        } catch (_: NoSuchMethodError) {
            destination.label?.toString()
        } ?: destination.displayName
        // This strips the query and argument braces, so "detail/{id}?tab={tab}" becomes
        // "detail/id".
        val cleanRoute = route.substringBefore("?")
            .replace("{", "").replace("}", "")
        // Calls made while listeners are being registered are ignored
        if (!registering && cleanRoute.isNotEmpty()) {
            currentRoute = cleanRoute
            if (!pageEventScheduled) {
                pageEventScheduled = true
                // The route is reported 100 ms later through flushRoute, after any further changes
                // in that window have updated currentRoute.
                MainThreadScheduler.postDelayed(::flushRoute, 100)
            }
        }
    }

    private fun flushRoute() {
        pageEventScheduled = false
        if (settings.isActive()) {
            settings.pageReporter().reportPage(currentRoute)
        }
    }
}
