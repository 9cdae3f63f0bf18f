package unnamed

import android.util.Log

import com.google.android.gms.tasks.OnFailureListener

import java.lang.reflect.Method

import org.junit.jupiter.api.extension.ExtensionContext
import org.junit.jupiter.api.extension.InvocationInterceptor
import org.junit.jupiter.api.extension.ReflectiveInvocationContext
import org.junit.jupiter.engine.execution.ExecutableInvoker

/**
 * Serves as both a JUnit before-all interceptor call and a task failure listener.
 */
class QrScanFailureHandler : ExecutableInvoker.ReflectiveInterceptorCall.VoidMethodInterceptorCall,
    OnFailureListener {
    override fun apply(
        interceptor: InvocationInterceptor,
        invocation: InvocationInterceptor.Invocation<Void>,
        invocationContext: ReflectiveInvocationContext<Method>,
        context: ExtensionContext
    ) {
        // Only forwards to the interceptor, which decides whether the invocation proceeds.
        interceptor.interceptBeforeAllMethod(invocation, invocationContext, context)
    }

    override fun onFailure(e: Exception) {
        // The failure is only logged. It is not rethrown or passed on.
        Log.e("DorvotiaPassengerAPI", "QR scan failed", e)
    }
}
