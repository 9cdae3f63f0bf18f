/*
 * Checked exception whose message names the annotation and the member; for example, Before, setUp
 * and "must be public" give "The @Before 'setUp' must be public".
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.junit.runners.model.FrameworkMember;

public final class MisplacedAnnotationException extends Exception {
  private static final long serialVersionUID = 3176511008672645574L;

  public MisplacedAnnotationException(
      FrameworkMember<?> frameworkMember,
      Class<? extends Annotation> annotationClass,
      String errorString) {
    super(
        new StringBuilder()
            .append("The @")
            .append(annotationClass.getSimpleName())
            .append(" '")
            .append(frameworkMember.getName())
            .append("' ")
            .append(errorString)
            .toString());
  }
}
