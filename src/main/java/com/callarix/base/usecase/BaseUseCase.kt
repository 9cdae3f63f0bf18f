/*
 * Builds an Observable from an optional request, then applies the injected Transformer to it.
 */
package com.callarix.base.usecase

import com.callarix.base.transformers.Transformer

import io.reactivex.rxjava3.core.Observable

abstract class BaseUseCase<RES: Any, REQ: Any?>(
    val transformer: Transformer<RES>
) {

    /**
     * Calling createObservable directly skips the transformer.
     */
    operator fun invoke(request: REQ? = null): Observable<RES> {
        return createObservable(request).compose(transformer)
    }

    abstract fun createObservable(request: REQ? = null): Observable<RES>
}
