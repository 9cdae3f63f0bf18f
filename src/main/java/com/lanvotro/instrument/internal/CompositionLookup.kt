/*
 * Finds the Compose runtime objects behind an Android View by reading private fields reflectively.
 * findComposition and findRecomposer both read the view's keyed-tag SparseArray, take the first
 * value that is a Composition, and unwrap a WrappedComposition to the composition it holds.
 * findRecomposer then follows that composition's composer to the composer's parentContext.
 * findComposer and unwrapComposition return null for null input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvotro.instrument.internal

import android.util.SparseArray
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.Recomposer

/** Walks View.mKeyedTags to find the Composition attached to an Android View. */
class CompositionLookup {

    companion object {

        @JvmStatic
        fun findComposer(composition: Composition?): Composer? {
            if (composition == null) return null
            // The field is looked up on CompositionImpl, and the safe cast turns any value that is
            // not a Composer into null.
            return ReflectionUtil.readClassField(composition, CompositionImpl::class.java, "composer") as? Composer
        }

        /** Finds the Composition stored in the view's keyed tags, unwrapping a WrappedComposition. */
        @JvmStatic
        fun findComposition(view: View): Composition? {
            // The framework fills mKeyedTags with values set through View.setTag(key, value), and
            // it stays null until such a tag is set.
            val keyedTags = ReflectionUtil.readClassField(view, View::class.java, "mKeyedTags") as SparseArray<*>?
            return findCompositionTag(keyedTags)
                .let(::unwrapComposition)
        }

        private fun findCompositionTag(keyedTags: SparseArray<*>?): Composition? {
            if (keyedTags == null) return null
            // This scans in index order and returns the first Composition, so any later
            // Composition in the tags is ignored.
            for (index in 0 until keyedTags.size()) {
                val value = keyedTags.valueAt(index)
                if (value is Composition) return value
            }
            return null
        }

        private fun unwrapComposition(composition: Composition?): Composition? {
            if (composition == null) return null
            // The wrapper is matched by its simple class name, not by type, and the composition it
            // holds is read from its original field.
            if (composition::class.java.simpleName == "WrappedComposition") {
                return ReflectionUtil.readField(composition, "original") as Composition?
            }
            return composition
        }

        /** Walks mKeyedTags → composer → parentContext → Recomposer. */
        @JvmStatic
        fun findRecomposer(view: View): Recomposer? {
            val keyedTags = ReflectionUtil.readClassField(view, View::class.java, "mKeyedTags") as SparseArray<*>?
            val composition = unwrapComposition(findCompositionTag(keyedTags))
            val composer = findComposer(composition)
            // The safe cast returns null when parentContext holds a context that is not a
            // Recomposer.
            return ReflectionUtil.readField(composer, "parentContext") as? Recomposer
        }
    }
}
