/*
 * Hilt entry point installed in the FragmentComponent, through which that component injects a
 * MyJet2SecurityFragment; OriginatingElement links it to the fragment class.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyJet2SecurityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyJet2SecurityFragment_GeneratedInjector {
  void injectMyJet2SecurityFragment(MyJet2SecurityFragment myJet2SecurityFragment);
}
