/*
 * Lazily builds the discovery selectors for one test class. Each test, test-factory or
 * test-template method is mapped through MethodSelectorFunction, and each nested class accepted by
 * the engine's filter becomes a nested-class selector. The captured enclosing-class list travels
 * with every nested selector.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.engine.discovery.predicates.IsTestClassWithTests;
import org.junit.platform.commons.support.ReflectionSupport;
import org.junit.platform.commons.util.ReflectionUtils;
import org.junit.platform.engine.discovery.DiscoverySelectors;

public final class TestSelectorSupplier implements Supplier {
    public final ArrayList enclosingClasses;

    public final Class testClass;
    public final JUnitEngineContext engineContext;

    public TestSelectorSupplier(JUnitEngineContext jUnitEngineContext, Class cls, ArrayList arrayList) {
        this.engineContext = jUnitEngineContext;
        this.testClass = cls;
        this.enclosingClasses = arrayList;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        Predicate predicate = IsTestClassWithTests.isTestOrTestFactoryOrTestTemplateMethod;
        ArrayList arrayList = this.enclosingClasses;
        // Stream.concat places the method selectors before the nested-class selectors, and the
        // collection type comes from LinkedHashSetSupplier. Each nested selector receives the
        // enclosing-class list so the nested class is addressed through its outer classes.
        return (Set) Stream.concat(ReflectionUtils.findMethods(this.testClass, predicate).stream().map(new MethodSelectorFunction(this.engineContext, arrayList)), ReflectionSupport.findNestedClasses(this.testClass, JUnitEngineContext.NESTED_CLASS_FILTER).stream().map(nestedClass -> DiscoverySelectors.selectNestedClass(arrayList, (Class) nestedClass))).collect(Collectors.toCollection(new LinkedHashSetSupplier()));
    }
}
