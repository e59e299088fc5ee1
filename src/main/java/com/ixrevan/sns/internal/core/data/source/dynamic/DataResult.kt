/*
 * Wraps a loaded value as Success or Failure, where a Failure keeps its error together with the
 * last known value, and the accessors differ in how they treat a failure.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

sealed class DataResult<out T> {

    open val throwable: Throwable?
        get() = when (this) {
            is Failure -> this.throwable
            is Success -> null
        }

    // True for a Failure only.
    fun isFailure(): Boolean =
        this is Failure

    /**
     * Rethrows a failure's stored throwable, and throws IllegalStateException when a success holds
     * null.
     */
    fun requireValueCatching(): T =
        when (this) {
            is Failure -> throw this.throwable
            is Success -> this.value ?: error("Required value was null.")
        }

    fun getOrNull(): T? =
        when (this) {
            is Success -> this.value
            is Failure -> null
        }

    /**
     * Unlike getOrNull, a failure yields its lastValue instead of null.
     */
    fun getOrErrorOrNull(): T? =
        when (this) {
            is Success -> this.value
            is Failure -> this.lastValue
        }

    data class Success<T>(val value: T) : DataResult<T>()

    data class Failure<T : Any?>(override val throwable: Throwable, val lastValue: T?) : DataResult<T>()

    companion object {
        fun <T> success(value: T): Success<T> = Success(value)
        /**
         * Arguments come as value then throwable, the reverse of the Failure constructor's order.
         */
        fun <T : Any?> failure(value: T, throwable: Throwable): Failure<T> = Failure(throwable, value)
    }
}
