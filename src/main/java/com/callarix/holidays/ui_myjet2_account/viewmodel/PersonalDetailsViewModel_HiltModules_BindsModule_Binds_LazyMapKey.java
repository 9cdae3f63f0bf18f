/*
 * Holds PersonalDetailsViewModel's fully qualified name as the string key for the BindsModule
 * binding, so it must follow the class's real name.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PersonalDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel";
}
