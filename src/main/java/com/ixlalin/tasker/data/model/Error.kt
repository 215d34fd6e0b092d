/*
 * Throwable error tagged with a Type that defaults to UNKNOWN; errorMessage becomes its message.
 */
package com.ixlalin.tasker.data.model

data class Error(
    val type: Type = Type.UNKNOWN,
    val errorMessage: String
) : Exception(errorMessage) {
    enum class Type {
        UNKNOWN,
        TOO_MANY_REQUEST
    }
}
