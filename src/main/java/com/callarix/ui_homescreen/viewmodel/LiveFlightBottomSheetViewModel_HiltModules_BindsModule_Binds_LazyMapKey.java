/*
 * Holds the view model's fully qualified class name as a string, for use as the lazy class key of
 * the BindsModule map entry, so the key exists without loading the class.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LiveFlightBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel";
}
