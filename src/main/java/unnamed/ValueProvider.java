/*
 * Single-method interface for anything that supplies an Object on demand through provide().
 */
package unnamed;

public interface ValueProvider {
    Object provide();
}
