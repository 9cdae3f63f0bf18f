/*
 * Holds the view model's class name as a string, serving as the lazy map key of the KeyModule
 * entry.
 */
package com.callarix.ui_smart_search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SelectDestinationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_smart_search.viewmodel.SelectDestinationViewModel";
}
