/*
 * Base for Rx transformers whose output stream keeps the input element type.
 */
package com.callarix.base.transformers

import io.reactivex.rxjava3.core.ObservableTransformer

abstract class Transformer<T : Any> : ObservableTransformer<T, T>
