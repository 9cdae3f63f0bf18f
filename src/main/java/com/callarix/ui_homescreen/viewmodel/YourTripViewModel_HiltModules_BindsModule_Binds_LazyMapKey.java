package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class YourTripViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to YourTripViewModel's full class name so the string key matches.
   */
  public static java.lang.String lazyClassKeyName =
      "com.callarix.ui_homescreen.viewmodel.YourTripViewModel";
}
