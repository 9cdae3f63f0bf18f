/*
 * Keeps the view model's class name as a string for the binds map key, marked so a class rename
 * updates it.
 */
package com.callarix.ui_homescreen.ui.legacy.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class LegacyEssentialViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_homescreen.ui.legacy.viewmodel.LegacyEssentialViewModel";
}
