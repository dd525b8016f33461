/*
 * Wraps the product list, which Gson reads from the JSON data key.
 */
package org.aldenex.queroteconhecer.data.dto

import com.google.gson.annotations.SerializedName

data class StoreProductsResponse(
    @SerializedName("data") val products: List<StoreProductResponse>
)
