/*
 * Contract for sending one email from address, subject and body.
 */
package org.aldenex.queroteconhecer.helper.email

interface EmailHelper {
    fun sendEmail(email: String, subject: String, text: String)
}
