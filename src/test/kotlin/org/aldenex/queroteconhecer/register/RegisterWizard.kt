package org.aldenex.queroteconhecer.register

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.auth.PhoneAuthProvider
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.screen.searchcity.SearchCityActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Plays the user of the registration wizard: RegisterActivity opened as the invitation screen opens
 * it, its pages filled through their views and the advance button, the pickers it starts answered.
 */
class RegisterWizard(private val test: AppTest, intent: Intent = Intent(test.app, RegisterActivity::class.java)) {

    val activity: RegisterActivity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
    val pager: ViewPager = activity.findViewById(R.id.viewPager)

    /** The activity's own advance button (the e-mail page has one of the same id). */
    val advance: View = (pager.parent as ViewGroup).let { root ->
        (0 until root.childCount).map { root.getChildAt(it) }.first { it.id == R.id.btnAdvance }
    }

    fun <T : View> view(page: Int, id: Int): T = activity.fragments[page].requireView().findViewById(id)

    fun type(page: Int, id: Int, text: String) {
        view<EditText>(page, id).setText(text)
        settle()
    }

    /** A few turns of the looper, for what an action starts. */
    fun settle(turns: Int = 6) {
        var turn = 0
        test.waitFor { if (++turn >= turns) Unit else null }
    }

    /** Runs the looper until the pager shows [page]. */
    fun onPage(page: Int) = test.waitFor { pager.currentItem.takeIf { it == page } }

    /** Taps advance as a user does, more than the button's 300 ms double-tap guard after the last tap. */
    fun tapAdvance() {
        test.waitFor { Unit.takeIf { System.currentTimeMillis() - lastTap > 400 } }
        advance.performClick()
        lastTap = System.currentTimeMillis()
    }

    private var lastTap = 0L

    fun next(toPage: Int) {
        tapAdvance()
        onPage(toPage)
    }

    /** Texts of the dialogs now shown, newest last. */
    fun dialogTexts(): List<String> = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .filter { it.dialog?.isShowing == true }
        .flatMap { texts(it.dialog!!.window!!.decorView) }

    fun waitForDialog(text: String) = test.waitFor { dialogTexts().takeIf { text in it } }

    fun clickInDialog(text: String) {
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .firstNotNullOf { d -> d.dialog?.window?.decorView?.let { find(it, text) } }.performClick()
        settle()
    }

    fun shownTexts(): List<String> = texts(activity.window.decorView)

    /** Country and invitation code pages, up to the first-name page. */
    fun passCode(code: String) {
        settle()
        next(1)
        type(1, R.id.edtCode, code)
        next(2)
    }

    /** Name, phone and its SMS code (the Firebase stand-in's), up to the e-mail page. */
    fun passNameAndPhone(name: String, phone: String) {
        type(2, R.id.edtFirstName, name)
        next(3)
        type(3, R.id.edtPhone, phone)
        next(4)
        val code = test.waitFor { PhoneAuthProvider.lastSentCode("+55$phone") }
        val cells = view<RecyclerView>(4, R.id.rvCode)
        test.waitFor { cells.findViewHolderForAdapterPosition(0) }.itemView.findViewById<EditText>(R.id.etDigit).setText(code)
        view<View>(4, R.id.btNext).performClick()
        onPage(5)
    }

    fun passEmail(email: String) {
        type(5, R.id.edtEmail, email)
        view<View>(5, R.id.btnAdvance).performClick()
        onPage(6)
    }

    /** Picks the city in the search screen the page opens, and hands its result back. */
    fun passCity(search: String) {
        view<View>(6, R.id.txtCityState).performClick()
        val request = test.waitFor { shadowOf(activity).nextStartedActivityForResult }
        val searchCity = Robolectric.buildActivity(SearchCityActivity::class.java, request.intent).setup().get()
        searchCity.findViewById<ViewGroup>(R.id.includeSearchCountry).findViewById<EditText>(R.id.edtSearch).setText(search)
        val list = searchCity.findViewById<RecyclerView>(R.id.rvCity)
        test.waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        test.waitFor { searchCity.isFinishing.takeIf { it } }
        shadowOf(activity).receiveResult(request.intent, shadowOf(searchCity).resultCode, shadowOf(searchCity).resultIntent)
        settle()
        next(7)
    }

    fun passGenreAndBirthday(woman: Boolean, birthday: String) {
        view<View>(7, if (woman) R.id.radWoman else R.id.radMan).performClick()
        next(8)
        type(8, R.id.edtBirthday, birthday)
        next(9)
    }

    fun passCpf(cpf: String) {
        type(9, R.id.edtCpf, cpf)
        test.waitFor { advance.isEnabled.takeIf { it } }
        next(10)
    }

    fun passEducation(position: Int) {
        view<View>(10, R.id.txtEducationSelect).performClick()
        val spinner = view<Spinner>(10, R.id.spnStudy)
        test.waitFor { spinner.adapter?.takeIf { it.count > position } }
        spinner.setSelection(position)
        test.waitFor { advance.isEnabled.takeIf { it } }
        next(11)
    }

    /** Gives [count] photos to the picker of [page]'s photo grid (gallery or member record). */
    fun addPhotos(page: Int, count: Int) {
        forgetFileProviderRoots()
        shadowOf(test.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES)
        val grid = view<RecyclerView>(page, R.id.recyclerView)
        repeat(count) { slot ->
            test.waitFor { grid.findViewHolderForAdapterPosition(slot) }.itemView.findViewById<View>(R.id.imgAdd).performClick()
            val picker = test.waitFor { shadowOf(activity).nextStartedActivityForResult }
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photoFile())))
            test.waitFor<View> { grid.findViewHolderForAdapterPosition(slot)?.itemView?.takeIf { item ->
                !item.findViewById<View>(R.id.imgAdd).isShown && !item.findViewById<View>(R.id.pbLoad).isShown
            } }
        }
    }

    fun passInterests() {
        val list = view<RecyclerView>(12, R.id.rvRegisterInterest)
        test.waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        next(13)
    }

    /** Every page up to about-me filled in, for a Brazilian woman with [code] and [cpf]. */
    fun fillUpToAboutMe(code: String, cpf: String) {
        passCode(code)
        passNameAndPhone("Ana", PHONE)
        passEmail("ana@example.com")
        passCity("Campinas")
        passGenreAndBirthday(woman = true, birthday = "10041995")
        passCpf(cpf)
        passEducation(2)
        addPhotos(11, 3)
        next(12)
        passInterests()
        type(13, R.id.edtAboutMeDescription, "Gosto de música e de servir.")
    }

    /**
     * FileProvider keeps the roots it read in a static map, which outlives the test whose cache
     * folder they name; each test's app has its own folder.
     */
    private fun forgetFileProviderRoots() {
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    private fun photoFile(): File = File.createTempFile("photo", ".jpg").apply {
        deleteOnExit()
        ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", this)
    }

    companion object {
        const val PHONE = "11987654321"
        /** A CPF with valid check digits. */
        const val CPF = "52998224725"

        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun find(view: View, text: String): View? = when {
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }
    }
}
