/*
 * Declares the entry point through which Hilt's fragment component injects an
 * InboxMessageListFragment.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InboxMessageListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InboxMessageListFragment_GeneratedInjector {
  /**
   * The fragment component implements this because of InstallIn; each call fills the fragment's
   * injected fields.
   */
  void injectInboxMessageListFragment(InboxMessageListFragment inboxMessageListFragment);
}
