/*
 * Holds the class's full name as a plain string, used as the lazy map key for the BindsModule
 * entry.
 */
package com.callarix.holidays.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MessageCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.holidays.viewmodel.MessageCenterViewModel";
}
