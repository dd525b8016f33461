/*
 * Flags chat messages that seem to carry contact details using six regex checks, which
 * isPersonalDataPresent runs in order until one matches.
 */
package org.aldenex.queroteconhecer.helper.chat

class ChatHelperImpl : ChatHelper {

    private fun containsDigits(message: String?): Boolean {
        // Any run of five or more digits counts, so "12345" matches but "1234" does not.
        return message?.contains(Regex("\\d{5,}")) ?: false
    }

    private fun containsEmail(message: String?): Boolean {
        return message?.contains(
            Regex("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}")
        ) ?: false
    }

    private fun containsValidPhoneNumber(message: String?): Boolean {
        val pattern = Regex(
            "(\\+55\\s*\\(?\\d{2}\\)?\\s*\\d{5}-\\d{4}|\\(?\\d{2}\\)?\\s*\\d{5}-\\d{4})"
        )

        // Only plain spaces are removed, so "(11) 91234-5678" becomes "(11)91234-5678" and matches
        // the second alternative.
        val removeSpacesText = message?.replace(" ", "")

        return removeSpacesText?.contains(pattern) ?: false
    }

    private fun containsForeignPhoneNumber(message: String?): Boolean {
        val pattern = Regex(
            "(\\+\\d{1,3}\\s*\\d{1,4}\\s*\\d{1,5}[-\\s]?\\d{4})"
        )
        // For example "+1 415 555 1234" matches: a country code, two digit groups, then four final
        // digits.
        return message?.contains(pattern) ?: false
    }

    private fun containsSensitiveTerms(message: String?): Boolean {
        val blockedTerms = listOf(
            "telefone", "telephone", "teléfono", "tel", "number", "número", "numero",
            "e-mail", "email", "correo electrónico", "mail",
            "rede social", "redes sociais", "social media", "redes sociales",
            "face", "facebook", "insta", "instagram", "facebok",
            "whatsapp", "zap", "whats", "ig", "gmail", "outlook", "hotmail"
        )
        val textLowerCase = message?.lowercase() ?: ""

        blockedTerms.forEach { term ->
            val regex = Regex("\\b${Regex.escape(term)}\\b", RegexOption.IGNORE_CASE)
            if (regex.containsMatchIn(textLowerCase)) return true
        }

        return false
    }

    private fun containsSocialHandle(text: String): Boolean {
        // Also matches the "@domain" part of an email address.
        return Regex("@[A-Za-z0-9_.]{1,30}").containsMatchIn(text)
    }

    override fun isPersonalDataPresent(message: String): Boolean =
        listOf(
            ::containsValidPhoneNumber,
            ::containsForeignPhoneNumber,
            ::containsSensitiveTerms,
            ::containsDigits,
            ::containsEmail,
            ::containsSocialHandle
        ).any { it(message) }
}
