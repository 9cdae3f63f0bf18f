/*
 * Builds Mockito RealMethod objects that call a method's own implementation on a target, bypassing
 * overrides, through java.lang.invoke method handles. The outer resolver uses findSpecial on its
 * own Lookup. The nested ConstructorLookupRealMethodFactory instead builds a Lookup for the
 * declaring class through reflection, and it can only be constructed where java.lang.Module does
 * not exist. Both bind the handle to the target, pair it with the arguments in a
 * MethodHandleRealMethod, and turn any failure into RealMethod.IsIllegal.INSTANCE instead of
 * throwing.
 */
package unnamed;

import java.io.Serializable;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.mockito.internal.SuppressSignatureCheck;
import org.mockito.internal.invocation.RealMethod;

@SuppressSignatureCheck
public final class DefaultRealMethodFactory
implements RealMethodResolver {
    public final MethodHandles.Lookup lookup = MethodHandles.lookup();

    @Override
    public final RealMethod resolveRealMethod(Object target, Method method, Object[] objectArray) {
        try {
            // Passing the declaring class as the special caller gives invokespecial semantics, so
            // the declared body runs even when the target's class overrides it.
            MethodHandle methodHandle = this.lookup.findSpecial(method.getDeclaringClass(), method.getName(), MethodType.methodType(method.getReturnType(), method.getParameterTypes()), method.getDeclaringClass());
            return new MethodHandleRealMethod(methodHandle.bindTo(target), objectArray);
        }
        catch (Throwable throwable) {
            // Any lookup or binding failure, access errors included, yields the illegal marker
            // instead of propagating.
            return RealMethod.IsIllegal.INSTANCE;
        }
    }

    @SuppressSignatureCheck
    public static final class ConstructorLookupRealMethodFactory
    implements RealMethodResolver {
        public final Constructor<MethodHandles.Lookup> lookupConstructor;

        public ConstructorLookupRealMethodFactory() throws NoSuchMethodException {
            try {
                // Construction succeeds only when java.lang.Module cannot be loaded; where it
                // exists the constructor throws.
                Class.forName("java.lang.Module");
                throw new RuntimeException("Must not be used when modules are available");
            }
            catch (ClassNotFoundException classNotFoundException) {
                // The Lookup(Class) constructor is not public, so it is made accessible;
                // getDeclaredConstructor throws NoSuchMethodException where that constructor is
                // absent.
                this.lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class);
                this.lookupConstructor.setAccessible(true);
                return;
            }
        }

        @Override
        public final RealMethod resolveRealMethod(Object target, Method method, Object[] objectArray) {
            try {
                // A Lookup created for the declaring class has private access there, which
                // unreflectSpecial needs to call the method non-virtually.
                MethodHandle methodHandle = this.lookupConstructor.newInstance(method.getDeclaringClass()).in(method.getDeclaringClass()).unreflectSpecial(method, method.getDeclaringClass()).bindTo(target);
                return new MethodHandleRealMethod(methodHandle, objectArray);
            }
            catch (Throwable throwable) {
                return RealMethod.IsIllegal.INSTANCE;
            }
        }
    }

    @SuppressSignatureCheck
    public static final class MethodHandleRealMethod
    implements RealMethod,
    Serializable {
        private static final long serialVersionUID = -1L;
        public final MethodHandle handle;
        /**
         * Captured at resolution time and passed unchanged to each invoke.
         */
        public final Object[] arguments;

        public MethodHandleRealMethod(MethodHandle methodHandle, Object[] objectArray) {
            this.handle = methodHandle;
            this.arguments = objectArray;
        }

        @Override
        public final Object invoke() {
            try {
                // invokeWithArguments spreads the array over the bound handle's remaining
                // parameters.
                return this.handle.invokeWithArguments(this.arguments);
            }
            catch (Throwable throwable) {
                // Checked exceptions from the real method reach the caller unwrapped.
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public final boolean isInvokable() {
            return true;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so the compiler accepts the
            // throw; the cast is erased and the original object is thrown.
            throw (T) thrown;
        }
    }
}
