/*
 * Entry point installed in FragmentComponent; Hilt_AgentFinderFragment casts its component to this
 * type and calls the method to inject an AgentFinderFragment.
 */
package com.callarix.ui_webviewkit.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AgentFinderFragment.class
)
@GeneratedEntryPoint
public interface AgentFinderFragment_GeneratedInjector {
  void injectAgentFinderFragment(AgentFinderFragment agentFinderFragment);
}
