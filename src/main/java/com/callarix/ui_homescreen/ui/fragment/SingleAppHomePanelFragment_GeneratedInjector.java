/*
 * Hilt entry point installed in the fragment component. Calling its method fills the injected
 * fields of a SingleAppHomePanelFragment, the class that OriginatingElement names.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SingleAppHomePanelFragment.class
)
public interface SingleAppHomePanelFragment_GeneratedInjector {
  void injectSingleAppHomePanelFragment(SingleAppHomePanelFragment singleAppHomePanelFragment);
}
