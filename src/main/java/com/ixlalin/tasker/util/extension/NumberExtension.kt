package com.ixlalin.tasker.util.extension

/**
 * True for negatives only; zero is not negative.
 */
fun Float.isNegativeValue() = this < 0

fun Double?.orZero(): Double = this ?: 0.0
