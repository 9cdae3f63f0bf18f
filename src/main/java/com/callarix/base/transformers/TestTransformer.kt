/*
 * Passes an Observable through unchanged, so it runs on whatever thread subscribes to it.
 */
package com.callarix.base.transformers

import io.reactivex.rxjava3.core.Observable

class TestTransformer<T : Any> : Transformer<T>() {
    override fun apply(upstream: Observable<T>): Observable<T> {
        return upstream
    }
}
