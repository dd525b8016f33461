package org.aldenex.queroteconhecer.helper.email

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class EmailHelperImpl(private val context: Context) : EmailHelper {

    /**
     * Opens the mail app with the message filled in; the user sends it from there. The mailto
     * uri lets only mail apps answer. Nothing happens when no mail app is installed.
     */
    override fun sendEmail(email: String, subject: String, text: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
            // The context may be the application's, which has no task of its own.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
