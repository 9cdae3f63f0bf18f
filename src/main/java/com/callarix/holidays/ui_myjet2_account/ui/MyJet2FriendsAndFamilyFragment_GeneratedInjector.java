/*
 * Hilt entry point installed in the FragmentComponent, exposing one method through which that
 * component injects a MyJet2FriendsAndFamilyFragment; OriginatingElement links it to the fragment.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyJet2FriendsAndFamilyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyJet2FriendsAndFamilyFragment_GeneratedInjector {
  void injectMyJet2FriendsAndFamilyFragment(
      MyJet2FriendsAndFamilyFragment myJet2FriendsAndFamilyFragment);
}
