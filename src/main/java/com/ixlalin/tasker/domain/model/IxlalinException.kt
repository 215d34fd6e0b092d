/*
 * Converts error DTOs from the data layer into a small domain exception hierarchy, so callers can
 * catch IxlalinException or match a specific subclass.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.ExceptionDTO

open class IxlalinException : Exception() {

    companion object {
        fun mapFrom(dto: ExceptionDTO): IxlalinException {
            // There is no else branch, so any new ExceptionDTO subtype needs its own case here.
            return when (dto) {
                is ExceptionDTO.ChatNotFoundExceptionDTO -> ChatNotFoundException()
                is ExceptionDTO.JobAlreadyAssignedExceptionDTO -> JobAlreadyAssignedException()
                is ExceptionDTO.JobUnavailableExceptionDTO -> JobUnavailableException()
            }
        }
    }

    class ChatNotFoundException : IxlalinException()
    class JobAlreadyAssignedException : IxlalinException()
    class JobUnavailableException : IxlalinException()
}
