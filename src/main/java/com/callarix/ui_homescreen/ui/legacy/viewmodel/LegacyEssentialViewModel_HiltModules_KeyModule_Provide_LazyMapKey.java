/*
 * Holds the view model's class name as the string form of the key-set map key, kept in step with
 * renames.
 */
package com.callarix.ui_homescreen.ui.legacy.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class LegacyEssentialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_homescreen.ui.legacy.viewmodel.LegacyEssentialViewModel";
}
