/*
 * A Hilt entry point in the fragment component that lets the fragment's base class inject this
 * fragment.
 */
package com.callarix.ui_boardingpass.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BoardingPassImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BoardingPassImageFragment_GeneratedInjector {
  /**
   * Called once per fragment by the base class's inject().
   */
  void injectBoardingPassImageFragment(BoardingPassImageFragment boardingPassImageFragment);
}
