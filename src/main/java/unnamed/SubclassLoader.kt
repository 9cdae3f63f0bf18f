/*
 * When called, defines a subclass of type that copies type's annotations, loads it through
 * classLoader and returns the loaded class.
 */
package unnamed

import io.mockk.proxy.jvm.ObjenesisInstantiator

import java.util.concurrent.Callable

private class SubclassLoader(
    private val instantiator:ObjenesisInstantiator,
    private val type:Class<*>,
    private val classLoader:ClassLoader
) : Callable<Class<*>> {
    override fun call():Class<*> {
        return instantiator.b.subclass(type).annotateType(*type.annotations).make()
            .load(classLoader).loaded
    }
}
