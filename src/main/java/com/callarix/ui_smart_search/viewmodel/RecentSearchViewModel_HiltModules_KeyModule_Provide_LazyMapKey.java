/*
 * Holds the fully qualified class name that serves as the lazy map key for the KeyModule key-set
 * entry of RecentSearchViewModel.
 */
package com.callarix.ui_smart_search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RecentSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_smart_search.viewmodel.RecentSearchViewModel";
}
