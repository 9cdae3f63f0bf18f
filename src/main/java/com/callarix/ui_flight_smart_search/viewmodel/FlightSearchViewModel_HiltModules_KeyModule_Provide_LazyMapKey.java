/*
 * Holds the class-name string for KeyModule's lazy map key; the shrinker rewrites it alongside the
 * class through @IdentifierNameString.
 */
package com.callarix.ui_flight_smart_search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FlightSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName = "com.callarix.ui_flight_smart_search.viewmodel.FlightSearchViewModel";
}
