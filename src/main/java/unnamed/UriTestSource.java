/*
 * JUnit UriSource value object around one non-null URI. Two instances are equal only when they
 * have exactly the same class and equal URIs. hashCode and toString depend on the URI alone, which
 * keeps them consistent with equals.
 */
package unnamed;

import java.net.URI;
import java.util.Objects;

import org.junit.platform.commons.util.Preconditions;
import org.junit.platform.commons.util.ToStringBuilder;
import org.junit.platform.engine.support.descriptor.UriSource;

public final class UriTestSource implements UriSource {
	private static final long serialVersionUID = 1L;
	public final URI uri;
	public UriTestSource(URI uri) {
		// Null is rejected at construction with the message "URI must not be null", so later
		// methods can read uri without a null check.
		this.uri = Preconditions.notNull(uri, "URI must not be null");
	}
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing classes here is the same as instanceof in effect, since the class is final.
		if (o == null || this.getClass() != o.getClass()) {
			return false;
		}
		UriTestSource that = (UriTestSource) o;
		return Objects.equals(this.uri, that.uri);
	}
	@Override
	public final URI getUri() {
		return this.uri;
	}
	@Override
	public final int hashCode() {
		return this.uri.hashCode();
	}
	@Override
	public final String toString() {
		return new ToStringBuilder(this).append("uri", this.uri).toString();
	}
}
