/*
 * One object that implements three unrelated callback interfaces over a single untyped target.
 * Each method casts target to the type its interface needs, a ConstrainedFrameLayout for
 * measuring, an ExtensionContext for the JUnit callback and a MessageCenterFragment for closing a
 * message, so an instance only works through the interface that matches the object it was built
 * with; any other call fails with a ClassCastException.
 */
package unnamed;

import com.urbanairship.android.layout.widget.ConstrainedFrameLayout;
import com.urbanairship.android.layout.widget.ConstrainedViewDelegate;
import com.urbanairship.messagecenter.ui.MessageCenterFragment;
import com.urbanairship.messagecenter.ui.MessageCenterMessageFragment;

import org.junit.jupiter.api.extension.Extension;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.LifecycleMethodExecutionExceptionHandler;
import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.jupiter.engine.descriptor.JupiterTestDescriptor;
import org.junit.jupiter.engine.execution.ExecutableInvoker;

public final class CallbackAdapter7 implements JupiterTestDescriptor.b, ConstrainedViewDelegate.Measurable, MessageCenterMessageFragment.OnMessageCloseListener {
    /**
     * Held as Object so one class can serve all three interfaces; its real type decides which
     * method may be called.
     */
    public final Object target;

    public CallbackAdapter7(Object target) {
        this.target = target;
    }

    @Override // com.urbanairship.android.layout.widget.ConstrainedViewDelegate.Measurable
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are handed on unchanged together with the cast layout.
        ConstrainedFrameLayout.b((ConstrainedFrameLayout) this.target, widthMeasureSpec, heightMeasureSpec);
    }

    @Override // org.junit.jupiter.engine.descriptor.JupiterTestDescriptor.b
    public final void a(Extension extension, Throwable th) throws Throwable {
        ExtensionContext extensionContext = (ExtensionContext) this.target;
        // The extension is cast to the lifecycle exception handler type, so an extension of
        // another kind fails here before the handler runs.
        LifecycleMethodExecutionExceptionHandler handler = (LifecycleMethodExecutionExceptionHandler) extension;
        ExecutableInvoker executableInvoker = ClassBasedTestDescriptor.m;
        // The handler receives the test's extension context and the throwable unchanged; whatever
        // it throws leaves this method, which is declared to throw Throwable.
        handler.handleBeforeAllMethodExecutionException(extensionContext, th);
    }

    @Override // com.urbanairship.messagecenter.ui.MessageCenterMessageFragment.OnMessageCloseListener
    public final void onCloseMessage() {
        MessageCenterFragment.Companion companion = MessageCenterFragment.Companion;
        ((MessageCenterFragment) this.target).closeMessage();
    }
}
