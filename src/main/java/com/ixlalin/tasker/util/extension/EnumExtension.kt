package com.ixlalin.tasker.util.extension

// Falls back to the given default when no constant has that name.
inline fun <reified E : Enum<E>> valueOf(name: String, default : E): E {
    // Matching is by exact, case-sensitive constant name.
    return try {
        enumValueOf<E>(name)
    } catch (e: IllegalArgumentException) {
        default
    }
}
