/*
 * Holds DestinationViewModel's fully qualified name as the map key for the BindsModule entry;
 * IdentifierNameString lets a code shrinker rewrite the string when the class is renamed.
 */
package com.callarix.ui_flight_smart_search.ui.destination.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DestinationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_flight_smart_search.ui.destination.viewModel.DestinationViewModel";
}
