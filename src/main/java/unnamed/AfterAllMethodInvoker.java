/*
 * Forwards a JUnit Jupiter after-all method call to an invocation interceptor. It also carries two
 * unrelated static helpers: one records a Dp inspector property and one joins two strings.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;
import org.junit.jupiter.engine.execution.ExecutableInvoker;

public final class AfterAllMethodInvoker implements ExecutableInvoker.ReflectiveInterceptorCall.VoidMethodInterceptorCall {

    /**
     * Boxes the float as a Dp and stores it under name in the given sequence, then returns the
     * properties of info rather than the sequence it just updated.
     */
    public static ValueElementSequence setDpProperty(float value, ValueElementSequence sequence, String name, InspectorInfo info) {
        sequence.set(name, Dp.box_impl(value));
        return info.getProperties();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        // Calling toString on first makes a null first throw NullPointerException, while a null
        // second is appended as the text null.
        builder.append(first.toString());
        builder.append(second);
        return builder.toString();
    }

    @Override // org.junit.jupiter.engine.execution.ExecutableInvoker.ReflectiveInterceptorCall.VoidMethodInterceptorCall
    public void apply(InvocationInterceptor interceptor, InvocationInterceptor.Invocation originalInvocation, ReflectiveInvocationContext invocationContext, ExtensionContext extensionContext) throws Throwable {
        interceptor.interceptAfterAllMethod(originalInvocation, invocationContext, extensionContext);
    }
}
