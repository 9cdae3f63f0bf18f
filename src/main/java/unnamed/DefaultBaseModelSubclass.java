/*
 * Concrete final BaseModel2 subclass with no members of its own.
 */
package unnamed;

public final class DefaultBaseModelSubclass extends BaseModel2 {

	
}
