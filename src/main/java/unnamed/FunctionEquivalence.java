/*
 * Equivalence that applies a function to both values and compares the results with a second
 * equivalence. Hashing follows the same path, so values with equivalent results get equal hashes.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Equivalence;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import javax.annotation.CheckForNull;

@GwtCompatible
public final class FunctionEquivalence<F, T> extends Equivalence<F> implements Serializable {
  private static final long serialVersionUID = 0;
  public final Function<? super F, ? extends T> function;
  public final Equivalence<T> resultEquivalence;

  public FunctionEquivalence(
      Function<? super F, ? extends T> function, Equivalence<T> resultEquivalence) {
    // Both arguments are checked here, and the fields are final, so later calls never see a null
    // function or equivalence.
    this.function = Preconditions.checkNotNull(function);
    this.resultEquivalence = Preconditions.checkNotNull(resultEquivalence);
  }

  @Override
  public final boolean doEquivalent(F a, F b) {
    // The function is applied once to each argument. For example, with a length function and plain
    // equality, "ab" and "cd" are equivalent because both map to 2.
    return resultEquivalence.equivalent(function.apply(a), function.apply(b));
  }

  @Override
  public final int doHash(F a) {
    return resultEquivalence.hash(function.apply(a));
  }

  @Override
  public final boolean equals(@CheckForNull Object obj) {
    if (obj == this) {
      return true;
    }
    // Instances are equal only when both the function and the result equivalence are equal, which
    // matches hashCode.
    if (obj instanceof FunctionEquivalence) {
      FunctionEquivalence<?, ?> that = (FunctionEquivalence<?, ?>) obj;
      return this.function.equals(that.function)
          && this.resultEquivalence.equals(that.resultEquivalence);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(function, resultEquivalence);
  }

  @Override
  public final String toString() {
    // Prints as "<equivalence>.onResultOf(<function>)", using each part's toString.
    return resultEquivalence + ".onResultOf(" + function + ")";
  }
}
