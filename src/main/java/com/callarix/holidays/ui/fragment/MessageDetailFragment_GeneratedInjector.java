/*
 * Declares the entry point through which Hilt's fragment component injects a
 * MessageDetailFragment.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessageDetailFragment_GeneratedInjector {
  /**
   * InstallIn makes the fragment component implement this method, which fills the fragment's
   * injected fields.
   */
  void injectMessageDetailFragment(MessageDetailFragment messageDetailFragment);
}
