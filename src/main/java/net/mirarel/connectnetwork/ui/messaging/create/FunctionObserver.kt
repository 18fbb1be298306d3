/*
 * Adapts a Kotlin function into a LiveData Observer whose equality and hash follow the wrapped
 * function rather than the wrapper.
 */
package net.mirarel.connectnetwork.ui.messaging.create

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T : Any?>(
    private val function: Function1<in T,Unit>
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) =
        function.invoke(value)

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    /**
     * Hashing the same delegate that equals compares keeps equal wrappers hashing alike.
     */
    override fun hashCode(): Int =
        functionDelegate.hashCode()
}
