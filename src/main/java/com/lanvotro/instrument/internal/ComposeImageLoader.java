/*
 * Gets an image out of a Compose image modifier and either hands a source string to a callback or
 * stores an image URL on the node. The load method reads the modifier's content scale and painter
 * by reflection, then branches on the kind of painter. Vector painters are rendered to a bitmap,
 * and repeat renders are avoided by painter hash through labelCache and pendingCallbacks. Coil
 * painters give a URL or, while still loading, a delayed retry. Bitmap painters pass their bitmap
 * straight to BitmapTarget.apply. retryLoad checks the loading state every 1000 ms until a bitmap
 * appears or the retries run out.
 */
package com.lanvotro.instrument.internal;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.RetryLoadRunnable;

@SuppressLint("UnsafeOptInUsageError")
public final class ComposeImageLoader {

    /**
     * Renders vector painters to bitmaps and supplies the painter hash used as the cache key; a
     * hash of 0 turns caching off for that painter.
     */
    private final VectorBitmapRenderer loader;
    /**
     * Finished sources keyed by painter hash; only non-empty results are stored, so an empty or
     * null render is done again on the next load.
     */
    private final IntKeyCache<String> labelCache = new IntKeyCache<>();
    /**
     * Callbacks waiting on a render in progress, keyed by painter hash; an entry lives from the
     * start of a render until notifyListeners runs or the bitmap comes back null.
     */
    private final HashMap<Integer, List<EventListener2<String>>> pendingCallbacks = new HashMap<>();

    public ComposeImageLoader(VectorBitmapRenderer loader) {
        this.loader = loader;
    }

    /**
     * Returns without calling result when the painter is unsupported or no bitmap or URL is found;
     * for coil painters with a URL, the URL is set on the node instead of being passed to the
     * callback.
     */
    public final void load(ComposeNode composeNode, LayoutNode node, Modifier modifier, BitmapTarget target, EventListener2<String> result) {
        // Sets at most one of fitContent and cropContent from the scale's text, and "Fit" or
        // "Inside" takes precedence over "Crop".
        final Object contentScale = ReflectionUtil.getField(modifier, "contentScale");
        if (contentScale != null) {
            final String out = contentScale.toString();
            if (StringUtil.containsAny(out, "Fit", "Inside")) {
                composeNode.fitContent = true;
            } else if (out.contains("Crop")) {
                composeNode.cropContent = true;
            }
        }

        Object output = ReflectionUtil.getField(modifier, "painter");
        if (output != null) {
            output = ReflectionUtil.getField(modifier, "painter");
            if (output != null) {
                final String imageClass = output.getClass().getName();
                // A painter counts as supported when its class name contains "coil" or
                // "BitmapPainter", or when it is a VectorPainter; painterSupported is recorded
                // even if nothing is extracted later.
                boolean supported = imageClass.contains("coil");
                supported |= (output instanceof VectorPainter);
                supported |= (imageClass.contains("BitmapPainter"));
                composeNode.painterSupported = supported;
                if (supported) {
                    if (output instanceof VectorPainter) {
                        final VectorPainter p = (VectorPainter) output;
                        final Density density = node.getDensity();
                        final LayoutDirection layoutDirection = node.getLayoutDirection();
                        final int hash = loader.hashPainter(p);
                        // A zero hash bypasses both maps, so two loads of the same painter render
                        // twice.
                        if (hash == 0) { // render directly, no cache
                            final Bitmap bitmap = renderBitmap(density, layoutDirection, p);
                            if (bitmap != null) {
                                target.apply(bitmap, (ElementData) composeNode.element, result);
                            }
                        } else { // render vector into source string, with some cache
                            final String cachedResult = labelCache.get(hash);
                            if (cachedResult != null) {
                                result.onEvent(cachedResult);
                                return;
                            }

                            // Example: the first load for hash 42 creates the list and renders; a
                            // second load for 42 before that render finishes only adds its
                            // callback, and notifyListeners then calls both.
                            boolean pending = true;
                            List<EventListener2<String>> pendingOp = pendingCallbacks.get(hash);
                            if (pendingOp != null) {
                                pending = false; // was pending operation, in progress
                            }

                            if (pending) { // no operation in progress, start one
                                pendingOp = new ArrayList<>();
                                pendingCallbacks.put(hash, pendingOp);
                            }

                            pendingOp.add(result);
                            // Only the call that created the list renders.
                            if (pending) {
                                final Bitmap bitmap = renderBitmap(density, layoutDirection, p);
                                if (bitmap != null) {
                                    // Captured now so the callback notifies exactly the listeners
                                    // queued for this render.
                                    final List<EventListener2<String>> callbacks = pendingOp;
                                    target.apply(bitmap, (ElementData) composeNode.element, text -> notifyListeners(hash, callbacks, text));
                                } else {
                                    // Drops the pending entry so a later load for this hash starts
                                    // a new render instead of joining one that will not finish.
                                    pendingCallbacks.remove(hash);
                                }
                            }
                        }
                    } else if (imageClass.contains("coil")) {
                        // A URL takes precedence over a bitmap: when one is found it goes on the
                        // node and the callback is not called.
                        String url = ImageSourceResolver.instance().extractUrl(output);
                        if (!StringUtil.isBlank(url)) {
                            composeNode.setImageUrl(url);
                            return;
                        }

                        PainterResult status = resolvePainterState(output);
                        if (PainterResult.isLoading(status)) {
                            // Still loading: tries again after 1000 ms on the main thread; a
                            // loaded state without a bitmap produces nothing.
                            MainThreadScheduler.postDelayed(new RetryLoadRunnable(this, composeNode, result), 1000);
                        } else if (PainterResult.getBitmap2(status) != null) {
                            target.apply(PainterResult.getBitmap2(status), (ElementData) composeNode.element, result);
                        }
                    } else if (imageClass.contains("BitmapPainter")) {
                        // Reads the wrapped bitmap by reflection; any other result falls through
                        // without a callback.
                        output = ReflectionUtil.getField(output, "image", "bitmap");
                        if (output instanceof Bitmap) {
                            target.apply((Bitmap) output, (ElementData) composeNode.element, result);
                            return;
                        }
                    }
                }
            }
        } else if (modifier.getClass().getSimpleName().equals("ContentPainterElement")) {
            composeNode.painterSupported = true;
            // fallback to painter to url extraction on modifier
            String url = ImageSourceResolver.instance().extractModifierUrl(modifier);
            if (!StringUtil.isBlank(url)) {
                composeNode.setImageUrl(url);
            }
        }
    }

    /**
     * Any failure while rendering, Errors included, gives null instead of propagating.
     */
    private Bitmap renderBitmap(Density density, LayoutDirection layoutDirection, VectorPainter p) {
        try {
            return VectorBitmapRenderer.renderToBitmap(density, layoutDirection, p);
        } catch (Throwable ignore) {}
        return null;
    }

    /**
     * Reads the node and modifier again because they may have changed since the first attempt;
     * does nothing when either is now null.
     */
    private void retryLoad(ComposeNode composeNode, EventListener2<String> result, int retry) {
        final LayoutNode node = composeNode.nodeRef.get();
        Modifier modifier = composeNode.getModifier();

        if (node != null && modifier != null) {
            final Object painter = ReflectionUtil.getField(modifier, "painter");
            // With no painter field, the state is read from the modifier itself, which is the
            // ContentPainterElement case.
            PainterResult status = resolvePainterState(painter != null ? painter : modifier);
            if (PainterResult.isLoading(status)) {
                // Counts down: a call with retry 3 that keeps finding a loading state schedules
                // calls with 2 and then 1, and the call with 1 stops.
                final int remaining = retry - 1;
                if (remaining > 0) {
                    MainThreadScheduler.postDelayed(() -> loadWithRetry(this, composeNode, result, remaining), 1000);
                }

            } else if (PainterResult.getBitmap2(status) != null) {
                ImageSourceResolver resolver = ImageSourceResolver.instance();
                // Uses a fresh BitmapTarget with a null second argument and routes the result
                // through reportSource, so it is also recorded as the node's src attribute.
                new BitmapTarget(resolver, null).apply(PainterResult.getBitmap2(status), (ElementData) composeNode.element,
                        text -> reportSource(result, node, text)
                );
            }
        }
    }

    /**
     * Passes a non-blank image source to the callback and records it as the node's src attribute.
     *
     * @param result callback (onEvent)
     * @param node layout node the image belongs to
     * @param text image path extracted
     */
    private static void reportSource(EventListener2<String> result, LayoutNode node, String text) {
        if (!StringUtil.isBlank(text)) {
            result.onEvent(text);

            // setAttribute and flush must use this same key, which is the node key with " 0"
            // appended.
            String key = EventLogger.nodeKey(node.hashCode()) + " 0";
            EventLogger.setAttribute(key, "src", text);
            EventLogger.flush(key);
        }
    }

    /**
     * Static entry point that the delayed retries call.
     */
    public static void loadWithRetry(ComposeImageLoader loader, ComposeNode node, EventListener2<String> cb, int retry) {
        loader.retryLoad(node, cb, retry);
    }

    /**
     * Accepts a painter or a modifier; any object with a state$delegate field works.
     */
    private static PainterResult resolvePainterState(@NonNull Object modifier) {
        final Object state$delegate = ReflectionUtil.getField(modifier, "state$delegate");
        Bitmap bitmap = null;
        boolean loading = false;
        // The do/while(false) runs once and lets each missing piece break out to the single
        // return.
        do {
            if (state$delegate == null) {
                break;
            }

            // Only a SnapshotMutableState delegate is read; anything else counts as no state.
            final Object state = ((state$delegate instanceof SnapshotMutableState) ? ((SnapshotMutableState<?>) state$delegate).getValue() : null);
            if (state == null) {
                break;
            }

            final String typeName = state.getClass().getName();
            // Loading is decided from the state's class name, and a loading result never carries a
            // bitmap.
            if (typeName.contains("Loading")) {
                loading = true;
                break;
            }
            // Reads result and then drawable; only a BitmapDrawable yields a bitmap.
            final Object drawable = ReflectionUtil.getField(ReflectionUtil.getField(state, "result"), "drawable");
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }
        } while (false);
        return new PainterResult(bitmap, loading);
    }

    /**
     * Immutable pair of a bitmap and a loading flag; the bitmap is null while loading or when none
     * was found.
     */
    public static final class PainterResult {
        private final Bitmap bitmap;
        private final boolean loading;

        private PainterResult(Bitmap bitmap, boolean loading) {
            this.bitmap = bitmap;
            this.loading = loading;
        }

        public static boolean isLoading(PainterResult result) {
            return result.loading;
        }

        public static Bitmap getBitmap2(PainterResult result) {
            return result.bitmap;
        }
    }

    /**
     * Caches the rendered source and passes it to all pending callbacks.
     */
    private void notifyListeners(int key, List<EventListener2<String>> callbacks, @Nullable String text) {
        // Empty or null sources still go to the callbacks but are not cached.
        if (text != null && !text.isEmpty()) {
            labelCache.put(key, text);
        }

        for (EventListener2<String> callback : callbacks) {
            callback.onEvent(text);
        }
        // Clears the pending entry so the next load for this key reads labelCache or starts a new
        // render.
        pendingCallbacks.remove(key);
    }
}
