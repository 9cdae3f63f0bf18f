/*
 * Declares the entry point that the fragment-level Hilt component implements;
 * Hilt_AppForcedUpgradeDialogFragment.inject casts its component to this type to fill the dialog's
 * injected fields.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppForcedUpgradeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppForcedUpgradeDialogFragment_GeneratedInjector {
  void injectAppForcedUpgradeDialogFragment(
      AppForcedUpgradeDialogFragment appForcedUpgradeDialogFragment);
}
