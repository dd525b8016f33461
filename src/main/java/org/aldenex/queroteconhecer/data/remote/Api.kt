/*
 * Declares the app's HTTP endpoints as a Retrofit service: each suspend method maps one request
 * (verb, relative path, query, path and body parameters) onto a typed result that Retrofit's
 * converters build from the response. The interface holds no state and imposes no call order;
 * callers get an implementation from a Retrofit instance and call the methods from coroutines.
 * Three result styles appear: a plain type, delivered only for a successful status and otherwise
 * thrown as an exception; Response<...>, which hands the status to the caller to inspect; and no
 * return type, where the body is discarded and only failures surface.
 */
package org.aldenex.queroteconhecer.data.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.aldenex.queroteconhecer.base.BaseModel
import org.aldenex.queroteconhecer.data.dto.ConsumerPackageResponse
import org.aldenex.queroteconhecer.data.dto.RegisterPurchaseRequest
import org.aldenex.queroteconhecer.data.dto.StoreProductsResponse
import org.aldenex.queroteconhecer.data.remote.model.AppVersion
import org.aldenex.queroteconhecer.data.remote.model.DataResponse
import org.aldenex.queroteconhecer.model.domain.action.ActionResponse
import org.aldenex.queroteconhecer.model.domain.auth.Authentication
import org.aldenex.queroteconhecer.model.domain.auth.AuthenticationResponse
import org.aldenex.queroteconhecer.model.domain.block.BlockBody
import org.aldenex.queroteconhecer.model.domain.block.CustomersBlockedResponse
import org.aldenex.queroteconhecer.model.domain.children.AboutChildrenOptionsResponse
import org.aldenex.queroteconhecer.model.domain.church.ChurchRoleResponse
import org.aldenex.queroteconhecer.model.domain.city.City
import org.aldenex.queroteconhecer.model.domain.conversation.Conversation
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.exercise.ExercisesResponse
import org.aldenex.queroteconhecer.model.domain.filter.Filter
import org.aldenex.queroteconhecer.model.domain.filter.UpdateFilter
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.model.domain.instagram.Instagram
import org.aldenex.queroteconhecer.model.domain.interest.Interest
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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths without a leading slash resolve against the base URL's path, so the v3, v4 and v5 prefixes
 * are appended beneath it rather than replacing it.
 */
interface Api {

    @GET("app_version")
    suspend fun getVersion(): AppVersion

    /**
     * The two fetchCountries overloads share a path but differ by verb. This POST sends the
     * language inside a LanguageCapsule body and decodes CountryFetched items, while the GET below
     * sends it as a query and decodes Country items. Kotlin picks the overload by argument type.
     */
    @POST("v4/countries")
    suspend fun fetchCountries(@Body language: LanguageCapsule): DataResponse<List<CountryFetched>>

    @GET("v4/countries")
    suspend fun fetchCountries(@Query("language") language: String): DataResponse<List<Country>>

    /**
     * countryId is non-null, so the country_code query is present on every call.
     */
    @GET("v4/states")
        suspend fun fetchStates(@Query("country_code") countryId: String): DataResponse<List<State>>

    /**
     * Same GET path as the query overload of fetchCountries, with a search term added; Retrofit
     * URL-encodes both values and appends them as query parameters.
     */
    @GET("v4/countries")
        suspend fun searchCountries(@Query("search") search: String, @Query("language") language: String): DataResponse<List<CountryFetched>>

    @POST("v4/plans")
    suspend fun fetchPlansData(@Body language: LanguageCapsule): DataResponse<List<Plan>>

    /**
     * Returns Response so a rejected login reaches the caller as a status code and error body
     * instead of an exception. The Facebook variant below works the same way with the same body
     * type.
     */
    @POST("v4/auth/sms")
    suspend fun authenticateSms(@Body authentication: Authentication): Response<AuthenticationResponse>

    @POST("v4/auth/facebook")
    suspend fun authenticateFacebook(@Body authentication: Authentication): Response<AuthenticationResponse>

    /**
     * Unlike the two auth calls, registration returns the decoded body directly, so a failed
     * registration surfaces as an exception from this suspend call.
     */
    @POST("v4/customers")
    suspend fun registerUser(@Body register: Register): AuthenticationResponse

    /**
     * The code is substituted into the path segment and URL-encoded by Retrofit, not appended as a
     * query.
     */
    @GET("v4/customers/invitation-code/{code}")
    suspend fun validateInvitationCode(@Path("code") invitationCode: String): BaseModel

    /**
     * Returns the raw ResponseBody, so parsing is left to the caller, which must also read or
     * close the body stream.
     */
    @GET("v3/payments/verify")
    suspend fun paymentVerify(): ResponseBody

    @POST("v4/regions")
    suspend fun fetchRegions(@Body language: LanguageCapsule): DataResponse<List<Region>>

    @POST("v4/educational-stages")
    suspend fun fetchEducation(@Body language: LanguageCapsule): EducationResponse

    @POST("v4/interests")
    suspend fun fetchInterests(@Body language: LanguageCapsule): DataResponse<List<Interest>>

    @GET("v4/languages")
    suspend fun fetchLanguages(@Query("language") language: String): LanguagesResponse

    /**
     * The trailing slash is part of the relative path and stays in the request URL. The result is
     * a bare list, not wrapped in DataResponse.
     */
    @GET("v4/municipalities/")
    suspend fun searchCities(@Query("search") search: String): List<City>

    @POST("v4/church-roles")
    suspend fun fetchChurchRoles(@Body language: LanguageCapsule): DataResponse<ChurchRoleResponse>

    @GET("v4/about-children")
    suspend fun fetchAboutChildrenOptions(@Query("language") language: String): AboutChildrenOptionsResponse

    @POST("v4/customers/validate-email")
    suspend fun validateEmail(@Body request: ValidateRegisterData): ValidateRegisterDataResponse

    @POST("v4/customers/validate-cpf")
    suspend fun validateCpf(@Body request: ValidateRegisterData): ValidateRegisterDataResponse

    /**
     * Response<Void> ignores the body but keeps the status, so callers judge success from the
     * response code.
     */
    @POST("v4/customers/{id}/report")
    suspend fun sendReport(@Path("id") customerId: String, @Body report: Report): Response<Void>

    @Multipart
    @POST("v4/customers/photos")
    suspend fun sendPhoto(
        @Part filePart: MultipartBody.Part,
        @Part("file") requestBody: RequestBody,
        @Part language: MultipartBody.Part
    ): Photo

    /**
     * Same layout as sendPhoto, without the language part.
     */
    @Multipart
    @POST("v4/customers/member-record")
    suspend fun sendMemberRecordPhoto(
        @Part filePart: MultipartBody.Part,
        @Part("file") requestBody: RequestBody
    ): Photo

    @GET("v4/customers/reports/reasons")
    suspend fun fetchReportReasons(): ReportReasonResponse

    /**
     * An absolute URL here overrides the configured base URL, so this request goes straight to
     * Instagram's host, with the token sent as a query parameter.
     */
    @GET("https://api.instagram.com/v1/users/self/media/recent")
    suspend fun fetchInstagram(@Query("access_token") accessToken: String): Instagram

    @GET("v3/customerBlocked")
    suspend fun fetchBlockedUsers(@Query("page") pageIndex: Int): CustomersBlockedResponse

    @GET("v4/getCustomerPackages")
    suspend fun fetchCustomerPackages(): DataResponse<List<ConsumerPackageResponse>>

    /**
     * sendPayment and sendSignatureCodeAccess post the same Payment type to the same path and
     * differ only in result handling: this one returns the raw body, the other only the status.
     */
    @POST("v4/payments")
    suspend fun sendPayment(@Body payment: Payment): ResponseBody

    @GET("v4/exercises")
    suspend fun fetchExercises(@Query("language") language: String): ExercisesResponse

    @GET("v4/products")
    suspend fun fetchStoreProducts(): StoreProductsResponse

    @POST("v4/customers/{id}/purchase-product")
    suspend fun registerPurchase(@Path("id") userId: String, @Body request: RegisterPurchaseRequest): StoreProductsResponse

    @POST("v4/payments")
    suspend fun sendSignatureCodeAccess(@Body payment: Payment): Response<Void>

    /**
     * No return type, so the response body is ignored and a non-success status throws. Parameter
     * order does not matter to Retrofit, so the body may come before the path value.
     */
    @PUT("v4/customers/{id}/filters")
    suspend fun updateFilter(@Body updateFilter: UpdateFilter, @Path("id") id: String)

    @GET("v4/customers/{id}/filters")
    suspend fun fetchFilter(@Path("id") id: String): Filter

    @PUT("v4/customers/{id}/settings")
    suspend fun updateSettings(@Body updateSettings: UpdateSettings, @Path("id") id: String)

    @GET("v4/customers/{id}/settings")
    suspend fun fetchSettings(@Path("id") id: String): Setting

    @GET("v4/customers/profile")
    suspend fun fetchProfile(): User

    /**
     * The include=settings query is fixed in the relative URL, and Retrofit keeps it.
     * fetchPretenderDetail uses the same URL but decodes the response into Pretender.
     */
    @GET("v4/customers/{id}?include=settings")
    suspend fun fetchUserProfile(@Path("id") id: String): User

    @PUT("v4/customers/{id}")
    suspend fun updateUserProfile(@Body updateUser: UpdateUser, @Path("id") id: String): UpdateUserResponse

    /**
     * slug is nullable, but Retrofit rejects a null path value with an IllegalArgumentException,
     * so callers must pass a non-null slug.
     */
    @GET("v4/pages/{slug}")
    suspend fun fetchPages(@Path("slug") slug: String?): Page

    /**
     * Null query values are left out of the URL. For example, page 2 with null coordinates and a
     * null version requests v5/customers?include=settings&page=2, with page appended after the
     * fixed include query.
     */
    @GET("v5/customers?include=settings")
    suspend fun fetchPretenders(
        @Query("page") pageIndex: Int,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("appVersion") appVersion: String?
    ): DataResponse<List<Pretender>>

    @GET("v4/customers/{id}?include=settings")
    suspend fun fetchPretenderDetail(@Path("id") id: String): Pretender

    /**
     * The non-null path rule from fetchPages also applies to customerId in like, superLike and
     * dislike. dislike returns nothing, so only its failures are visible.
     */
    @POST("v4/customers/{otherCustomerId}/like")
    suspend fun like(@Path("otherCustomerId") customerId: String?): ActionResponse

    @POST("v4/customers/{otherCustomerId}/super-like")
    suspend fun superLike(@Path("otherCustomerId") customerId: String?): ActionResponse

    @POST("v4/customers/{otherCustomerId}/dislike")
    suspend fun dislike(@Path("otherCustomerId") customerId: String?)

    @GET("v4/chats")
    suspend fun fetchConversations(): DataResponse<List<Conversation>>

    @POST("v4/chats/unblock")
    suspend fun unblockChat(@Body blockBody: BlockBody?): Response<Void>

    @POST("v4/chats/block")
    suspend fun blockChat(@Body blockBody: BlockBody?): Response<Void>

    @POST("v4/chats/messages/read")
    suspend fun markMessagesRead(@Query("recipient") customerId: String): Response<Void>

    /**
     * page selects which slice of the message history with the recipient is returned.
     */
    @GET("v4/chats/messages")
    suspend fun fetchMessages(@Query("recipient") customerId: String, @Query("page") page: Int): DataResponse<List<Message>>

    @POST("v4/chats/messages")
    suspend fun sendMessage(@Body message: Message): Message

    @GET("v4/customers/ILike")
    suspend fun fetchPretendersILike(@Query("page") pageIndex: Int): DataResponse<List<Pretender>>

    @GET("v4/likes")
    suspend fun fetchPretendersWhoLikeMe(@Query("page") pageIndex: Int): DataResponse<List<Pretender>>

    @GET("v4/likes/stickers")
    suspend fun fetchStickers(): DataResponse<List<Pretender>>

    @GET("v4/likes/super-likes")
    suspend fun fetchSuperLikes(): DataResponse<List<Pretender>>

    /**
     * refusedSuperLikeReceived and refusedStickerReceived hit the same PUT path with the same body
     * type, so the server can tell them apart only by the request contents.
     */
    @PUT("v4/chats/hidden")
    suspend fun refusedSuperLikeReceived(@Body request: RefusedSuperLikeAndSticker)

    @PUT("v4/chats/hidden")
    suspend fun refusedStickerReceived(@Body request: RefusedSuperLikeAndSticker)

    /**
     * The approval calls name the other party through the sender query, with no body.
     */
    @PUT("v4/chats/superLike/approval")
    suspend fun approvalSuperLikeReceived(@Query("sender") sender: String)

    @PUT("v4/chats/emoticons/approval")
    suspend fun approvalStickerReceived(@Query("sender") sender: String)

    @GET("v4/matches")
    suspend fun fetchMatches(): DataResponse<List<Match>>

    /**
     * The nullable id follows the same non-null path rule. Response<Void> lets callers read the
     * status of the delete.
     */
    @DELETE("v4/matches/{id}")
    suspend fun removeMatch(@Path("id") id: String?): Response<Void>

    @GET("v4/reload")
    suspend fun reload(): BaseModel

    @POST("v4/customers/boost")
    suspend fun boost(): BaseModel

    @POST("v4/customers/gift/{code}")
    suspend fun giftCardCode(@Path("code") code: String): BaseModel

    /**
     * photoId is an Int? path value. Retrofit turns it into text with toString and rejects a null,
     * as for other path parameters.
     */
    @DELETE("v4/customers/{id}/photos/{photoId}")
    suspend fun deletePhoto(@Path("id") id: String, @Path("photoId") photoId: Int?): ResponseBody

    @POST("v4/customers/leaving-reason")
    suspend fun leavingReason(@Body body: Leaving)

    @POST("v4/chats/emoticons")
    suspend fun sendSticker(@Body sendSticker: SendSticker)

    /**
     * This v4 cancel returns a BaseModel body, while cancelSubscription below sends a DELETE to
     * the v5 subscriptions path and returns nothing.
     */
    @POST("v4/customers/subscription/cancel")
    suspend fun cancelPayment(): BaseModel

    @POST("v4/customerBlocked/{customerId}/likeBlock")
    suspend fun blockLike(@Path("customerId") customerId: String)

    @DELETE("v4/customerBlocked/{customerId}/likeBlock")
    suspend fun enableLike(@Path("customerId") customerId: String)

    @POST("v4/store-fcm-token")
    suspend fun storeFcmToken(@Body token: FcmTokenRequest)

    @HTTP(method = "DELETE", path = "v4/store-fcm-token", hasBody = true)
    suspend fun deleteFcmToken(@Body token: FcmTokenRequest)

    /**
     * Response<Unit> keeps the status for the caller and discards the body.
     */
    @DELETE("v4/customers")
    suspend fun deleteAccount(): Response<Unit>

    /**
     * A POST with no body whose result is decoded directly into StripeIntent, so a failed status
     * throws.
     */
    @POST("v5/subscriptions/payment-methods/new")
    suspend fun fetchChangePaymentMethodIntent(): StripeIntent

    @GET("v5/subscriptions/payment-methods")
    suspend fun fetchPaymentMethods(): List<CustomerPaymentMethod>

    @GET("v5/subscriptions/current")
    suspend fun fetchCurrentSubscription(): SubscriptionResponse

    @PUT("v5/subscriptions/swap")
    suspend fun swapSubscription(@Body data: SwapSubscriptionRequest)

    /**
     * This PATCH carries a body, unlike the two warn-approval PATCH calls below, which send an
     * empty one.
     */
    @PATCH("v5/subscriptions/payment-methods/swap")
    suspend fun swapPaymentMethodToDefault(@Body data: UpdatePaymentMethodRequest)

    @DELETE("v5/subscriptions/payment-methods/{id}")
    suspend fun deletePaymentMethod(@Path("id") id: String)

    @DELETE("v5/subscriptions")
    suspend fun cancelSubscription()

    /**
     * planId goes in the query; plan 3, for example, requests v5/subscriptions/intent?planId=3.
     */
    @GET("v5/subscriptions/intent")
    suspend fun fetchPaymentIntent(@Query("planId") planId: Int): StripeIntent

    @GET("v4/payments/history")
    suspend fun fetchPaymentHistory(): List<PaymentReceived>

    @GET("v5/customers/profile/warn-approval")
    suspend fun requestWarnApprovalStatus(): WarnApprovalStatus

    /**
     * dont-warn-approval and warn-approval differ only by path. Both are bodyless PATCH calls that
     * return nothing, while the GET on warn-approval above reads the current status.
     */
    @PATCH("v5/customers/profile/dont-warn-approval")
    suspend fun requestDontWarnApproval()

    @PATCH("v5/customers/profile/warn-approval")
    suspend fun requestWarnApproval()

    @POST("v5/customers/sensitive-sharing/deactivate-access")
    suspend fun deactivateAccess(): Response<Void>

    @POST("v5/customers/sensitive-sharing/acknowledge-data-sharing")
    suspend fun acknowledgeDataSharing()

    /**
     * newPIX posts a body and returns a PIX, verifyPIX posts nothing, and fetchCurrentPIX reads
     * with GET; all three share the v5/subscriptions/pix path.
     */
    @POST("v5/subscriptions/pix")
    suspend fun newPIX(@Body newPIX: NewPIX): PIX

    @POST("v5/subscriptions/pix/verify")
    suspend fun verifyPIX(): ReceivedPIX

    @GET("v5/subscriptions/pix")
    suspend fun fetchCurrentPIX(): PIX

    /**
     * An unversioned path like app_version, resolved against the base URL like every relative path
     * here.
     */
    @POST("webview-tokens")
    suspend fun fetchWebToken(): WebToken

}
