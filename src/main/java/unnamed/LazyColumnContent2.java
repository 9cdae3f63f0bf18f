/*
 * Recompose callback for a LazyColumn: it captures every argument of one LazyColumn call and, when
 * Compose invokes it with a Composer, calls LazyColumn again with the same arguments. The
 * $-prefixed fields hold those captured values.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyColumnContent2 implements Function2 {
    public final FlingBehavior $flingBehavior;
    public final Alignment.Horizontal $horizontalAlignment;
    public final PaddingValues $contentPadding;
    public final Function1 $content;
    /**
     * Mask of parameters that were left at their defaults in the first call, passed on unchanged.
     */
    public final int $defaultFlags;
    /**
     * Change flags from the first call, adjusted before the new call.
     */
    public final int $dirty;
    public final boolean $reverseLayout;
    public final LazyListState $state;
    public final boolean $userScrollEnabled;
    public final Arrangement.Vertical $verticalArrangement;
    public final Modifier $modifier;

    public LazyColumnContent2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Arrangement.Vertical vertical, Alignment.Horizontal horizontal, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int dirty, int defaultFlags) {
        this.$modifier = modifier;
        this.$state = lazyListState;
        this.$contentPadding = paddingValues;
        this.$reverseLayout = reverseLayout;
        this.$verticalArrangement = vertical;
        this.$horizontalAlignment = horizontal;
        this.$flingBehavior = flingBehavior;
        this.$userScrollEnabled = userScrollEnabled;
        this.$content = content;
        this.$dirty = dirty;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags before updateChangedFlags converts them; for
        // example, $dirty 6 is passed as updateChangedFlags(7), while $defaultFlags goes through
        // as captured.
        LazyDslKt.LazyColumn(this.$modifier, this.$state, this.$contentPadding, this.$reverseLayout, this.$verticalArrangement, this.$horizontalAlignment, this.$flingBehavior, this.$userScrollEnabled, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
