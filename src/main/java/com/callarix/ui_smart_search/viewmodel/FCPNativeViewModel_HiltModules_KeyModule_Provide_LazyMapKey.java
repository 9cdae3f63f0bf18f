/*
 * Holds the full name of FCPNativeViewModel as a string, used as the key for KeyModule.provide's
 * lazy map entry.
 */
package com.callarix.ui_smart_search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FCPNativeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_smart_search.viewmodel.FCPNativeViewModel";
}
