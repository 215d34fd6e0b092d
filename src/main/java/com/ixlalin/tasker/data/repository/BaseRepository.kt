package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.model.ExceptionDTO
import com.ixlalin.tasker.domain.model.IxlalinException

abstract class BaseRepository {
    /**
     * Only ExceptionDTO is converted to IxlalinException; other throwables propagate unchanged.
     */
    suspend fun <T> callService(block: suspend () -> T) = try {
        block()
    } catch (dto: ExceptionDTO) {
        throw IxlalinException.mapFrom(dto)
    }
}
