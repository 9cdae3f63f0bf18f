/*
 * Holds OnBoardingJourneyViewModel's fully qualified name as a string, serving as the lazy class
 * key of the KeyModule key-set entry.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnBoardingJourneyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_homescreen.viewmodel.OnBoardingJourneyViewModel";
}
