/*
 * Builds, when invoked, a map from each Java annotation argument's name to its resolved constant
 * value for the wrapped lazy annotation descriptor. It reads the arguments from the descriptor and
 * converts each one through the descriptor. It gathers the name-value pairs in a list, and
 * MapUtils.toMap turns that list into the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public final class AnnotationArgumentsSupplier implements Function0 {
    public final LazyJavaAnnotationDescriptor descriptor;

    public AnnotationArgumentsSupplier(LazyJavaAnnotationDescriptor lazyJavaAnnotationDescriptor) {
        this.descriptor = lazyJavaAnnotationDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Iterable<JavaAnnotationArgument> arguments = (Iterable) this.descriptor.b.getArguments();
        ArrayList arrayList = new ArrayList();
        Iterator<JavaAnnotationArgument> it = arguments.iterator();
        while (it.hasNext()) {
            JavaAnnotationArgument javaAnnotationArgument = it.next();
            Name name = javaAnnotationArgument.getName();
            // An argument written without a name is keyed by the default annotation member name.
            if (name == null) {
                name = JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME;
            }
            ConstantValue value = this.descriptor.a(javaAnnotationArgument);
            // A null conversion result drops that argument from the map rather than mapping it to
            // null.
            Pair pair = value != null ? TuplesKt.to(name, value) : null;
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return MapUtils.toMap(arrayList);
    }
}
