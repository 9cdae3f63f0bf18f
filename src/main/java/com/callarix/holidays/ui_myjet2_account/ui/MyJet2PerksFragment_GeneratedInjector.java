/*
 * Hilt entry point installed in the FragmentComponent, used by that component to inject a
 * MyJet2PerksFragment; OriginatingElement links it to the fragment.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyJet2PerksFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyJet2PerksFragment_GeneratedInjector {
  void injectMyJet2PerksFragment(MyJet2PerksFragment myJet2PerksFragment);
}
