package com.ixlalin.tasker.util.extension

/**
 * True for zero as well as negatives.
 */
fun Float.isNegativeValue() = this <= 0
