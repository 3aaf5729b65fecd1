/*
 * Wraps a Kotlin lambda as a LiveData Observer. Its equality and hash follow the wrapped function,
 * so two adapters around the same lambda count as the same observer.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean =
            if (other is Observer<*> && other is FunctionAdapter)
                getFunctionDelegate() == other.getFunctionDelegate()
            else
                false

        override fun hashCode(): Int = getFunctionDelegate().hashCode()

        override fun onChanged(o: Any?) = function(o)
    }
