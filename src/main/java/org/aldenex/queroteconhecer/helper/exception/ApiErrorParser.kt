/*
 * Turns a Retrofit HTTP error into an integer code paired with an ErrorMessage. The body is read
 * as text, parsed as JSON, reduced to an ApiError with defaults for missing keys, mapped to a
 * code, and combined into the message. A missing body or any parse failure yields 403 with the
 * access_blocked string.
 */
package org.aldenex.queroteconhecer.helper.exception

import org.json.JSONException
import org.json.JSONObject
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.remote.model.ApiError
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class ApiErrorParser {

    companion object {
        /**
         * Null links and thrown exceptions both lead to the default pair, so callers always get a
         * result; an empty or non-JSON body makes JSONObject throw and returns 403.
         */
        fun parseForbiddenError(exception: HttpException?): Pair<Int, ErrorMessage> =
            try {
                exception?.response()?.errorBody()?.let { parseErrorBody(it) } ?: defaultForbiddenError()
            } catch (e: Exception) {
                e.printStackTrace()
                defaultForbiddenError()
            }

        private fun parseErrorBody(errorBody: ResponseBody): Pair<Int, ErrorMessage> {
            val apiError = parseApiError(JSONObject(convertStreamToString(errorBody.byteStream())))
            val errorCode = determineErrorCode(apiError)
            return errorCode to createErrorMessage(errorCode, apiError)
        }

        private fun parseApiError(errorJson: JSONObject) = ApiError(
            block = safeGetBoolean(errorJson, "block", false),
            premium = safeGetBoolean(errorJson, "premium", false),
            pending = safeGetBoolean(errorJson, "pending", false),
            accepted = safeGetBoolean(errorJson, "accepted", false),
            inactivatedByPersonalData = safeGetBoolean(errorJson, "inactivatedByPersonalData", false),
            blockingTime = safeGetString(errorJson, "blockingTime", ""),
            message = safeGetString(errorJson, "message", ""),
            reportComments = safeGetString(errorJson, "reportComments", "")
        )

        /**
         * The first true branch wins. Examples: pending=true gives 3 whatever else is set;
         * block=true with accepted=false and inactivatedByPersonalData=false gives 1;
         * accepted=true, block=false, premium=false gives 2; accepted and premium true without
         * block gives 403.
         */
        private fun determineErrorCode(apiError: ApiError) = when {
            apiError.pending -> 3
            apiError.inactivatedByPersonalData && apiError.block -> 7
            apiError.accepted && apiError.block -> 3
            !apiError.accepted -> 1
            !apiError.premium -> 2
            else -> 403
        }

        /**
         * Only code 3 takes its message from the parsed flags; every other code uses
         * access_blocked, while text, block and unlockDate always come from the body.
         */
        private fun createErrorMessage(errorCode: Int, apiError: ApiError) =
            ErrorMessage(
                message = if (errorCode == 3) {
                    if (apiError.pending) apiError.reportComments else apiError.block
                } else {
                    R.string.access_blocked
                },
                text = apiError.message,
                block = apiError.block,
                unlockDate = apiError.blockingTime
            )

        private fun defaultForbiddenError() = 403 to ErrorMessage(R.string.access_blocked)

        /**
         * Missing keys, or values that org.json cannot coerce to a boolean, give the default
         * instead of failing the whole parse.
         */
        private fun safeGetBoolean(json: JSONObject, key: String, default: Boolean) =
            try {
                json.getBoolean(key)
            } catch (_: JSONException) {
                default
            }

        private fun safeGetString(json: JSONObject, key: String, default: String) =
            try {
                json.getString(key)
            } catch (_: JSONException) {
                default
            }

        /**
         * Appends a newline after each line read, so lines a and b come back as a, newline, b,
         * newline; a failure midway returns what was read so far, and the stream is closed in
         * every case.
         */
        private fun convertStreamToString(inputStream: InputStream): String {
            val reader = BufferedReader(InputStreamReader(inputStream))
            var result = ""
            try {
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    result += (line + "\n")
                }
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return result
        }
    }
}
