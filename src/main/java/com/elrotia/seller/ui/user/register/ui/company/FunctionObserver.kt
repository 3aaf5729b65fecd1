/*
 * Adapts a one-argument function into a LiveData Observer whose identity comes from that function,
 * so wrappers around the same function compare equal.
 */
package com.elrotia.seller.ui.user.register.ui.company

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Wraps a function as a LiveData [Observer]; equality follows the wrapped function. */
internal class FunctionObserver(private val function: Function1<Any?,Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) = function(t)

    override fun getFunctionDelegate(): Function<*> {
            return function
        }
    override fun equals(o: Any?): Boolean  {
        // Any observer that also exposes a function delegate matches when the delegates are equal.
        return o is Observer<*> && o is FunctionAdapter && getFunctionDelegate() == o.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Uses the delegate's hash so equal wrappers hash alike.
        return getFunctionDelegate().hashCode()
    }
}
