/*
 * Builds a ColorPair from three float parameters, whose meaning each implementation decides.
 */
package unnamed;

public interface EasingFactory {
    public abstract ColorPair createInterpolator(float first, float second, float third);
}
