/*
 * Gives KeyModule's lazy class key for SettingPreferenceViewModel as a string; it names the same
 * class as the BindsModule key.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SettingPreferenceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_homescreen.viewmodel.SettingPreferenceViewModel";
}
