/*
 * Zero-argument function whose kind picks one of six lookups on target. The lookups are a device
 * info provider's notification opt-in, a magnifier node's boxed offset, running a wrapped
 * Function0, a pager's target page, the descriptors of a serializer's type parameters, and a text
 * field's visible content bounds. Each call reads the target afresh, so results follow its current
 * state.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.IntState;
import androidx.compose.ui.geometry.Offset;

import com.urbanairship.audience.CachingDeviceInfoProvider;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ComposeStateProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ComposeStateProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i;
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((CachingDeviceInfoProvider) this.target).a.isNotificationsOptedIn());
            case 1:
                // Boxes the packed offset value p into an Offset object so it can be returned as
                // Object.
                return Offset.box_impl(((MagnifierNode) this.target).p);
            case 2:
                ((Function0) this.target).invoke();
                // The wrapped function's own result is dropped and Unit is returned instead.
                return Unit.INSTANCE;
            case 3:
                PagerState pagerState = (PagerState) this.target;
                // When no scroll is running, the current page is used directly. During a scroll
                // the choice goes first through t, then through the offset threshold.
                if (pagerState.isScrollInProgress()) {
                    IntState intState = pagerState.t;
                    // A t value other than -1 is taken as it is.
                    if (intState.getIntValue() != -1) {
                        i = intState.getIntValue();
                    } else if (Math.abs(pagerState.getCurrentPageOffsetFraction()) >= Math.abs(pagerState.getPositionThresholdFraction$foundation_release())) {
                        i = pagerState.getLastScrolledForward() ? pagerState.d + 1 : pagerState.d;
                    } else {
                        i = pagerState.getCurrentPage();
                    }
                } else {
                    i = pagerState.getCurrentPage();
                }
                // The chosen index passes through pagerState.c before being returned.
                return pagerState.c(i);
            case 4:
                GeneratedSerializer generatedSerializer = ((PluginGeneratedSerialDescriptor) this.target).b;
                // Without a generated serializer there are no type parameters, and arrayList stays
                // null.
                KSerializer[] typeParametersSerializers = generatedSerializer != null ? generatedSerializer.typeParametersSerializers() : null;
                ArrayList arrayList = null;
                if (typeParametersSerializers != null) {
                    arrayList = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer kSerializer : typeParametersSerializers) {
                        arrayList.add(kSerializer.getDescriptor());
                    }
                }
                // compactArray receives null when there are no type-parameter serializers.
                return Platform_commonKt.compactArray(arrayList);
            default:
                return ((TextFieldSelectionState) this.target).getDerivedVisibleContentBounds$foundation_release();
        }
    }
}
