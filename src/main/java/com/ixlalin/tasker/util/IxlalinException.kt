/*
 * An exception that carries an integer code, readable as code, beside its message.
 */
package com.ixlalin.tasker.util

class IxlalinException(val code: Int, message: String) : Exception(message)
