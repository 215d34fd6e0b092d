/*
 * Domain error that is itself an Exception carrying errorMessage as its message, built from the
 * data-layer error.
 */
package com.ixlalin.tasker.domain.model

data class Error(
    val type: Type = Type.NETWORK_UNKNOWN,
    val errorMessage: String
) : Exception(errorMessage) {

    enum class Type {
        NETWORK_UNKNOWN,
        NETWORK_TOO_MANY_REQUEST
    }

    companion object {
        fun mapFrom(error: com.ixlalin.tasker.data.model.Error) = Error(
            type = when (error.type) {
                // Only too-many-request keeps its meaning; every other data-layer type collapses
                // to NETWORK_UNKNOWN.
                com.ixlalin.tasker.data.model.Error.Type.TOO_MANY_REQUEST -> Type.NETWORK_TOO_MANY_REQUEST
                else -> Type.NETWORK_UNKNOWN
            },
            errorMessage = error.errorMessage
        )
    }
}
