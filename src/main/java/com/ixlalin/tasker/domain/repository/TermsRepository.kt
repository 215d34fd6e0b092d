/*
 * Returns the local service's byPassText property, read afresh on each call, with no remote
 * lookup.
 */
package com.ixlalin.tasker.domain.repository

import com.ixlalin.tasker.data.local.service.TermsLocalService

class TermsRepository(private val localService: TermsLocalService) {
    fun getByPassText(): String = localService.byPassText
}
