package com.ixlalin.tasker.network

/**
 * The outcome of a request made through ApiManager: the value on success, or the error (a
 * PfzError) on failure. Only these two cases exist, so a when over them needs no else branch.
 */
sealed class PfzNetworkResult<out T, out E> {
    data class Success<out T>(val value: T) : PfzNetworkResult<T, Nothing>()

    data class Failure<out E>(val value: E) : PfzNetworkResult<Nothing, E>()
}
