/*
 * Class name of BookedExperienceViewModel used as the binds map key, kept matching if the class is
 * renamed.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BookedExperienceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_homescreen.viewmodel.BookedExperienceViewModel";
}
