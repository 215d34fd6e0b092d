/*
 * Returns the terms repository's by-pass text synchronously, with no coroutine needed.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.domain.repository.TermsRepository

class GetByPassTextUseCase(private val repository: TermsRepository) {

    fun run(): String =
        repository.getByPassText()
}
