/*
 * Holds MyJet2AccountViewModel's fully qualified name as the string key for the KeyModule binding,
 * so it must follow the class's real name.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MyJet2AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel";
}
