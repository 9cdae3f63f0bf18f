/*
 * Handles a Mockito field annotation by producing nothing: process returns null for every
 * annotation and field.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.mockito.internal.configuration.FieldAnnotationProcessor;

public final class NoOpFieldAnnotationProcessor implements FieldAnnotationProcessor {
    @Override
    public final Object process(Annotation annotation, Field field) {
        return null;
    }
}
