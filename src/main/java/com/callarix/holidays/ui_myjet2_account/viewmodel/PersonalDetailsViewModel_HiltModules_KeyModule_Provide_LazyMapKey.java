/*
 * Holds PersonalDetailsViewModel's fully qualified class name as a plain string, so the lazy class
 * map key can refer to that class by name.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class containing lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class PersonalDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel";
}
