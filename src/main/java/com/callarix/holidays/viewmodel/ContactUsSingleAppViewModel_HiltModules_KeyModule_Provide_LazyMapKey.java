/*
 * Keeps ContactUsSingleAppViewModel's qualified name as a string for the lazy class key of
 * KeyModule's map entry.
 */
package com.callarix.holidays.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class containing lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class ContactUsSingleAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.holidays.viewmodel.ContactUsSingleAppViewModel";
}
