/*
 * Declares the suspending remote operations the app calls for sign-up, login, profiles, matching,
 * chat, location lookups and payments. They take domain models or plain ids and hand back decoded
 * domain objects. Every member is a suspend function, so callers must run them from a coroutine or
 * from another suspend function. Results come in three shapes: a bare model or Unit, a retrofit
 * Response the caller checks for status, or a raw OkHttp ResponseBody the caller reads itself. The
 * interface holds no state and sets no call order.
 */
package org.aldenex.queroteconhecer.data.remote.helper

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.aldenex.queroteconhecer.base.BaseModel
import org.aldenex.queroteconhecer.data.remote.model.AppVersion
import org.aldenex.queroteconhecer.model.domain.action.ActionResponse
import org.aldenex.queroteconhecer.model.domain.auth.Authentication
import org.aldenex.queroteconhecer.model.domain.auth.AuthenticationResponse
import org.aldenex.queroteconhecer.model.domain.block.BlockBody
import org.aldenex.queroteconhecer.model.domain.children.AboutChildren
import org.aldenex.queroteconhecer.model.domain.church.ChurchRoleResponse
import org.aldenex.queroteconhecer.model.domain.city.City
import org.aldenex.queroteconhecer.model.domain.conversation.Conversation
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.exercise.Exercise
import org.aldenex.queroteconhecer.model.domain.filter.Filter
import org.aldenex.queroteconhecer.model.domain.filter.UpdateFilter
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.model.domain.instagram.Instagram
import org.aldenex.queroteconhecer.model.domain.interest.Interest
import org.aldenex.queroteconhecer.model.domain.language.Idiom
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.match.Match
import org.aldenex.queroteconhecer.model.domain.message.Message
import org.aldenex.queroteconhecer.model.domain.page.Page
import org.aldenex.queroteconhecer.model.domain.payment.CustomerPaymentMethod
import org.aldenex.queroteconhecer.model.domain.payment.Payment
import org.aldenex.queroteconhecer.model.domain.payment.PaymentReceived
import org.aldenex.queroteconhecer.model.domain.payment.Subscription
import org.aldenex.queroteconhecer.model.domain.payment.WebToken
import org.aldenex.queroteconhecer.model.domain.region.Region
import org.aldenex.queroteconhecer.model.domain.register.Register
import org.aldenex.queroteconhecer.model.domain.register.WarnApprovalStatus
import org.aldenex.queroteconhecer.model.domain.report.Report
import org.aldenex.queroteconhecer.model.domain.report.ReportReasonResponse
import org.aldenex.queroteconhecer.model.domain.settings.Setting
import org.aldenex.queroteconhecer.model.domain.settings.UpdateSettings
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
 * Only abstract declarations live here, and an implementation decides how each one maps onto a
 * request; nothing in this contract states how failures surface for the methods that return a bare
 * model or Unit.
 */
interface ApiHelper {
    /**
     * registerUser returns the decoded AuthenticationResponse directly, unlike the two
     * authenticate calls below, so no HTTP status reaches the caller through this method.
     */
    suspend fun registerUser(register: Register): AuthenticationResponse
    /**
     * Both authenticate methods take the same Authentication model and return a retrofit Response,
     * so the caller can read the status code and error body first; body() is null when the
     * response is unsuccessful.
     */
    suspend fun authenticateFacebook(authentication: Authentication): Response<AuthenticationResponse>
    suspend fun authenticateSms(authentication: Authentication): Response<AuthenticationResponse>
    suspend fun fetchProfile(): User
    /**
     * The nullable return means callers must handle a missing User, whereas fetchProfile declares
     * a non-null one.
     */
    suspend fun fetchUserProfile(userId: String): User?
    suspend fun updateUserProfile(updateUser: UpdateUser, userId: String): UpdateUserResponse
    suspend fun updateFilter(updateFilter: UpdateFilter, id: String)
    suspend fun fetchInterests(language: Language): List<Interest>
    suspend fun fetchChurchRoles(language: Language): ChurchRoleResponse
    suspend fun fetchCurrentPIX(): PIX
    suspend fun verifyPIX(): ReceivedPIX
    suspend fun acknowledgeDataSharing()
    suspend fun fetchReportReasons(): ReportReasonResponse
    /**
     * A Response<Void> carries no usable body, so success can only be judged from the response
     * status, for example through isSuccessful.
     */
    suspend fun sendReport(customerId: String, report: Report): Response<Void>
    suspend fun sendMessage(message: Message): Message
    suspend fun markMessagesRead(customerId: String): Response<Void>
    suspend fun searchCountries(search: String, language: String): List<CountryFetched>
    suspend fun fetchEducation(language: Language): EducationResponse
    suspend fun getVersion(): AppVersion
    /**
     * This uses Response<Unit> rather than the Response<Void> of the other status-only calls, but
     * the caller still has to check the status itself.
     */
    suspend fun deleteUser(): Response<Unit>
    suspend fun fetchSettings(userId: String): Setting
    suspend fun updateSettings(updateSettings: UpdateSettings, userId: String)
    /**
     * Paged by an Int page number, as are fetchMessages and the two fetchPretenders...Me lists
     * further down.
     */
    suspend fun fetchBlockedUsers(page: Int): List<Pretender>
    /**
     * blockChat and unblockChat accept a nullable BlockBody, so the contract allows calling them
     * with null.
     */
    suspend fun blockChat(blockBody: BlockBody?): Response<Void>
    suspend fun unblockChat(blockBody: BlockBody?): Response<Void>
    suspend fun fetchRegions(language: Language): List<Region>
    suspend fun fetchStates(countryId: String): List<State>
    suspend fun searchCities(search: String): List<City>
    suspend fun sendSticker(sendSticker: SendSticker)
    suspend fun getSuperLikes(): List<Pretender>
    suspend fun refusedSuperLikeReceived(sender: String)
    suspend fun getStickers(): List<Pretender>
    suspend fun refusedStickerReceived(sender: String)
    suspend fun approvalStickerReceived(sender: String)
    suspend fun approvalSuperLikeReceived(sender: String)
    /**
     * like and superLike return an ActionResponse while dislike returns Unit, and all three accept
     * a nullable customer id.
     */
    suspend fun like(customerId: String?): ActionResponse
    suspend fun dislike(customerId: String?)
    suspend fun removeMatch(id: String?): Response<Void>
    suspend fun superLike(customerId: String?): ActionResponse
    suspend fun getStatusWarnApproval(): WarnApprovalStatus
    suspend fun requestWarnApproval()
    suspend fun requestDontWarnApproval()
    suspend fun validateEmail(email: String): Boolean
    suspend fun fetchConversations(): List<Conversation>
    suspend fun fetchMessages(customerId: String, page: Int): List<Message>
    suspend fun fetchMatches(): List<Match>
    suspend fun fetchPaymentMethods(): List<CustomerPaymentMethod>
    suspend fun fetchPlansData(language: Language): List<Plan>
    /**
     * Nullable, so the caller has to cover the case where no Subscription comes back.
     */
    suspend fun fetchCurrentSubscription(): Subscription?
    suspend fun fetchPaymentIntent(planId: Int): StripeIntent
    suspend fun fetchChangePaymentMethodIntent(): StripeIntent
    suspend fun swapSubscription(planId: Int)
    suspend fun cancelSubscription()
    suspend fun swapPaymentMethodToDefault(paymentMethodId: String)
    suspend fun deletePaymentMethod(paymentMethodId: String)
    suspend fun sendSignatureCodeAccess(payment: Payment): Response<Void>
    /**
     * Takes an already built multipart file part plus a separate RequestBody, and the resulting
     * Photo may be null, unlike sendPhoto, which returns a non-null Photo.
     */
    suspend fun sendMemberRecordPhoto(filePart: MultipartBody.Part, requestBody: RequestBody): Photo?
    suspend fun validateInvitationCode(invitationCode: String): BaseModel
    suspend fun fetchExercises(language: String): List<Exercise>
    suspend fun fetchLanguages(language: String): List<Idiom>
    suspend fun fetchPages(slug: String?): Page
    suspend fun fetchFilters(userId: String): Filter
    suspend fun enableLike(customerId: String)
    suspend fun blockLike(customerId: String)
    /**
     * Both the bytes and the file name are nullable here, so the contract itself does not require
     * a file to be present.
     */
    suspend fun sendPhoto(file: ByteArray?, fileName: String?, language: Language): Photo
    /**
     * The photo id is nullable and the raw ResponseBody result may be null, so callers must guard
     * both before use.
     */
    suspend fun deletePhoto(userId: String, photoId: Int?): ResponseBody?
    suspend fun validateCpf(cpf: String): Boolean
    suspend fun deleteFcmToken(token: String)
    suspend fun storeFcmToken(token: String)
    /**
     * Overloaded by fetchCountries(String) further down: a Language argument resolves to this one
     * and yields CountryFetched, while a String yields Country.
     */
    suspend fun fetchCountries(language: Language): List<CountryFetched>
    /**
     * sendPayment and verifyPayment return an undecoded OkHttp ResponseBody, which the caller must
     * read and close itself.
     */
    suspend fun sendPayment(payment: Payment): ResponseBody
    suspend fun verifyPayment(): ResponseBody
    suspend fun fetchPaymentHistory(): List<PaymentReceived>
    suspend fun deactivateAccess()
    suspend fun leavingReason(body: Leaving)
    suspend fun fetchPretendersWhoLikeMe(page: Int): List<Pretender>
    suspend fun fetchPretendersILikeMe(page: Int): List<Pretender>
    suspend fun fetchPretenderDetail(id: String): Pretender
    suspend fun boost(): BaseModel
    suspend fun reload(): BaseModel
    suspend fun newPIX(planId: Int): PIX
    suspend fun giftCardCode(code: String): BaseModel
    suspend fun fetchAboutChildrenOptions(language: String): List<AboutChildren>
    suspend fun fetchInstagram(accessToken: String): Instagram
    suspend fun cancelPayment(): BaseModel
    suspend fun fetchWebToken(): WebToken
    suspend fun fetchCountries(language: String): List<Country>
    /**
     * Paged by nextPageIndex. Latitude, longitude and appVersion are all nullable, so a call can
     * be made without a location fix or a known version.
     */
    suspend fun fetchPretenders(
        nextPageIndex: Int,
        latitude: Double?,
        longitude: Double?,
        appVersion: String?
    ): List<Pretender>
}
