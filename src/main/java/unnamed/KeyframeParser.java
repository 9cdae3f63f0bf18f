/*
 * Reads one Lottie keyframe from a JsonReader and turns its bezier control points into easing
 * interpolators. parseKeyframe picks one of three readers from the animated and remapProperties
 * flags. The two object readers collect start frame, start and end values, hold flag, control
 * points and path tangents, then call createInterpolator. createInterpolator clamps the points and
 * reuses interpolators from a static weak-reference cache that all callers share under the class
 * lock.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.lang.ref.WeakReference;

public final class KeyframeParser {
    /**
     * Created lazily and read or written only under the KeyframeParser class lock. Weak references
     * let unused interpolators be collected, leaving cleared entries that createInterpolator
     * rebuilds; keys are Utils.hashFor of the four clamped coordinates.
     */
    public static SparseArrayCompat<WeakReference<Interpolator>> pathInterpolatorCache;
    /**
     * Shared default used for hold keyframes and whenever no complete set of control points is
     * read.
     */
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * selectName returns the position in this list, so switch cases 0 to 7 mean t, s, e, o, i, h,
     * to, ti; reordering names shifts every case, and an unlisted name reaches the default branch
     * and is skipped.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * Case 0 is x and case 1 is y in the per-axis control point objects.
     */
    public static final JsonReader.Options POINTS_NAMES = JsonReader.Options.of("x", "y");

    /**
     * Clamps x to [-1, 1] and y to [-100, 100] on the caller's own PointF objects, so the caller
     * sees the clamped values; (1.5, 250) becomes (1, 100). It then returns a live cached
     * interpolator for the same hash, or builds one and caches it.
     */
    public static Interpolator createInterpolator(PointF cp1, PointF cp2) {
        cp1.x = MiscUtils.clamp(cp1.x, -1f, 1f);
        cp1.y = MiscUtils.clamp(cp1.y, -100f, 100f);
        cp2.x = MiscUtils.clamp(cp2.x, -1f, 1f);
        cp2.y = MiscUtils.clamp(cp2.y, -100f, 100f);
        final int hash = Utils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);
        WeakReference<Interpolator> interpolatorRef;
        // With the cache disabled nothing is looked up or stored, and a fresh interpolator is
        // built on every call.
        if (L.getDisablePathInterpolatorCache()) {
            interpolatorRef = null;
        } else {
            // Creating the map and reading it under one lock keeps two first callers from each
            // making a map.
            synchronized (KeyframeParser.class) {
                if (pathInterpolatorCache == null) {
                    pathInterpolatorCache = new SparseArrayCompat<>();
                }
                interpolatorRef = pathInterpolatorCache.get(hash);
            }
        }

        Interpolator interpolator = null;
        if (interpolatorRef != null) {
            interpolator = interpolatorRef.get();
        }

        // A cleared reference yields null and falls through to rebuilding; the put below then
        // overwrites the stale entry under the same hash.
        if (interpolatorRef != null && interpolator != null) {
            return interpolator;
        }

        try {
            interpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
        } catch (IllegalArgumentException e) {
            // A curve rejected for looping back on itself, recognised by that exact message, is
            // retried with cp1.x capped at 1 and cp2.x raised to at least 0. Any other
            // IllegalArgumentException falls back to a new linear interpolator.
            if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                interpolator = PathInterpolatorCompat.create(Math.min(cp1.x, 1f), cp1.y, Math.max(cp2.x, 0f), cp2.y);
            } else {
                interpolator = new LinearInterpolator();
            }
        }

        if (!L.getDisablePathInterpolatorCache()) {
            try {
                WeakReference<Interpolator> newRef = new WeakReference<Interpolator>(interpolator);
                synchronized (KeyframeParser.class) {
                    pathInterpolatorCache.put(hash, newRef);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // A failed cache write is ignored.
            }
        }
        return interpolator;
    }

    /**
     * animated with remapProperties reads separate x and y easing curves, and animated alone reads
     * a single curve. When animated is false, remapProperties is ignored and the value is parsed
     * directly without any keyframe keys.
     */
    public static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser, boolean animated, boolean remapProperties) throws ReadFailureException {
        if (animated && remapProperties) {
            return parseMultiDimensionalKeyframe(composition, reader, scale, valueParser);
        } else if (animated) {
            return parseStaticKeyframe(reader, composition, scale, valueParser);
        } else {
            return parseRawKeyframe(reader, composition, scale, valueParser);
        }
    }

    /**
     * o and i arrive either as a single point read with scale, or as an object whose x and y
     * entries define separate curves for the x and y axes.
     */
    private static <T> Keyframe<T> parseMultiDimensionalKeyframe(LottieComposition composition, JsonReader reader, float scale, ValueParser<T> valueParser) throws ReadFailureException {
        PointF cp1 = null;
        PointF cp2 = null;
        PointF xCp1 = null;
        PointF yCp1 = null;
        PointF xCp2 = null;
        PointF yCp2 = null;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        // Absent keys keep these defaults: start frame 0, no hold, and null start and end values.
        float startFrame = 0;
        boolean hold = false;

        T startValue = null;
        T endValue = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    // Each of x and y is either a number shared by both axis curves, or an array
                    // whose first entry goes to the x curve and second to the y curve; a one-entry
                    // array is copied to both. For "x": [0.2, 0.4] and "y": 0.7 this gives xCp1 =
                    // (0.2, 0.7) and yCp1 = (0.4, 0.7).
                    if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        reader.beginObject();
                        float xCp1x = 0;
                        float xCp1y = 0;
                        float yCp1x = 0;
                        float yCp1y = 0;
                        while (reader.hasNext()) {
                            switch (reader.selectName(POINTS_NAMES)) {
                                case 0:
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        xCp1x = yCp1x = (float) reader.nextDouble();
                                    } else {
                                        reader.beginArray();
                                        xCp1x = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            yCp1x = (float) reader.nextDouble();
                                        } else {
                                            yCp1x = xCp1x;
                                        }
                                        reader.endArray();
                                    }
                                    break;

                                case 1:
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        xCp1y = yCp1y = (float) reader.nextDouble();
                                    } else {
                                        reader.beginArray();
                                        xCp1y = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            yCp1y = (float) reader.nextDouble();
                                        } else {
                                            yCp1y = xCp1y;
                                        }
                                        reader.endArray();
                                    }
                                    break;

                                default:
                                    reader.skipValue();
                            }
                        }
                        // The points are built after the loop, so a missing x or y entry leaves
                        // that coordinate at 0.
                        xCp1 = new PointF(xCp1x, xCp1y);
                        yCp1 = new PointF(yCp1x, yCp1y);
                        reader.endObject();
                    } else {
                        // Point form is scaled by scale, whereas parseStaticKeyframe reads o and i
                        // with a factor of 1.
                        cp1 = JsonUtils.jsonToPoint(reader, scale);
                    }
                    break;
                case 4:
                    // Same reading as the o branch, producing the second control point of each
                    // axis curve.
                    if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        reader.beginObject();
                        float xCp2x = 0;
                        float xCp2y = 0;
                        float yCp2x = 0;
                        float yCp2y = 0;
                        while (reader.hasNext()) {
                            switch (reader.selectName(POINTS_NAMES)) {
                                case 0:
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        xCp2x = yCp2x = (float) reader.nextDouble();
                                    } else {
                                        reader.beginArray();
                                        xCp2x = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            yCp2x = (float) reader.nextDouble();
                                        } else {
                                            yCp2x = xCp2x;
                                        }
                                        reader.endArray();
                                    }
                                    break;

                                case 1:
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        xCp2y = yCp2y = (float) reader.nextDouble();
                                    } else {
                                        reader.beginArray();
                                        xCp2y = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            yCp2y = (float) reader.nextDouble();
                                        } else {
                                            yCp2y = xCp2y;
                                        }
                                        reader.endArray();
                                    }
                                    break;

                                default:
                                    reader.skipValue();
                            }
                        }
                        xCp2 = new PointF(xCp2x, xCp2y);
                        yCp2 = new PointF(yCp2x, yCp2y);
                        reader.endObject();
                    } else {
                        cp2 = JsonUtils.jsonToPoint(reader, scale);
                    }
                    break;
                case 5:
                    // Hold is on only when h is exactly 1; any other number leaves it off.
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    // Path tangents are read with scale and copied onto the keyframe without
                    // affecting the easing.
                    pathCp1 = JsonUtils.jsonToPoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = JsonUtils.jsonToPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        Interpolator interpolator = linearInterpolator;
        Interpolator iInterpolator = null;
        Interpolator oInterpolator = null;
        // Hold wins: the end value becomes the start value and the linear default stays.
        // Otherwise, point-form o and i give one curve and four object-form points give per-axis
        // curves; a mix of forms or any missing point leaves linear.
        if (hold) {
            endValue = startValue;
        } else if (cp1 != null && cp2 != null) {
            interpolator = createInterpolator(cp1, cp2);
        } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
            iInterpolator = createInterpolator(xCp1, xCp2);
            oInterpolator = createInterpolator(yCp1, yCp2);
            // Cleared so the per-axis constructor below is chosen and only the two axis
            // interpolators reach the keyframe.
            interpolator = null;
        }

        final Keyframe<T> keyframe;
        if (iInterpolator != null && oInterpolator != null) {
            keyframe = new Keyframe<T>(composition, startValue, endValue, iInterpolator, oInterpolator, startFrame, null);
        } else {
            keyframe = new Keyframe<T>(composition, startValue, endValue, interpolator, startFrame, null);
        }
        // Set after construction on either path; each may be null when to or ti is absent.
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }

    /**
     * Reads the same keys as the multi-dimensional reader, but o and i are read only through
     * jsonToPoint with a factor of 1, with no per-axis form.
     */
    private static <T> Keyframe<T> parseStaticKeyframe(JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser) throws ReadFailureException {
        PointF cp1 = null;
        PointF cp2 = null;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        float startFrame = 0;
        boolean hold = false;

        T startValue = null;
        T endValue = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    cp1 = JsonUtils.jsonToPoint(reader, 1);
                    break;
                case 4:
                    cp2 = JsonUtils.jsonToPoint(reader, 1);
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathCp1 = JsonUtils.jsonToPoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = JsonUtils.jsonToPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        Interpolator interpolator = null;
        // A missing o or i gives the linear default just as hold does; only hold also copies the
        // start value into the end value.
        if (hold) {
            endValue = startValue;
            interpolator = linearInterpolator;
        } else if (cp1 != null && cp2 != null) {
            interpolator = createInterpolator(cp1, cp2);
        } else {
            interpolator = linearInterpolator;
        }

        Keyframe<T> keyframe = new Keyframe<T>(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }

    private static <T> Keyframe<T> parseRawKeyframe(JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser) throws ReadFailureException {
        // No t, s, e or other keyframe keys are read; the value parser reads from the current
        // position and the keyframe is built from that value alone.
        T value = valueParser.parse(reader, scale);
        return new Keyframe<T>(value);
    }
}
