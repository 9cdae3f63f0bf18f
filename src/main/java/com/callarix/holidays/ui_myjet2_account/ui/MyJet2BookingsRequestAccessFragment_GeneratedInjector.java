/*
 * Hilt entry point installed in the FragmentComponent, whose single method lets that component
 * inject a MyJet2BookingsRequestAccessFragment; OriginatingElement links it to that class.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyJet2BookingsRequestAccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyJet2BookingsRequestAccessFragment_GeneratedInjector {
  void injectMyJet2BookingsRequestAccessFragment(
      MyJet2BookingsRequestAccessFragment myJet2BookingsRequestAccessFragment);
}
