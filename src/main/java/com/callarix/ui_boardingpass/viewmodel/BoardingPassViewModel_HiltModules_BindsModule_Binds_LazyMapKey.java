/*
 * Keeps BoardingPassViewModel's fully qualified class name as a string, the same class named by
 * LazyClassKey on BindsModule.binds.
 */
package com.callarix.ui_boardingpass.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BoardingPassViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel";
}
