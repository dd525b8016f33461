/*
 * Parcelable authentication reply whose fields Gson can fill from JSON, with the nested user read
 * from the key customer. Only responseCode can be reassigned after construction.
 */
package org.aldenex.queroteconhecer.model.domain.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.aldenex.queroteconhecer.model.domain.user.User

@Parcelize
data class AuthenticationResponse(
    val id: String?,
    val name: String?,
    val email: String?,
    val token: String?,
    val tokenType: String?,
    @SerializedName("customer")
    val user: User?,
    var responseCode: Int?,
    val changeColor: Boolean? = false
) : Parcelable {

    /**
     * Overrides the generated text but still lists every constructor field in order, the token
     * value included.
     */
    override fun toString(): String =
        "AuthenticationResponse(id=$id, name=$name, email=$email, token=$token, tokenType=$tokenType, user=$user, responseCode=$responseCode, changeColor=$changeColor)"

    override fun describeContents(): Int = 0
}
