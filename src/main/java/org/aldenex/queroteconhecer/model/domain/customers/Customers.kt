/*
 * Gson reads one Hydra collection: the Pretender members and the "hydra:totalItems" count.
 */
package org.aldenex.queroteconhecer.model.domain.customers

import com.google.gson.annotations.SerializedName

data class Customers (

	@SerializedName("hydra:member") val hydraMember : List<Pretender>,
	@SerializedName("hydra:totalItems") val hydraTotalItems : Long
)
