/*
 * Plain value object carrying a single warnApproval flag, with no parceling or serialization
 * annotations.
 */
package org.aldenex.queroteconhecer.model.domain.register

data class WarnApprovalStatus(
    val warnApproval: Boolean
)
