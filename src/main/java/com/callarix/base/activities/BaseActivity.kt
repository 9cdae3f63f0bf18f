/*
 * Base for data-bound activities. onCreate gets the view model, builds the binding from the
 * subclass, flushes pending bindings and then shows the root, so viewModel and binding are usable
 * only after super.onCreate.
 */
package com.callarix.base.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.callarix.base.viewmodels.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<V : BaseViewModel, B : ViewDataBinding> : AppCompatActivity() {

    lateinit var viewModel: V
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads V from the first type argument of the direct superclass, so subclasses must extend
        // BaseActivity directly with concrete types.
        viewModel = ViewModelProvider(this).get((this.javaClass.genericSuperclass!! as ParameterizedType).actualTypeArguments[0] as Class<V>)
        binding = getViewBinding()
        binding.executePendingBindings()
        setContentView(binding.root)
    }

    abstract fun getViewBinding() : B
}
