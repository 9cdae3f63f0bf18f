/*
 * Stores GuideViewModel's qualified name, the string form of the BindsModule map entry's class
 * key.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_homescreen.viewmodel.GuideViewModel";
}
