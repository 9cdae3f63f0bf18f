/*
 * Supplier that, on each get, returns the JUnit Jupiter DisplayNameGenerator resolved from the
 * class named by IndicativeSentencesGeneration.DEFAULT_GENERATOR.
 */
package unnamed;

import java.util.function.Supplier;

import org.junit.jupiter.api.DisplayNameGenerator;
import org.junit.jupiter.api.IndicativeSentencesGeneration;

public final class IndicativeSentencesNameSupplier implements Supplier {
    public final Object get() {
        DisplayNameGenerator.IndicativeSentences indicativeSentences = DisplayNameGenerator.IndicativeSentences.a;
        return DisplayNameGenerator.getDisplayNameGenerator(IndicativeSentencesGeneration.DEFAULT_GENERATOR);
    }
}
