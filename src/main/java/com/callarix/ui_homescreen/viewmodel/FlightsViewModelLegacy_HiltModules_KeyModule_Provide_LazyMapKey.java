/*
 * Stores FlightsViewModelLegacy's qualified name, the string form of the KeyModule key set entry's
 * class key.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FlightsViewModelLegacy_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy";
}
