package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the ViewModel's class name as the key for Hilt's lazy class key map.
 */
@IdentifierNameString
@DaggerGenerated
public final class HolidayPassengersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal HolidayPassengersViewModel's fully qualified name and change with any rename or
   * move.
   */
  public static String lazyClassKeyName = "com.callarix.ui_homescreen.viewmodel.HolidayPassengersViewModel";
}
