/*
 * Adapts the Api interface to the ApiHelper contract, so callers deal in plain domain values
 * instead of request wrappers and response envelopes. Each override makes exactly one call on the
 * injected api and returns its result in one of three forms: unchanged, as a Retrofit Response
 * left for the caller to inspect, or reduced to a single field such as data, subscription or
 * registered. In the other direction, simple arguments such as a token, plan id, sender or
 * Language are packed into the request objects the api expects. sendPhoto is the only method with
 * extra steps: it turns a byte array into multipart form parts through the private asRequestBody
 * helper before uploading. No exception is caught here, so any failure from the api reaches the
 * caller unchanged.
 */
package org.aldenex.queroteconhecer.data.remote.helper

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.BufferedSink
import org.aldenex.queroteconhecer.base.BaseModel
import org.aldenex.queroteconhecer.data.remote.Api
import org.aldenex.queroteconhecer.data.remote.model.AppVersion
import org.aldenex.queroteconhecer.model.domain.action.ActionResponse
import org.aldenex.queroteconhecer.model.domain.auth.Authentication
import org.aldenex.queroteconhecer.model.domain.auth.AuthenticationResponse
import org.aldenex.queroteconhecer.model.domain.block.BlockBody
import org.aldenex.queroteconhecer.model.domain.block.CustomersBlockedResponse
import org.aldenex.queroteconhecer.model.domain.children.AboutChildren
import org.aldenex.queroteconhecer.model.domain.children.AboutChildrenOptionsResponse
import org.aldenex.queroteconhecer.model.domain.church.ChurchRoleResponse
import org.aldenex.queroteconhecer.model.domain.city.City
import org.aldenex.queroteconhecer.model.domain.conversation.Conversation
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.exercise.Exercise
import org.aldenex.queroteconhecer.model.domain.exercise.ExercisesResponse
import org.aldenex.queroteconhecer.model.domain.filter.Filter
import org.aldenex.queroteconhecer.model.domain.filter.UpdateFilter
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.model.domain.instagram.Instagram
import org.aldenex.queroteconhecer.model.domain.interest.Interest
import org.aldenex.queroteconhecer.model.domain.language.Idiom
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.language.LanguageCapsule
import org.aldenex.queroteconhecer.model.domain.language.LanguagesResponse
import org.aldenex.queroteconhecer.model.domain.match.Match
import org.aldenex.queroteconhecer.model.domain.match.RefusedSuperLikeAndSticker
import org.aldenex.queroteconhecer.model.domain.message.Message
import org.aldenex.queroteconhecer.model.domain.notification.FcmTokenRequest
import org.aldenex.queroteconhecer.model.domain.page.Page
import org.aldenex.queroteconhecer.model.domain.payment.CustomerPaymentMethod
import org.aldenex.queroteconhecer.model.domain.payment.Payment
import org.aldenex.queroteconhecer.model.domain.payment.PaymentReceived
import org.aldenex.queroteconhecer.model.domain.payment.Subscription
import org.aldenex.queroteconhecer.model.domain.payment.SubscriptionResponse
import org.aldenex.queroteconhecer.model.domain.payment.SwapSubscriptionRequest
import org.aldenex.queroteconhecer.model.domain.payment.UpdatePaymentMethodRequest
import org.aldenex.queroteconhecer.model.domain.payment.WebToken
import org.aldenex.queroteconhecer.model.domain.region.Region
import org.aldenex.queroteconhecer.model.domain.register.Register
import org.aldenex.queroteconhecer.model.domain.register.ValidateRegisterData
import org.aldenex.queroteconhecer.model.domain.register.ValidateRegisterDataResponse
import org.aldenex.queroteconhecer.model.domain.register.WarnApprovalStatus
import org.aldenex.queroteconhecer.model.domain.report.Report
import org.aldenex.queroteconhecer.model.domain.report.ReportReasonResponse
import org.aldenex.queroteconhecer.model.domain.settings.Setting
import org.aldenex.queroteconhecer.model.domain.settings.UpdateSettings
import org.aldenex.queroteconhecer.model.domain.signature.NewPIX
import org.aldenex.queroteconhecer.model.domain.signature.PIX
import org.aldenex.queroteconhecer.model.domain.signature.Plan
import org.aldenex.queroteconhecer.model.domain.signature.ReceivedPIX
import org.aldenex.queroteconhecer.model.domain.signature.StripeIntent
import org.aldenex.queroteconhecer.model.domain.state.State
import org.aldenex.queroteconhecer.model.domain.stickers.SendSticker
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.screen.leaving.model.Leaving
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import retrofit2.Response

/**
 * Holds nothing but the api supplied at construction, so each method's behaviour depends only on
 * its arguments and on what api returns.
 */
class ApiHelperImpl(private val api: Api) : ApiHelper {

    // Wraps raw bytes in a RequestBody; a null array is sent as an empty body.
    private fun asRequestBody(bytes: ByteArray?, mediaType: MediaType?) : RequestBody {
        // The anonymous body writes from the same array each time writeTo runs, and the array is
        // not copied, so any change to its contents before sending shows up in the request.
        return object: RequestBody() {
            override fun contentLength(): Long {
                // The length is taken from the array, so a 2048-byte image reports 2048 and null
                // reports 0. In both cases this matches what writeTo emits.
                return bytes?.size?.toLong() ?: 0L
            }

            override fun contentType(): MediaType? {
                // Null when the caller's type string could not be parsed; the part then has no
                // declared content type.
                return mediaType
            }

            override fun writeTo(sink: BufferedSink) {
                // Writes the whole array in one call; for null nothing is written, which is
                // consistent with the zero length above.
                bytes?.let { sink.write(it) }
            }

        }
    }

    /**
     * As in every Unit-returning override here, any value api returns is dropped, so success is
     * signalled only by the absence of an exception.
     */
    override suspend fun acknowledgeDataSharing() {
        api.acknowledgeDataSharing()
    }

    override suspend fun approvalStickerReceived(sender: String) {
        api.approvalStickerReceived(sender)
    }

    override suspend fun approvalSuperLikeReceived(sender: String) {
        api.approvalSuperLikeReceived(sender)
    }

    /**
     * The Response is passed back untouched, leaving status codes and error bodies to the caller.
     * The same holds for blockChat, markMessagesRead, removeMatch, sendReport and the other
     * Response-returning methods.
     */
    override suspend fun authenticateFacebook(authentication: Authentication): Response<AuthenticationResponse> =
        api.authenticateFacebook(authentication)

    override suspend fun authenticateSms(authentication: Authentication): Response<AuthenticationResponse> =
        api.authenticateSms(authentication)

    override suspend fun blockChat(blockBody: BlockBody?): Response<Void> =
        api.blockChat(blockBody)

    override suspend fun blockLike(customerId: String) {
        api.blockLike(customerId)
    }

    /**
     * boost, cancelPayment, reload, giftCardCode and validateInvitationCode all hand back the
     * BaseModel unchanged for the caller to interpret.
     */
    override suspend fun boost(): BaseModel =
        api.boost()

    override suspend fun cancelPayment(): BaseModel =
        api.cancelPayment()

    override suspend fun cancelSubscription() {
        api.cancelSubscription()
    }

    override suspend fun deactivateAccess() {
        api.deactivateAccess()
    }

    /**
     * The bare token is wrapped in FcmTokenRequest, the same request type storeFcmToken uses, so
     * registering and removing a token send the same shape of body.
     */
    override suspend fun deleteFcmToken(token: String) {
        api.deleteFcmToken(FcmTokenRequest(token))
    }

    override suspend fun deletePaymentMethod(paymentMethodId: String) {
        api.deletePaymentMethod(paymentMethodId)
    }

    /**
     * Returns the raw ResponseBody, which the caller owns and must read or close. photoId may be
     * null and is forwarded without a check.
     */
    override suspend fun deletePhoto(userId: String, photoId: Int?): ResponseBody = api.deletePhoto(userId, photoId)

    /**
     * Response<Unit> lets the caller check the status of api.deleteAccount without any body being
     * decoded.
     */
    override suspend fun deleteUser(): Response<Unit> =
        api.deleteAccount()

    override suspend fun dislike(customerId: String?) {
        api.dislike(customerId)
    }
    override suspend fun enableLike(customerId: String) {
        api.enableLike(customerId)
    }

    /**
     * Only the envelope's data value is returned and its other fields are discarded here, as in
     * every method that reads .data.
     */
    override suspend fun fetchAboutChildrenOptions(language: String): List<AboutChildren> =
        api.fetchAboutChildrenOptions(language).data

    override suspend fun fetchBlockedUsers(page: Int): List<Pretender> =
        api.fetchBlockedUsers(page).data

    override suspend fun fetchChangePaymentMethodIntent(): StripeIntent {
        return api.fetchChangePaymentMethodIntent()
    }

    /**
     * Wraps the Language in LanguageCapsule before sending, as fetchCountries, fetchInterests,
     * fetchPlansData, fetchRegions and fetchEducation also do. The methods that take a String
     * language pass the code straight through.
     */
    override suspend fun fetchChurchRoles(language: Language): ChurchRoleResponse =
        api.fetchChurchRoles(LanguageCapsule(language)).data

    override suspend fun fetchConversations(): List<Conversation> =
        api.fetchConversations().data

    /**
     * Overloaded by parameter type with fetchCountries(String) at the end of the class. A Language
     * argument selects this version, which returns CountryFetched items.
     */
    override suspend fun fetchCountries(language: Language): List<CountryFetched> =
        api.fetchCountries(LanguageCapsule(language)).data

    override suspend fun fetchCurrentPIX(): PIX =
        api.fetchCurrentPIX()

    /**
     * Returns null when the response carries no subscription, which is distinct from a thrown
     * error.
     */
    override suspend fun fetchCurrentSubscription(): Subscription? =
        api.fetchCurrentSubscription().subscription

    /**
     * Unlike the other LanguageCapsule calls, this returns the whole EducationResponse rather than
     * a data field.
     */
    override suspend fun fetchEducation(language: Language): EducationResponse =
        api.fetchEducation(LanguageCapsule(language))

    override suspend fun fetchExercises(language: String): List<Exercise> =
        api.fetchExercises(language).data

    override suspend fun fetchFilters(userId: String): Filter =
        api.fetchFilter(userId)

    override suspend fun fetchInstagram(accessToken: String): Instagram =
        api.fetchInstagram(accessToken)

    override suspend fun fetchInterests(language: Language): List<Interest> =
        api.fetchInterests(LanguageCapsule(language)).data

    override suspend fun fetchLanguages(language: String): List<Idiom> =
        api.fetchLanguages(language).data

    override suspend fun fetchMatches(): List<Match> =
        api.fetchMatches().data

    override suspend fun fetchMessages(customerId: String, page: Int): List<Message> =
        api.fetchMessages(customerId, page).data

    override suspend fun fetchPages(slug: String?): Page =
        api.fetchPages(slug)

    override suspend fun fetchPaymentHistory(): List<PaymentReceived> =
        api.fetchPaymentHistory()

    override suspend fun fetchPaymentIntent(planId: Int): StripeIntent {
        return api.fetchPaymentIntent(planId)
    }

    override suspend fun fetchPaymentMethods(): List<CustomerPaymentMethod> {
        return api.fetchPaymentMethods()
    }

    override suspend fun fetchPlansData(language: Language): List<Plan> =
        api.fetchPlansData(LanguageCapsule(language)).data

    override suspend fun fetchPretenderDetail(id: String): Pretender =
        api.fetchPretenderDetail(id)

    /**
     * All four arguments go to the api in the same order. latitude, longitude and appVersion may
     * be null and are not checked here, and nextPageIndex is forwarded as given, so the caller
     * keeps track of paging.
     */
    override suspend fun fetchPretenders(
        nextPageIndex: Int,
        latitude: Double?,
        longitude: Double?,
        appVersion: String?
    ): List<Pretender> =
        api.fetchPretenders(nextPageIndex, latitude, longitude, appVersion).data

    /**
     * Reads from api.fetchPretendersILike; page is forwarded without change.
     */
    override suspend fun fetchPretendersILikeMe(page: Int): List<Pretender> =
        api.fetchPretendersILike(page).data

    override suspend fun fetchPretendersWhoLikeMe(page: Int): List<Pretender> =
        api.fetchPretendersWhoLikeMe(page).data

    override suspend fun fetchProfile(): User =
        api.fetchProfile()

    override suspend fun fetchRegions(language: Language): List<Region> =
        api.fetchRegions(LanguageCapsule(language)).data

    override suspend fun fetchReportReasons(): ReportReasonResponse =
        api.fetchReportReasons()

    override suspend fun fetchSettings(userId: String): Setting =
        api.fetchSettings(userId)

    override suspend fun fetchStates(countryId: String): List<State> =
        api.fetchStates(countryId).data

    override suspend fun fetchUserProfile(userId: String): User =
        api.fetchUserProfile(userId)

    override suspend fun fetchWebToken(): WebToken =
        api.fetchWebToken()

    override suspend fun getStatusWarnApproval(): WarnApprovalStatus =
        api.requestWarnApprovalStatus()

    override suspend fun getStickers(): List<Pretender> =
        api.fetchStickers().data

    override suspend fun getSuperLikes(): List<Pretender> =
        api.fetchSuperLikes().data

    override suspend fun getVersion(): AppVersion =
        api.getVersion()

    override suspend fun giftCardCode(code: String): BaseModel =
        api.giftCardCode(code)

    override suspend fun leavingReason(body: Leaving) {
        api.leavingReason(body)
    }

    /**
     * like and superLike return the ActionResponse so the caller can react to the server's result,
     * while dislike returns nothing.
     */
    override suspend fun like(customerId: String?): ActionResponse =
        api.like(customerId)

    override suspend fun markMessagesRead(customerId: String): Response<Void> =
        api.markMessagesRead(customerId)

    override suspend fun newPIX(planId: Int): PIX =
        api.newPIX(NewPIX(planId))

    override suspend fun refusedStickerReceived(sender: String) {
        // Both refusal methods wrap the sender in RefusedSuperLikeAndSticker with the second
        // argument fixed to true. Their approval counterparts send the bare sender string.
        api.refusedStickerReceived(RefusedSuperLikeAndSticker(sender, true))
    }

    override suspend fun refusedSuperLikeReceived(sender: String) {
        api.refusedSuperLikeReceived(RefusedSuperLikeAndSticker(sender, true))
    }

    override suspend fun registerUser(register: Register): AuthenticationResponse =
        api.registerUser(register)

    override suspend fun reload(): BaseModel =
        api.reload()

    override suspend fun removeMatch(id: String?): Response<Void> =
        api.removeMatch(id)

    override suspend fun requestDontWarnApproval() {
        api.requestDontWarnApproval()
    }

    override suspend fun requestWarnApproval() {
        api.requestWarnApproval()
    }

    /**
     * Returns the api's list directly, with no data envelope to unwrap, unlike searchCountries
     * below.
     */
    override suspend fun searchCities(search: String): List<City> =
        api.searchCities(search)

    override suspend fun searchCountries(search: String, language: String): List<CountryFetched> =
        api.searchCountries(search, language).data

    /**
     * The caller builds both multipart parts, so no conversion happens here, unlike in sendPhoto.
     */
    override suspend fun sendMemberRecordPhoto(
        filePart: MultipartBody.Part,
        requestBody: RequestBody
    ): Photo = api.sendMemberRecordPhoto(filePart, requestBody)

    override suspend fun sendMessage(message: Message): Message =
        api.sendMessage(message)

    /**
     * Returns the raw ResponseBody, so parsing it and closing it are the caller's job.
     */
    override suspend fun sendPayment(payment: Payment): ResponseBody =
        api.sendPayment(payment)

    /**
     * The image bytes become a form part named file, and the language becomes a separate plain
     * form field. A null file yields an empty image part of length 0 rather than an error.
     */
    override suspend fun sendPhoto(file: ByteArray?, fileName: String?, language: Language): Photo {
        val requestFile = asRequestBody(file, "image/*".toMediaTypeOrNull())
        // When fileName is null, the part's Content-Disposition carries only the field name,
        // without a filename parameter.
        val body = MultipartBody.Part.createFormData("file", fileName, requestFile)
        val requestLanguage = asRequestBody(file, "text/plain".toMediaTypeOrNull())
        // The field value is whatever Language.toString() returns, so changing that method changes
        // what the server receives.
        val languageCode = MultipartBody.Part.createFormData("language", language.toString())
        // The arguments are passed in the order the api declares them: the file part, the
        // text/plain body, then the language field.
        return api.sendPhoto(body, requestLanguage, languageCode)
    }

    override suspend fun sendReport(customerId: String, report: Report): Response<Void> =
        api.sendReport(customerId, report)

    override suspend fun sendSignatureCodeAccess(payment: Payment): Response<Void> =
        api.sendSignatureCodeAccess(payment.copy(type = payment.type))

    override suspend fun sendSticker(sendSticker: SendSticker) {
        api.sendSticker(sendSticker)
    }

    override suspend fun storeFcmToken(token: String) {
        api.storeFcmToken(FcmTokenRequest(token))
    }

    override suspend fun superLike(customerId: String?): ActionResponse =
            api.superLike(customerId)

    override suspend fun swapPaymentMethodToDefault(paymentMethodId: String) {
        // The id is wrapped in UpdatePaymentMethodRequest, whereas deletePaymentMethod passes the
        // id directly.
        api.swapPaymentMethodToDefault(UpdatePaymentMethodRequest(paymentMethodId))
    }

    /**
     * planId is sent inside SwapSubscriptionRequest. The same kind of Int plan id feeds
     * fetchPaymentIntent directly and newPIX through NewPIX.
     */
    override suspend fun swapSubscription(planId: Int) {
        api.swapSubscription(SwapSubscriptionRequest(planId))
    }

    override suspend fun unblockChat(blockBody: BlockBody?): Response<Void> =
        api.unblockChat(blockBody)

    override suspend fun updateFilter(updateFilter: UpdateFilter, id: String) {
        api.updateFilter(updateFilter, id)
    }

    override suspend fun updateSettings(updateSettings: UpdateSettings, userId: String) {
        api.updateSettings(updateSettings, userId)
    }

    override suspend fun updateUserProfile(updateUser: UpdateUser, userId: String): UpdateUserResponse =
        api.updateUserProfile(updateUser, userId)

    /**
     * Only the registered flag is returned; true means the server reports the CPF as already
     * registered. validateEmail builds the same request type using the named email argument and
     * returns the same flag.
     */
    override suspend fun validateCpf(cpf: String): Boolean =
        api.validateCpf(ValidateRegisterData(cpf)).registered

    override suspend fun validateEmail(email: String): Boolean =
        api.validateEmail(ValidateRegisterData(email = email)).registered

    override suspend fun validateInvitationCode(invitationCode: String): BaseModel =
        api.validateInvitationCode(invitationCode)

    /**
     * Neither verifyPIX nor verifyPayment sends an identifier from here. verifyPayment returns a
     * raw ResponseBody that the caller must consume or close.
     */
    override suspend fun verifyPIX(): ReceivedPIX = api.verifyPIX()

    override suspend fun verifyPayment(): ResponseBody = api.paymentVerify()

    /**
     * Takes a String language code and returns Country items from api.fetchCountries(String), not
     * the CountryFetched list of the Language overload.
     */
    override suspend fun fetchCountries(language: String): List<Country> = api.fetchCountries(language).data

}
