/*
 * Holds four EasingFactory instances that turn a position t plus start and range values into a
 * ColorPair, deriving red and green channels between 0 and 255 through ViewUtils3.remapInt.
 * greenRise fixes red at 255 and sets the flag true; the others pass false.
 */
package unnamed;

public final class ColorSchemes {
    public static final EasingFactory greenRise = new EasingFactory() {
        @Override
        public ColorPair createInterpolator(float t, float start, float range) {
            // Green is remapped from 0 toward 255, whereas the other factories remap red from 255
            // toward 0.
            int green = ViewUtils3.remapInt(start, 0, 255, range, t);
            return new ColorPair(255, green, true);
        }
    };
    public static final EasingFactory redFall = new EasingFactory() {
        @Override
        public ColorPair createInterpolator(float t, float start, float range) {
            int red = ViewUtils3.remapInt(start, 255, 0, range, t);
            return new ColorPair(red, 255, false);
        }
    };
    public static final EasingFactory redFallGreenRise = new EasingFactory() {
        @Override
        public ColorPair createInterpolator(float t, float start, float range) {
            int red = ViewUtils3.remapInt(start, 255, 0, range, t);
            int green = ViewUtils3.remapInt(start, 0, 255, range, t);
            return new ColorPair(red, green, false);
        }
    };
    public static final EasingFactory blendedMix = new EasingFactory() {
        @Override
        public ColorPair createInterpolator(float t, float start, float range) {
            // Red falls over the first 35% of the range, green rises over the rest
            float colorRange = FloatInterpolator.interpolate(range, start, 0.35f, start);
            // colorRange takes the place of range for red and of start for green, so the two
            // channels use adjacent spans split at colorRange.
            int red = ViewUtils3.remapInt(start, 255, 0, colorRange, t);
            int green = ViewUtils3.remapInt(colorRange, 0, 255, range, t);
            return new ColorPair(red, green, false);
        }
    };
}
