/*
 * Hilt entry point in the fragment component whose single method injects a WeightYourBagFragment's
 * dependencies, including firebaseAnalyticsHelper, when the fragment attaches.
 */
package com.callarix.ui_dorvotia.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WeightYourBagFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeightYourBagFragment_GeneratedInjector {
  void injectWeightYourBagFragment(WeightYourBagFragment weightYourBagFragment);
}
