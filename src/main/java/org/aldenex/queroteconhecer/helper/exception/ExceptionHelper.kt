/*
 * Maps exceptions from network calls, billing, input checks and Firebase auth to a numeric code
 * and a user-facing message, which is either a string resource id or text sent by the server.
 * Retrofit HttpException error bodies are read as JSON. getCode inspects 403 bodies for
 * account-state flags, while getCodeAndMessage and getMessage go through
 * getRequestExceptionMessage, which picks a message by HTTP status. Body parsing is shared by
 * getExceptionErrorAndMessage, getExceptionMessage and convertStreamToString. Any parse failure is
 * printed and turned into null or a plain status, so the callers' defaults apply.
 */
package org.aldenex.queroteconhecer.helper.exception

import androidx.annotation.StringRes
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthActionCodeException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONObject
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseInputException
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.exception.BillingException
import org.aldenex.queroteconhecer.model.exception.CodeInvalidFirebaseAuthException
import org.aldenex.queroteconhecer.model.exception.EmptyCodeFirebaseAuthException
import org.aldenex.queroteconhecer.model.exception.SignInFirebaseAuthException
import org.aldenex.queroteconhecer.model.exception.UnexpectedException
import retrofit2.HttpException

class ExceptionHelper {
    companion object {

        /**
         * Only 403 bodies are parsed here. Other HTTP errors return their status, and every
         * non-HTTP throwable returns NO_CODE.
         */
        fun getCode(exception: Throwable): Int {
            return if (exception is HttpException && exception.code() == 403) {
                try {
                    val response = exception.response()
                    val body = response?.errorBody()
                    if (body != null) {
                        // convertStreamToString closes the stream, and an OkHttp response body can
                        // be consumed only once. If the same exception's body is parsed again by
                        // another method here, it gets no JSON and falls back to its defaults.
                        val result = convertStreamToString(body.byteStream())
                        val jsonObject = JSONObject(result)
                        // getBoolean throws when a key is missing or not boolean, which lands in
                        // the catch and returns the plain 403.
                        val premium = jsonObject.getBoolean("premium")
                        val accepted = jsonObject.getBoolean("accepted")
                        val pending = jsonObject.getBoolean("pending")
                        val block = jsonObject.getBoolean("block")

                        // Flags are checked in the order pending, block, accepted, premium, and
                        // the first hit wins; pending and block both give CODE_NOT_PENDING (3).
                        // For example,
                        // {"pending":false,"block":false,"accepted":true,"premium":false} gives
                        // CODE_NOT_PREMIUM (2), and a body passing all four checks returns 403
                        // unchanged.
                        if (pending) CODE_NOT_PENDING else if (block) CODE_NOT_PENDING else if (!accepted) CODE_NOT_ACCEPTED else if (!premium) CODE_NOT_PREMIUM else 403
                    } else {
                        exception.code()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    exception.code()
                }
            } else if (exception is HttpException) {
                exception.code()
            } else {
                NO_CODE
            }
        }

        /**
         * A null exception falls back to NO_CODE with defaultMessageRes. So does an HttpException
         * whose parsing returns null, because the let block then yields null.
         */
        fun getCodeAndMessage(
            exception: Throwable?,
            @StringRes defaultMessageRes: Int? = R.string.failed_request
        ): Pair<Int, ErrorMessage> {
            val pair = exception?.let {
                // Branches are tested top to bottom, so a throwable matching several of these
                // types takes the first one listed.
                when (exception) {
                    is HttpException -> {
                        getRequestExceptionMessage(exception)
                    }
                    is BillingException -> {
                        // BillingException carries its own message text; -1 is the same value as
                        // NO_CODE.
                        Pair(-1, ErrorMessage(exception.message as Any))
                    }
                    is BaseInputException -> {
                        Pair(NO_CODE, ErrorMessage(getInputException(exception)))
                    }
                    is UnknownHostException -> {
                        Pair(NO_CODE, ErrorMessage(R.string.no_internet_signal))
                    }
                    is SocketTimeoutException -> {
                        Pair(
                            NO_CODE,
                            ErrorMessage(R.string.response_time_exceeded_check_your_internet_speed)
                        )
                    }
                    is FirebaseTooManyRequestsException -> {
                        Pair(
                            NO_CODE,
                            ErrorMessage(R.string.amount_request_exceed_try_later)
                        )
                    }
                    is CodeInvalidFirebaseAuthException -> {
                        Pair(NO_CODE, ErrorMessage(R.string.invalid_firebase_code))
                    }
                    is FirebaseAuthInvalidCredentialsException -> {
                        Pair(NO_CODE, ErrorMessage(R.string.type_full_phone_number))
                    }
                    is FirebaseAuthActionCodeException -> {
                        Pair(NO_CODE, ErrorMessage(R.string.expired_firebase_code))
                    }
                    is FirebaseNetworkException -> {
                        Pair(NO_CODE, ErrorMessage(R.string.no_internet_signal))
                    }
                    is EmptyCodeFirebaseAuthException -> {
                        Pair(NO_CODE, ErrorMessage(R.string.type_sms_code_received))
                    }
                    is UnexpectedException -> {
                        // UnexpectedException always maps to failed_request, whatever
                        // defaultMessageRes is.
                        Pair(NO_CODE, ErrorMessage(R.string.failed_request))
                    }
                    else -> {
                        Pair(NO_CODE, ErrorMessage(defaultMessageRes!!))
                    }
                }
            }

            return pair ?: Pair(NO_CODE, ErrorMessage(defaultMessageRes!!))
        }

        /**
         * Uses failed_request as the fallback message.
         */
        fun getMessage(exception: Throwable?): ErrorMessage {
            return getMessage(exception, R.string.failed_request)
        }

        fun getMessage(exception: Throwable?, @StringRes defaultMessageRes: Int): ErrorMessage {
            // Uses the same type mapping as getCodeAndMessage but keeps only the message. Here
            // SignInFirebaseAuthException gets its own text, while UnexpectedException falls
            // through to defaultMessageRes.
            val stringResRes = exception?.let {
                when (exception) {
                    is HttpException -> {
                        // If HTTP parsing returns null, the final elvis substitutes
                        // defaultMessageRes.
                        getRequestExceptionMessage(exception)?.second?.message
                    }
                    is BillingException -> {
                        exception.message
                    }
                    is BaseInputException -> {
                        getInputException(exception)
                    }
                    is UnknownHostException -> {
                        R.string.no_internet_signal
                    }
                    is SocketTimeoutException -> {
                        R.string.response_time_exceeded_check_your_internet_speed
                    }
                    is FirebaseTooManyRequestsException -> {
                        R.string.amount_request_exceed_try_later
                    }
                    is CodeInvalidFirebaseAuthException -> {
                        R.string.invalid_firebase_code
                    }
                    is FirebaseAuthInvalidCredentialsException -> {
                        R.string.type_full_phone_number
                    }
                    is FirebaseAuthActionCodeException -> {
                        R.string.expired_firebase_code
                    }
                    is FirebaseNetworkException -> {
                        R.string.no_internet_signal
                    }
                    is EmptyCodeFirebaseAuthException -> {
                        R.string.type_sms_code_received
                    }
                    is SignInFirebaseAuthException -> {
                        R.string.there_was_a_fail_in_data_request_try_again
                    }
                    else -> {
                        defaultMessageRes
                    }
                }
            }

            return ErrorMessage(stringResRes ?: defaultMessageRes)
        }

        /**
         * Input exceptions already carry a resource id, which is passed through as is.
         */
        private fun getInputException(exception: BaseInputException): Int {
            return exception.messageRes
        }

        /**
         * Picks the code and message by HTTP status. Most branches prefer server text from
         * getExceptionMessage and fall back to a fixed resource. A null exception or any thrown
         * error gives null.
         */
        private fun getRequestExceptionMessage(
            httpException: HttpException?
        ): Pair<Int, ErrorMessage>? {
            return try {
                if (httpException != null) {
                    when {
                        httpException.code() == 404 -> {
                            val sb = getExceptionMessage(httpException)
                            Pair(404, ErrorMessage(sb ?: R.string.unable_to_get_data))
                        }
                        httpException.code() == 405 -> {
                            val sb = getExceptionMessage(httpException)
                            Pair(405, ErrorMessage(sb ?: R.string.user_chat_block))
                        }
                        httpException.code() == 402 -> {
                            val sb = getExceptionMessage(httpException)
                            // 402 has no resource fallback, so missing server text becomes an
                            // empty-string message.
                            val stringRes = sb ?: ""
                            Pair(402, ErrorMessage(stringRes))
                        }
                        httpException.code() == 500 -> {
                            val sb = getExceptionMessage(httpException)
                            // 500 is reported as NO_CODE rather than 500.
                            Pair(NO_CODE, ErrorMessage(sb ?: R.string.failed_server))
                        }
                        httpException.code() == 403 -> {
                            // 403 is handled entirely by ApiErrorParser.parseForbiddenError.
                            ApiErrorParser.parseForbiddenError(httpException)
                        }
                        httpException.code() == 401 -> {
                            val sb = getExceptionMessage(httpException)
                            Pair(401, ErrorMessage(sb ?: R.string.user_not_found))
                        }
                        else -> {
                            // Backend types: resource_access or account_paused
                            val (first, second) = getExceptionErrorAndMessage(httpException) ?: Pair(null, null)

                            // For example, a 409 with {"error":"account_paused","message":"x"}
                            // gives (CODE_ACCOUNT_PAUSED, "x"). A missing or unknown error value
                            // gives NO_CODE with the server message, or failed_request when there
                            // is none.
                            val resourceAccessCode = when (first) {
                                "resource_access" -> {
                                    CODE_RESOURCE_ACCESS
                                }
                                "account_paused" -> {
                                    CODE_ACCOUNT_PAUSED
                                }
                                else -> {
                                    NO_CODE
                                }
                            }
                            Pair(
                                resourceAccessCode, ErrorMessage(second ?: R.string.failed_request)
                            )
                        }
                    }

                } else {
                    null
                }
            } catch (e: Exception) {
                // Any failure, including JSON parsing thrown from the branches, makes the caller
                // use its default message.
                e.printStackTrace()
                null
            }
        }

        /**
         * Returns the "error" string paired with the message, taken from "message" or else
         * "hydra:description"; absent keys become null. The result is null when there is no body
         * or the body is not valid JSON.
         */
        private fun getExceptionErrorAndMessage(httpException: HttpException): Pair<String?, String?>? {
            return try {
                (httpException.response()?.errorBody()?.let {
                    val result = convertStreamToString(it.byteStream())
                    val jsonObject = JSONObject(result)

                    Pair(
                        if (jsonObject.has("error")) jsonObject.getString("error") else null,
                        if (jsonObject.has("message")) jsonObject.getString("message")
                        else if (jsonObject.has("hydra:description")) jsonObject.getString("hydra:description")
                        else null
                    )

                })
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Looks for "message" first, then the message of the first entry in the "error" object's
         * "exception" array, then "hydra:description". A missing key, a non-object "error" or an
         * empty array throws, and the catch turns that into null.
         */
        private fun getExceptionMessage(httpException: HttpException): String? {
            return try {
                httpException.response()?.errorBody()?.let {
                    val result = convertStreamToString(it.byteStream())
                    val jsonObject = JSONObject(result)
                    if (jsonObject.has("message")) {
                        jsonObject.getString("message")
                    } else if (jsonObject.has("error")) {
                        (jsonObject.getJSONObject("error").getJSONArray("exception")[0] as JSONObject).getString("message")
                    } else {
                        jsonObject.getString("hydra:description")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Appends each line followed by "\n", so "a" then "b" yields "a\nb\n". A read failure
         * returns whatever was read so far, and the input stream is closed in every case.
         */
        private fun convertStreamToString(inputStream: InputStream): String {
            var result = ""

            val reader = BufferedReader(InputStreamReader(inputStream))

            try {
                var line = reader.readLine()
                while (line != null) {
                    result += "$line\n"
                    line = reader.readLine()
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

        /**
         * -1 means that no specific code applies. It is private, so callers test against the
         * public codes or HTTP statuses instead.
         */
        private const val NO_CODE = -1
        /**
         * The app-level codes 1 to 7 sit below every HTTP status, so callers can tell them apart
         * from the statuses returned alongside them.
         */
        const val CODE_RESOURCE_ACCESS = 5
        const val CODE_ACCOUNT_PAUSED = 6
        const val CODE_NOT_PENDING = 3
        const val CODE_BLOCK = 4
        const val CODE_NOT_PREMIUM = 2
        const val CODE_NOT_ACCEPTED = 1
        const val INACTIVATED_BY_SEND_PERSONAL_INFORMATION = 7
    }
}
