/*
 * Installed in FragmentComponent, a fragment component implements this entry point. Calling its
 * single method fills MyJet2AccountPageFragment's injected fields.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyJet2AccountPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyJet2AccountPageFragment_GeneratedInjector {
  void injectMyJet2AccountPageFragment(MyJet2AccountPageFragment myJet2AccountPageFragment);
}
