/*
 * Suspending contract for server logout, returning the Retrofit response or an error.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import retrofit2.Response

interface LogoutTaskerUseCase {
    suspend operator fun invoke(): PfzNetworkResult<Response<Unit>, PfzError>
}
