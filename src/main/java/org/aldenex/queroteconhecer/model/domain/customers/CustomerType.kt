/*
 * Maps an invitation string to a customer kind, each carrying a numeric code and a relationship
 * tag.
 */
package org.aldenex.queroteconhecer.model.domain.customers

enum class CustomerType(val code: Int, val relationship: String) {
    WORKER(20, "OX"),
    PASTOR(10, "PM"),
    MEMBER(60, "MX"),
    CANDIDATE_ALTAR(50, "CF");

    companion object {
        /**
         * Returns the first kind whose tag appears anywhere in the text, checked in declaration
         * order; for example "AB-PM-OX" gives WORKER, and text with no tag gives null.
         */
        fun from(invitation: String): CustomerType? {
            when {
                invitation.contains(WORKER.relationship) -> return WORKER
                invitation.contains(PASTOR.relationship) -> return PASTOR
                invitation.contains(MEMBER.relationship) -> return MEMBER
                invitation.contains(CANDIDATE_ALTAR.relationship) -> return CANDIDATE_ALTAR
            }

            return null
        }
    }
}
