/*
 * Holds one page of blocked Pretender records. The current and last page numbers show whether this
 * page is the final one.
 */
package org.aldenex.queroteconhecer.model.domain.block

import org.aldenex.queroteconhecer.model.domain.customers.Pretender

data class CustomersBlockedResponse(
    val data: List<Pretender>,
    val current_page: Int,
    val last_page: Int
) {
    override fun toString(): String {
        return "CustomersBlockedResponse(data=$data, current_page=$current_page, last_page=$last_page)"
    }
}
