/*
 * Compose restart lambda that holds the arguments of one WhatIncludedAndFAQCard call. Each
 * invocation with a Composer repeats the call with the captured section, start padding, end
 * padding and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.FcpSection;

import com.callarix.ui_smart_search.ui.compose_screen.FCPComposeUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback that re-invokes WhatIncludedAndFAQCard with the captured arguments.
public final class FcpSectionCard implements Function2 {
    public final FcpSection section;
    public final float startPadding;
    public final float endPadding;
    public final Function2 content;
    /**
     * Changed-flags mask from the original call, reused on every restart instead of the invoke
     * argument.
     */
    public final int changedBits;

    public FcpSectionCard(FcpSection section,
                          float startPadding,
                          float endPadding,
                          Function2 content,
                          int changedBits) {
        this.section = section;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Sets the lowest bit of the captured mask before updateChangedFlags derives the flags
        // passed to the card.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        FCPComposeUIKt.WhatIncludedAndFAQCard_WMci_g0(
                section, startPadding, endPadding,
                content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
