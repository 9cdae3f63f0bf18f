/*
 * The class name used as the key of the KeyModule map entry, equal to the BindsModule key string.
 */
package com.callarix.holidays.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SideMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.holidays.viewmodel.SideMenuViewModel";
}
