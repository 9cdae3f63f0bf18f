/*
 * Installed in FragmentComponent, so that component implements injectAmendmentsFragment and can
 * fill the injected members of an AmendmentsFragment it did not construct.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AmendmentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AmendmentsFragment_GeneratedInjector {
  void injectAmendmentsFragment(AmendmentsFragment amendmentsFragment);
}
