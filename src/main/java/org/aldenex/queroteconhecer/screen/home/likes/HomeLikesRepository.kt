/*
 * Implements the empty repository contract around an injected ApiHelper.
 */
package org.aldenex.queroteconhecer.screen.home.likes

import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper

class HomeLikesRepository(
        private val apiHelper: ApiHelper
) : HomeLikesContract.Repository {

}
