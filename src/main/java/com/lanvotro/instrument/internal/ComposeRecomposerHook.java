/*
 * Installs ApplierWrapper on the Compositions a Recomposer tracks, so each composition's calls to
 * its applier go to the wrapper. hookRecomposer finds the view's Recomposer, reads its private
 * known-compositions list by reflection, and swaps it for an ObservableList holding the same
 * entries. The existing entries are hooked at once, and the list's CompositionListener hooks each
 * Composition added later. Both paths end in replaceApplier, which overwrites the composition's
 * private applier field. The swap runs under the Recomposer's stateLock when that field is found.
 */
package com.lanvotro.instrument.internal;

import android.view.View;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.Recomposer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Installs ApplierWrapper on the Compositions known to a Recomposer
 * and on Compositions added to it later.
 */
final class ComposeRecomposerHook {
    /**
     * Set by hookCompositions after the first pass over the existing list and never reset.
     */
    private boolean initialized;
    @NotNull
    private final ComposeAccess host;

    /**
     * Install ApplierWrapper on all Compositions in a view's Recomposer.
     *
     * @param view View containing Compose content.
     */
    public final void hookRecomposer(@NotNull View view) throws IllegalAccessException, NoSuchFieldException {
        // Nothing happens when the view has no Recomposer.
        Recomposer recomposer = ComposeAccess.findRecomposer(view);
        if (recomposer != null) {
            Object composition;
            // The list may be stored under either name. If neither field exists, the
            // NoSuchFieldException from the second lookup reaches the caller.
            try {
                Field field = Recomposer.class.getDeclaredField("knownCompositions");
                composition = field;
            } catch (Throwable throwable) {
                Field field = Recomposer.class.getDeclaredField("_knownCompositions");
                composition = field;
            }
            Field knownCompositionsField = (Field) composition;
            ((Field) composition).setAccessible(true);
            ArrayList<?> existingCompositions = (ArrayList<?>) ((Field) composition).get(recomposer);
            // If the list is already an ObservableList, an earlier call swapped it in, so repeat
            // calls change nothing.
            if (!(existingCompositions instanceof ObservableList<?>)) {
                // Holding the Recomposer's own stateLock keeps the list from changing while it is
                // copied and replaced. Without that lock field, the swap runs unlocked.
                Object stateLock = ReflectionUtil.getFieldValue(recomposer, "stateLock");
                if (stateLock != null) {
                    synchronized (stateLock) {
                        wrapKnownCompositions(recomposer, knownCompositionsField, existingCompositions);
                        Unit unit = Unit.INSTANCE;
                    }
                } else {
                    wrapKnownCompositions(recomposer, knownCompositionsField, existingCompositions);
                }
            }
        }
    }

    /**
     * @param recomposer Recomposer containing compositions.
     * @param field knownCompositions field to wrap.
     * @param arrayList Current list of compositions.
     */
    private void wrapKnownCompositions(@NotNull Recomposer recomposer, @NotNull Field field, @NotNull ArrayList<?> arrayList) throws IllegalAccessException, NoSuchFieldException {
        // The listener is attached before addAll, so copying the existing entries may also report
        // them to onItemAdded. replaceApplier skips appliers that are already wrapped, so a
        // composition ends up wrapped once.
        ObservableList<Object> observableList = new ObservableList<Object>(new CompositionListener());
        observableList.addAll(arrayList);
        Object obj = observableList;
        // From here the Recomposer's field points at the observable copy. The old list is still
        // used below to hook the entries it already held.
        field.set(recomposer, obj);
        hookCompositions(arrayList);
    }

    /**
     * Entry point for CompositionListener. It skips null compositions and those whose Composer
     * ComposeAccess cannot find.
     */
    public static final void hookComposition(ComposeRecomposerHook composeRecomposerHook, Composition composition) throws IllegalAccessException, NoSuchFieldException {
        ComposeAccess composeAccess = composeRecomposerHook.host;
        Composer composer = ComposeAccess.findComposer(composition);
        if (composition != null && composer != null)
            replaceApplier(composition);
    }

    /**
     * Reads the applier field declared on the composition's concrete class; if that class lacks
     * it, NoSuchFieldException is thrown. Null or already wrapped appliers are left alone, and if
     * ApplierWrapper.wrap returns null the original applier stays.
     */
    private static void replaceApplier(Object composition) throws IllegalAccessException, NoSuchFieldException {
        Field field = composition.getClass().getDeclaredField("applier");
        field.setAccessible(true);
        Object applier = field.get(composition);
        if (applier != null && !(applier instanceof ApplierWrapper)) {
            ApplierWrapper applierWrapper = ApplierWrapper.wrap((Applier) applier);
            if (applierWrapper != null)
                field.set(composition, applierWrapper);
        }
    }

    /**
     * Applies the same Composer check as hookComposition to each existing entry. An exception from
     * replaceApplier ends the loop before initialized is set, so it stays false.
     */
    private final void hookCompositions(ArrayList<?> arrayList) throws IllegalAccessException, NoSuchFieldException {
        Object composition;
        Iterator<Composition> iterator = ((ArrayList<Composition>) arrayList).iterator();
        while (iterator.hasNext()) {
            composition = iterator.next();
            Composition composition2 = (Composition) composition;
            Composer composer = ComposeAccess.findComposer(composition2);
            if (composition != null && composer != null)
                replaceApplier(composition2);
        }
        this.initialized = true;
    }

    /**
     * @return true once the known compositions have been hooked.
     */
    public final boolean isInitialized() {
        return this.initialized;
    }

    public ComposeRecomposerHook(@NotNull ComposeAccess host) {
        this.host = host;
    }

    /**
     * Listener for Compositions added to the Recomposer's list.
     * <p>
     * Installs ApplierWrapper on each new Composition.
     */
    public final class CompositionListener implements ObservableList.ListListener<Object> {
        /**
         * Replaces an added Composition's Applier with ApplierWrapper.
         */
        @Override
        public final void onItemAdded(@Nullable Object element) {
            // Any failure while hooking a new composition is swallowed, so it does not reach the
            // code that added the element.
            try {
                if (element instanceof Composition) {
                    hookComposition(owner, (Composition) element);
                }
            } catch (Throwable ignored) {
                // Silently ignore hook failures
            }
        }

        /**
         * Clearing needs no action, because wrappers already installed stay on their compositions.
         */
        @Override
        public final void onClear() {
        }

        /**
         * The outer hook, passed to hookComposition for each added element.
         */
        private ComposeRecomposerHook owner = ComposeRecomposerHook.this;
    }
}
