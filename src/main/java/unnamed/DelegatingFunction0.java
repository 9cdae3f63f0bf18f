package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import com.urbanairship.iam.view.BannerDismissLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A single Function0 whose behaviour is chosen by an integer kind set at construction, with target
 * cast to a different type for each kind.
 */
public final class DelegatingFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public DelegatingFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the anchors of an AnchoredDraggableState.
                return ((AnchoredDraggableState) this.target).getAnchors();
            case 1:
                // Kind 1 passes the callback's field a and the label text to
                // ComposeHelpers.appendInt and returns its result.
                return ComposeHelpers.appendInt(((BannerDismissLayout.ViewDragCallback) this.target).a, "Start top: ");
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
