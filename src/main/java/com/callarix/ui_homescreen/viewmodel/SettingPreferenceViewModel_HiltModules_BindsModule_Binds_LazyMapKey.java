/*
 * Gives the BindsModule lazy class key for SettingPreferenceViewModel as a string, naming the
 * class by its fully qualified name.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SettingPreferenceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_homescreen.viewmodel.SettingPreferenceViewModel";
}
