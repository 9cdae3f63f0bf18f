/*
 * Holds the full name of DepartureSelectorViewModel as a string, serving as the key for
 * BindsModule.binds' lazy map entry.
 */
package com.callarix.ui_smart_search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DepartureSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_smart_search.viewmodel.DepartureSelectorViewModel";
}
