/*
 * Deferred computation of default type qualifiers for a class or package fragment descriptor. Each
 * invoke reads the descriptor's annotations and asks ContextKt to derive new defaults within the
 * captured resolver context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

public final class DefaultQualifiersComputer implements Function0 {
  public final LazyJavaResolverContext context;

  public final ClassOrPackageFragmentDescriptor descriptor;

  public DefaultQualifiersComputer(LazyJavaResolverContext lazyJavaResolverContext, ClassOrPackageFragmentDescriptor classOrPackageFragmentDescriptor) {
    this.context = lazyJavaResolverContext;
    this.descriptor = classOrPackageFragmentDescriptor;
  }

  @Override
  public final Object invoke() {
    // Annotations are read on each call rather than at construction, so no work is done until
    // invoke runs.
    Annotations annotations = this.descriptor.getAnnotations();
    return ContextKt.computeNewDefaultTypeQualifiers(this.context, annotations);
  }
}
