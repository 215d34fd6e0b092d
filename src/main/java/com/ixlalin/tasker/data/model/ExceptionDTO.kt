/*
 * Sealed, message-less exceptions, so a when over their subclasses can be exhaustive.
 */
package com.ixlalin.tasker.data.model

sealed class ExceptionDTO : Exception() {
    class ChatNotFoundExceptionDTO : ExceptionDTO()
    class JobAlreadyAssignedExceptionDTO : ExceptionDTO()
    class JobUnavailableExceptionDTO : ExceptionDTO()
}
