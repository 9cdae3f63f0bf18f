/*
 * Supplier that builds the exclusion result on each get; package "a.b" with includedNames "[x.y]"
 * yields "Package name [a.b] does not match any included names: [x.y]".
 */
package unnamed;

import java.util.function.Supplier;

import org.junit.platform.engine.FilterResult;

public final class PackageFilterResultSupplier implements Supplier {
  public final PackageInclusionFilter filter;

  public final String packageName;

  public PackageFilterResultSupplier(PackageInclusionFilter filter, String packageName) {
    this.filter = filter;
    this.packageName = packageName;
  }

  @Override
  public final Object get() {
    PackageInclusionFilter obj = filter;
    String includedNames = obj.includedNames;
    return FilterResult.excluded("Package name [" + packageName + "] does not match any included names: " + includedNames);
  }
}
