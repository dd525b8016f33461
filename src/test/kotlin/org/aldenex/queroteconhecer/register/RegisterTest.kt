/*
 * Drives RegisterActivity's paged wizard through RegisterWizard against the test server and checks
 * what registration stores and what it refuses. The full runs fill every page up to about-me, tap
 * advance, wait for ApprovalActivity to be started and read the customer's JSON back from the
 * server. Shorter tests jump the pager to single pages to check that advance stays off on bad
 * input. Others check that a taken e-mail, CPF or invitation code raises the matching dialog.
 * Numeric page arguments to view and type are fragment indexes in the activity, so they pick whose
 * views are read.
 */
package org.aldenex.queroteconhecer.register

import android.content.Intent
import android.widget.Spinner
import com.google.gson.JsonParser
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.register.RegisterWizard.Companion.CPF
import org.aldenex.queroteconhecer.register.RegisterWizard.Companion.PHONE
import org.aldenex.queroteconhecer.screen.approval.ApprovalActivity
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class RegisterTest : AppTest() {

    @Test
    fun newAccountGoesThroughTheWizardToApproval() {
        val wizard = RegisterWizard(this)
        // This 12-character code passes the length check and the server knows it; the record later
        // shows it grouped 4-4-4 as QTC1-2024-0001.
        wizard.fillUpToAboutMe("QTC120240001", CPF)
        wizard.tapAdvance()

        approvalOpens(wizard)
        // The wizard types the phone without a country code, while the server keys customers by
        // the full number, +55 followed by PHONE.
        val id = server.customerIdByPhone("+55$PHONE")
        val stored = JsonParser.parseString(server.customerJson(id)).asJsonObject
        assertEquals("Ana", stored["name"].asString)
        assertEquals("ana@example.com", stored["email"].asString)
        assertEquals("Campinas, SP", stored["location"].asString)
        assertEquals("Feminino", stored["genderDisplay"].asString)
        // The birthday typed as 10041995 (ddMMyyyy) is stored and shown as 10/04/1995.
        assertEquals("10/04/1995", stored["birthDateDisplay"].asString)
        assertEquals("QTC1-2024-0001", stored["invitationCode"].asString)
        assertEquals("Aguardando aprovação", stored["statusDisplay"].asString)
        // Three photos come from addPhotos(11, 3), and one interest comes from passInterests,
        // which taps only the first row.
        assertEquals(3, stored["photos"].asJsonArray.size())
        assertEquals(1, stored["interests"].asJsonArray.size())
        // Registration also leaves a session token in preferences.
        assertNotNull(PreferencesHelperImpl(app).getToken())
    }

    @Test
    fun memberCodeSendsTheMembershipFormWithTheRegistration() {
        val wizard = RegisterWizard(this)
        // This 14-character code raises the membership dialog, and the server shows it grouped
        // 2-4-4-4 as MX-2024-0001-0001.
        wizard.fillUpToAboutMe("MX202400010001", CPF)
        wizard.tapAdvance()
        wizard.waitForDialog("Enviar formulário")
        wizard.clickInDialog("Enviar formulário")
        // Confirming the dialog moves the pager to the member-record page rather than finishing
        // registration.
        wizard.onPage(RegisterActivity.PAGE_MEMBER_RECORD)

        // Advance stays off until the member-record grid holds one photo.
        assertFalse(wizard.advance.isEnabled)
        wizard.addPhotos(RegisterActivity.PAGE_MEMBER_RECORD, 1)
        assertTrue(wizard.advance.isEnabled)
        wizard.next(RegisterActivity.PAGE_CHURCH_ROLE)

        // Tapping the label opens the role spinner, which is polled until its four roles have
        // loaded; only then is index 3, the fourth role, selected.
        wizard.view<android.view.View>(15, R.id.txtChurchRoleSelect).performClick()
        val roles = wizard.view<Spinner>(15, R.id.spnChurchRole)
        waitFor { roles.adapter?.takeIf { it.count == 4 } }
        wizard.settle()
        roles.setSelection(3)
        waitFor { wizard.advance.isEnabled.takeIf { it } }
        wizard.tapAdvance()

        approvalOpens(wizard)
        val id = server.customerIdByPhone("+55$PHONE")
        val stored = JsonParser.parseString(server.customerJson(id)).asJsonObject
        assertEquals("MX-2024-0001-0001", stored["invitationCode"].asString)
        assertEquals("Membro", stored["churchRoleDisplay"].asString)
        // The three gallery photos are counted here, while the member-record photo shows up
        // separately in memberRecords.
        assertEquals(3, stored["photos"].asJsonArray.size())
        assertEquals(1, server.memberRecords(id).size)
    }

    /** Waits for the approval screen among what the activity starts (the pickers' intents come first). */
    private fun approvalOpens(wizard: RegisterWizard) = waitFor {
        // nextStartedActivity yields each started intent once and null when none is left, which
        // ends the sequence; every poll consumes what it reads.
        generateSequence { shadowOf(wizard.activity).nextStartedActivity }
            .firstOrNull { it.component?.className == ApprovalActivity::class.java.name }
    }

    @Test
    fun invitationCodeMustHave12Or14CharactersAndBeKnown() {
        val wizard = RegisterWizard(this)
        wizard.settle()
        wizard.next(1)

        // Eleven characters is neither 12 nor 14, so advance stays off.
        wizard.type(1, R.id.edtCode, "QTC12024000")
        assertFalse(wizard.advance.isEnabled)
        // Twelve characters passes the length check, but the server does not know this code, so
        // advancing shows a dialog and the pager stays on page 1.
        wizard.type(1, R.id.edtCode, "QTC120249999")
        assertTrue(wizard.advance.isEnabled)
        wizard.tapAdvance()
        wizard.waitForDialog("Código de convite não encontrado")
        assertEquals(1, wizard.pager.currentItem)
    }

    @Test
    fun outsideBrazilAnOldFormatCodeIsRefusedAndANewOneAccepted() {
        // The country is saved before the wizard opens, so the code page checks formats for
        // Portugal.
        PreferencesHelperImpl(app).saveCountry(CountryFetched("2", "PT", "Portugal", "+351", "img_flag_pt"))
        val wizard = RegisterWizard(this)
        wizard.settle()
        wizard.next(1)

        // The 12-character QTC format is refused outright as invalid, unlike the unknown-code case
        // in Brazil.
        wizard.type(1, R.id.edtCode, "QTC120240001")
        wizard.tapAdvance()
        wizard.waitForDialog("Código de convite inválido")
        assertEquals(1, wizard.pager.currentItem)

        wizard.clickInDialog("OK")
        // A 14-character code of the other form moves on to page 2.
        wizard.type(1, R.id.edtCode, "PM202400010001")
        wizard.next(2)
    }

    @Test
    fun pagesKeepAdvanceOffUntilTheirFieldIsValid() {
        val wizard = RegisterWizard(this)
        wizard.settle()
        // Jumps the pager straight to a page and lets it lay out, without passing the pages before
        // it.
        fun showing(page: Int) {
            wizard.pager.currentItem = page
            wizard.settle()
        }

        showing(RegisterActivity.PAGE_FIRST_NAME)
        assertFalse(wizard.advance.isEnabled)
        wizard.type(2, R.id.edtFirstName, "Ana")
        assertTrue(wizard.advance.isEnabled)

        showing(RegisterActivity.PAGE_BIRTHDAY)
        // Six digits do not make a full ddMMyyyy date, so advance stays off.
        wizard.type(8, R.id.edtBirthday, "100495")
        assertFalse(wizard.advance.isEnabled)
        // A well-formed date 17 years back is still under age, so advance stays off and the age
        // warning is shown.
        wizard.type(8, R.id.edtBirthday, LocalDate.now().minusYears(17).format(DateTimeFormatter.ofPattern("ddMMyyyy")))
        assertFalse(wizard.advance.isEnabled)
        assertTrue("O cadastro é permitido apenas para maiores de 18 anos" in wizard.shownTexts())

        showing(RegisterActivity.PAGE_CPF)
        // This shares CPF's first nine digits but ends in 00 instead of 25, so its check digits
        // fail.
        wizard.type(9, R.id.edtCpf, "52998224700")
        assertFalse(wizard.advance.isEnabled)

        showing(RegisterActivity.PAGE_EDUCATION)
        assertFalse(wizard.advance.isEnabled)

        showing(RegisterActivity.PAGE_GALLERY)
        // Two photos are not enough for the gallery page, which fillUpToAboutMe fills with three.
        wizard.addPhotos(11, 2)
        assertFalse(wizard.advance.isEnabled)

        showing(RegisterActivity.PAGE_INTEREST)
        assertFalse(wizard.advance.isEnabled)

        showing(RegisterActivity.PAGE_ABOUT_ME)
        assertFalse(wizard.advance.isEnabled)

        showing(RegisterActivity.PAGE_CHURCH_ROLE)
        assertFalse(wizard.advance.isEnabled)
    }

    @Test
    fun alreadyRegisteredEmailAndCpfAreAnsweredWithAWarning() {
        // A second customer already holds the e-mail and the CPF that the wizard will try.
        val other = server.addCustomer("+5511911112222", "Bia", "F", "1990-01-01", "Campinas", "SP")
        server.setEmailAndCpf(other, "bia@example.com", CPF)
        val wizard = RegisterWizard(this)
        wizard.settle()

        wizard.pager.currentItem = RegisterActivity.PAGE_EMAIL
        // Without a domain ending, the address is refused on the page itself and its button stays
        // off.
        wizard.type(5, R.id.edtEmail, "bia@example")
        assertFalse(wizard.view<android.view.View>(5, R.id.btnAdvance).isEnabled)
        wizard.type(5, R.id.edtEmail, "bia@example.com")
        wizard.view<android.view.View>(5, R.id.btnAdvance).performClick()
        // The taken address is caught on advance, and the pager stays on the e-mail page.
        wizard.waitForDialog("E-mail já cadastrado")
        assertEquals(RegisterActivity.PAGE_EMAIL, wizard.pager.currentItem)

        wizard.pager.currentItem = RegisterActivity.PAGE_CPF
        wizard.settle()
        // The CPF is checked as it is typed, with no tap on advance, and the taken number keeps
        // advance off.
        wizard.type(9, R.id.edtCpf, CPF)
        wizard.waitForDialog("CPF já cadastrado")
        assertFalse(wizard.advance.isEnabled)
    }

    @Test
    fun refusedCpfOffersAnEmailToSupport() {
        // The server refuses this CPF, so the refusal comes only at the final advance, after every
        // page is filled.
        server.addUnknownCpf(CPF)
        val wizard = RegisterWizard(this)
        wizard.fillUpToAboutMe("QTC120240002", CPF)
        wizard.tapAdvance()
        wizard.waitForDialog("CPF não encontrado")
        wizard.clickInDialog("Enviar e-mail")

        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf("contact@support.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Problema no cadastro", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body is built from the name, birthday and CPF entered in the wizard.
        assertEquals(
            "Olá! Meu nome é Ana, nasci em 10/04/1995 e meu CPF é $CPF. Estou com problemas para concluir o meu cadastro.",
            mail.getStringExtra(Intent.EXTRA_TEXT)
        )
        // A refused CPF creates no customer for the phone.
        assertEquals(null, server.customerIdByPhone("+55$PHONE"))
    }
}
