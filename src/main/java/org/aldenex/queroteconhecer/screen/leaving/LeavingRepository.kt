/*
 * Passes each Leaving unchanged to ApiHelper, and any exception from that call reaches the
 * suspending caller.
 */
package org.aldenex.queroteconhecer.screen.leaving

import androidx.compose.runtime.internal.StabilityInferred
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.screen.leaving.model.Leaving

@StabilityInferred(parameters = 0)
class LeavingRepository(
    private val apiHelper: ApiHelper
) : LeavingContract.Repository {

    override suspend fun leavingReason(body: Leaving) {
        apiHelper.leavingReason(body)
    }
}
