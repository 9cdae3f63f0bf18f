/*
 * Builds a log message only when invoked, formatting the packed offset with Offset.toString_impl
 * after the prefix "Mouse.onDrag ".
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;

public final class MouseDragLogMessage implements Function0<Object> {
    /**
     * The Offset value kept in its packed long form.
     */
    public final long offset;

    public MouseDragLogMessage(long offset) {
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Mouse.onDrag " + Offset.toString_impl(this.offset);
    }
}
