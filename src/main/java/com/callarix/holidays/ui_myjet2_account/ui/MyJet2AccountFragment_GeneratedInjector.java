/*
 * Entry point installed in FragmentComponent, so a fragment component implements it. Calling its
 * method fills MyJet2AccountFragment's injected fields.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyJet2AccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyJet2AccountFragment_GeneratedInjector {
  void injectMyJet2AccountFragment(MyJet2AccountFragment myJet2AccountFragment);
}
