/*
 * Describes a subscription plan decoded by Gson, with a product id for each store and prices kept
 * as integer hundredths.
 */
package org.aldenex.queroteconhecer.model.domain.signature

import com.google.gson.annotations.SerializedName

/**
 * Gson fills description from the JSON key slug.
 */
data class Plan(
    val id: Int,
    val title: String,
    val displayTitle: String,
    val price: Int,
    @SerializedName("discounted_price") val discountedPrice: Int,
    @SerializedName("slug") val description: String,
    @SerializedName("apple_id") val appleId: String,
    @SerializedName("discounted_apple_id") val discountedAppleId: String,
    @SerializedName("android_id") val androidId: String,
    @SerializedName("discounted_android_id") val discountedAndroidId: String,
    val discounted: Boolean
) {
    /**
     * Body properties are left out of the data class equals, hashCode, copy and toString.
     */
    var hint: String = ""

    var btnText: String = ""

    /**
     * Divides by 100.0, so 1990 becomes 19.9.
     */
    val displayPrice: Double get() {
        return price / 100.0
    }

    val displayDiscountedPrice: Double get() {
        return discountedPrice / 100.0
    }
}
