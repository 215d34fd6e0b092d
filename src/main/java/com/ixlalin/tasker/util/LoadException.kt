/*
 * An exception with no message or cause, told apart only by its class.
 */
package com.ixlalin.tasker.util

class LoadException: Exception()
