package com.ixlalin.tasker.util.extension

import kotlin.reflect.KClass

// Falls back to the given default when no constant has that name.
inline fun <reified E : Enum<E>> valueOf(name: String, default : E): E {
    // Matching is by exact, case-sensitive constant name.
    return try {
        enumValueOf<E>(name)
    } catch (e: IllegalArgumentException) {
        default
    }
}

/**
 * The constant whose name matches, ignoring case, or null: CheckInHoldbackType::class.mapFrom("late").
 */
inline fun <reified E : Enum<E>> KClass<E>.mapFrom(name: String?): E? =
    enumValues<E>().firstOrNull { it.name.equals(name, ignoreCase = true) }
