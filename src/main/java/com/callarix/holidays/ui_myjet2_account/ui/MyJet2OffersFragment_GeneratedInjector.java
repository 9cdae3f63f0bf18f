/*
 * Hilt entry point installed in the FragmentComponent, through which that component injects a
 * MyJet2OffersFragment; OriginatingElement links it to that fragment class.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyJet2OffersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyJet2OffersFragment_GeneratedInjector {
  void injectMyJet2OffersFragment(MyJet2OffersFragment myJet2OffersFragment);
}
