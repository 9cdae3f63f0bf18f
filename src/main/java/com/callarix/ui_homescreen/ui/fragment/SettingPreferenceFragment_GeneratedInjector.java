/*
 * Hilt entry point in the fragment component. Its one method is how a SettingPreferenceFragment
 * gets its injected fields, and OriginatingElement links the two.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingPreferenceFragment.class
)
public interface SettingPreferenceFragment_GeneratedInjector {
  void injectSettingPreferenceFragment(SettingPreferenceFragment settingPreferenceFragment);
}
