/*
 * Holds the class name string that serves as the lazy map key for BindsModule's CalenderViewModel
 * binding, so no loaded Class is needed.
 */
package com.callarix.ui_flight_smart_search.ui.calendar.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CalenderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_flight_smart_search.ui.calendar.viewModel.CalenderViewModel";
}
