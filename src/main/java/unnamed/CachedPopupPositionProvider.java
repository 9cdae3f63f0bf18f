/*
 * Memoizes popup placement. The first call, and any call whose window size, layout direction or
 * content size differs from the last one, goes to the wrapped context-menu provider, and its
 * inputs and result are stored in the four nullable fields. A matching call returns the stored
 * offset without calling the delegate. The anchor bounds are not compared.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CachedPopupPositionProvider implements PopupPositionProvider {

    @NotNull
    public final ContextMenuPopupPositionProvider delegate;

    @Nullable
    public IntSize cachedWindowSize;

    @Nullable
    public LayoutDirection cachedLayoutDirection;

    @Nullable
    public IntSize cachedContentSize;

    @Nullable
    public IntOffset cachedOffset;

    public CachedPopupPositionProvider(@NotNull ContextMenuPopupPositionProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long calculatePosition_llwVHH4(@NotNull IntRect anchorBounds, long windowSize, @NotNull LayoutDirection layoutDirection, long popupContentSize) {
        // Every cached field is null until the first delegated call, so a null offset forces a
        // computation.
        IntOffset cachedOffset = this.cachedOffset;
        if (cachedOffset != null) {
            IntSize cachedWindowSize = this.cachedWindowSize;
            // The window size matches only when one was stored and it equals the new size; layout
            // direction is an enum, so comparing by identity is enough.
            if (((cachedWindowSize == null || !IntSize.equals_impl0(cachedWindowSize.unbox_impl(), windowSize)) ? 0 : 1) != 0 && this.cachedLayoutDirection == layoutDirection) {
                IntSize cachedContentSize = this.cachedContentSize;
                if (((cachedContentSize == null || !IntSize.equals_impl0(cachedContentSize.unbox_impl(), popupContentSize)) ? 0 : 1) != 0) {
                    return cachedOffset.unbox_impl();
                }
            }
        }

        long calculatedPosition = delegate.calculatePosition_llwVHH4(anchorBounds, windowSize, layoutDirection, popupContentSize);

        // Sizes and offset are stored boxed so that null can mean nothing is cached yet.
        this.cachedWindowSize = IntSize.box_impl(windowSize);
        this.cachedLayoutDirection = layoutDirection;
        this.cachedContentSize = IntSize.box_impl(popupContentSize);
        this.cachedOffset = IntOffset.box_impl(calculatedPosition);

        return calculatedPosition;
    }
}
