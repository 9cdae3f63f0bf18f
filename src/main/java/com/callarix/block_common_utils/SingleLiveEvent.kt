/*
 * A LiveData that hands each value to each observer at most once. Observers are wrapped, and
 * setValue flags every wrapper as pending before dispatching, so a wrapper forwards only the first
 * delivery after a set. An observer that subscribes after the value was set finds pending false
 * and skips that value.
 */
package com.callarix.block_common_utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val observers = CopyOnWriteArraySet<SingleEventObserver<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = SingleEventObserver(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        observers.filter { it === observer }.forEach { observers.remove(it) }
        super.removeObserver(observer)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        // super calls removeObserver for each of the owner's wrappers, which drops them from the set.
        super.removeObservers(owner)
    }

    @MainThread
    override fun setValue(t: T?) {
        // Pending must be set before super.setValue, because super dispatches to active observers
        // inside the call.
        observers.forEach(SingleEventObserver<T>::setPending)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        value = null
    }

    private class SingleEventObserver<T>(private val observer: Observer<in T>) : Observer<T> {
        private val pending = AtomicBoolean(false)

        fun setPending() {
            pending.set(true)
        }

        override fun onChanged(t: T) {
            // compareAndSet clears the flag as it reads it, so a second onChanged for the same
            // value is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }
}
