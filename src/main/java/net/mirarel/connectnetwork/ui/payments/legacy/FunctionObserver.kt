/*
 * Adapts a callback that takes a nullable value into a LiveData Observer. Its equality and hash
 * come from the wrapped function, so a new wrapper around the same function matches an existing
 * one.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; equality follows the wrapped function
internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that also implements FunctionAdapter with the same delegate counts as equal,
     * not only another FunctionObserver.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }


    override fun onChanged(t: T?) {
        function.invoke(t)
    }
}
