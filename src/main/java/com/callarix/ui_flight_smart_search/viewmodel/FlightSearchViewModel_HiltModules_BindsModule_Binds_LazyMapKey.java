/*
 * Holds the class-name string behind BindsModule's lazy map key; @IdentifierNameString lets the
 * code shrinker update it when the class is renamed.
 */
package com.callarix.ui_flight_smart_search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class FlightSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName = "com.callarix.ui_flight_smart_search.viewmodel.FlightSearchViewModel";
}
