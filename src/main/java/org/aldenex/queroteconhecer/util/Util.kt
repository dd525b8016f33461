/*
 * Stateless helpers on the companion object. They cover HTML parsing chosen by SDK level,
 * dp-to-pixel and screen-height arithmetic, a two check-digit test in isValidCPF, and pattern
 * checks for email, phone and URL strings.
 */
package org.aldenex.queroteconhecer.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Patterns
import java.util.InputMismatchException
import java.util.regex.Pattern
import kotlin.math.roundToInt

class Util {

    companion object {

        fun fromHtml(text: String): Spanned? {

            // From N on, the overload with flags is used; older versions only have the
            // one-argument form.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(text)
            }
        }

        fun convertDpToPx(context: Context, dp: Int): Int {
            val displayMetrics = context.resources.displayMetrics
            // Scales by xdpi over DENSITY_DEFAULT (160) and rounds: with xdpi 320, 10 dp gives 20
            // px.
            return ((dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt())
        }

        fun getRowsQuantity(size: Int): Int {
            // Two items per row, rounded up: 5 items give ceil(2.5) = 3 rows, and 0 gives 0.
            return Math.ceil(size / 2.0).toInt()
        }

        fun getScreenHeight(activity: Activity): Int {
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(dm)

            return dm.heightPixels
        }

        fun getScreenHeightPercent(activity: Activity, percent: Float): Int {
            val screenHeight: Int = getScreenHeight(activity)

            // percent is on a 0-100 scale and the product is truncated: 25 on a 2000-pixel screen
            // gives 500.
            return ((percent / 100) * screenHeight).toInt()
        }

        fun isValidCPF(cpf: String): Boolean {

            // Input must be exactly eleven characters and must not be one digit repeated eleven
            // times; such strings would otherwise pass the check-digit arithmetic below.
            if (cpf == "00000000000" ||
                cpf == "11111111111" ||
                cpf == "22222222222" || cpf == "33333333333" ||
                cpf == "44444444444" || cpf == "55555555555" ||
                cpf == "66666666666" || cpf == "77777777777" ||
                cpf == "88888888888" || cpf == "99999999999" ||
                (cpf.length != 11)
            )
                return false

            var num = 0
            var peso = 10

            // Desconsiderando os dois últimos digitos glob o cálculo de verificação
            for (i in 0..8) {
                try {
                        // Calcula o total com numero * peso
                        num += (cpf[i] - '0') * peso--
                } catch (er: InputMismatchException) {
                    return false
                }
            }

            // The first nine digits are weighted 10 down to 2 and summed. A sum of 295 leaves 295
            // % 11 = 9, so resto is 2 and dig10 is '2'. Remainders 0 or 1 make resto 11 or 10,
            // which gives '0'.
            var resto = num % 11 // Calcula resto do total por 11
            resto = (11 - resto)

            val dig10: Char =
                if (resto == 10 || resto == 11) '0' else (resto + 48).toChar() // Converte para dígito de verificação

            num = 0
            peso = 11

            // The second sum runs over the first ten input characters with weights 11 down to 2,
            // so it includes the character at index 9 as given.
            for (i in 0..9) {
                try {
                    // Desta vez calcula-se o total passando pelo dígito
                    // verificador encontrado acima (dig10)
                        num += (cpf[i] - '0') * peso--
                } catch (er: InputMismatchException) {
                    return false
                }
            }

            resto = num % 11 // Calcula resto do total por 11
            resto = (11 - resto)

            val dig11: Char = if (resto == 10 || resto == 11) '0' else (resto + 48).toChar() // Converte para dígito de verificação

            // Comparando os dígitos de verificação obtidos com os passados
            return dig10 == cpf[9] && dig11 == cpf[10]
        }

        fun isValidEmail(target: CharSequence): Boolean {
            // Empty input is rejected, and otherwise the EMAIL_ADDRESS pattern must match the
            // whole sequence.
            return (!TextUtils.isEmpty(target)) && android.util.Patterns.EMAIL_ADDRESS.matcher(
                target
            ).matches()
        }

        fun isValidPhone(phone: String?): Boolean {
            if (phone == null || TextUtils.isEmpty(phone)) return false

            // Accepts ten or eleven digits: two digits from 1 to 9, then one digit from 2 to 8 or
            // a 9 followed by 1 to 9, then seven digits. For example, "1134567890" matches.
            return Pattern.compile("^[1-9]{2}(?:[2-8]|9[1-9])[0-9]{3}[0-9]{4}\$")
                .matcher(phone)
                .matches()
        }

        fun isValidUrl(url: String?): Boolean {
            if (url == null || TextUtils.isEmpty(url)) return false

            return android.util.Patterns.WEB_URL.matcher(url).matches()
        }
    }
}
