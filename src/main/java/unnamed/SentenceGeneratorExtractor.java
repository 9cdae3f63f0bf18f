/*
 * Reads the generator class from an IndicativeSentencesGeneration annotation; any other argument
 * fails the cast.
 */
package unnamed;

import java.util.function.Function;

import org.junit.jupiter.api.IndicativeSentencesGeneration;

public final class SentenceGeneratorExtractor implements Function {
    @Override
    public final Object apply(Object annotation) {
        return ((IndicativeSentencesGeneration) annotation).generator();
    }
}
