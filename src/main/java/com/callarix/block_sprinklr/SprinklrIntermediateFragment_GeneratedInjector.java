/*
 * Declares the injection entry point for SprinklrIntermediateFragment, installed in the fragment
 * component so that component can fill the fragment's injected members.
 */
package com.callarix.block_sprinklr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SprinklrIntermediateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SprinklrIntermediateFragment_GeneratedInjector {
    void injectSprinklrIntermediateFragment(SprinklrIntermediateFragment sprinklrIntermediateFragment);
}
