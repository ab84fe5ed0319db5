package com.brivazo.debtcalc

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // Started the way the launcher starts the app: through the manifest's launch intent.
    private val activity = run {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun click(id: Int) = view<View>(id).performClick()

    private fun pickDate(date: LocalDate) {
        click(R.id.dateBtn)
        view<DatePicker>(R.id.datePicker).updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        click(R.id.closeBtn)
    }

    /** Enters the fields (null leaves one as it is), calculates and returns debtDisplay's text. */
    private fun calculate(daysBack: Long, years: Long, principal: String?, rate: String?, quarters: Boolean = true): String {
        // Days taken off before whole leap cycles of years, so the period is the same on any day.
        pickDate(LocalDate.now().minusDays(daysBack).minusYears(years))
        principal?.let { view<EditText>(R.id.principleAmount).setText(it) }
        rate?.let { view<EditText>(R.id.debtRate).setText(it) }
        view<Switch>(R.id.forMonth).isChecked = quarters
        click(R.id.calcBtn)
        return text(R.id.debtDisplay)
    }

    @Test
    fun startsWithTheFormUnderAnActionBar() {
        assertTrue(activity.supportActionBar!!.isShowing)
        assertEquals(View.VISIBLE, view<View>(R.id.frontView).visibility)
        assertEquals(View.INVISIBLE, view<View>(R.id.calanderView).visibility)
        assertEquals(View.GONE, view<View>(R.id.displayArea).visibility)
        assertTrue(view<Switch>(R.id.forMonth).isChecked)
        val maxDate = view<DatePicker>(R.id.datePicker).maxDate
        assertTrue(System.currentTimeMillis() - maxDate in 0..60_000)
    }

    @Test
    fun pickingADateSwapsTheViewsAndWritesItOnTheButton() {
        val imm = activity.getSystemService(InputMethodManager::class.java)!!
        imm.showSoftInput(view<View>(R.id.principleAmount), 0)
        click(R.id.dateBtn)
        assertFalse(shadowOf(imm).isSoftInputVisible)
        assertEquals(View.INVISIBLE, view<View>(R.id.frontView).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.calanderView).visibility)

        view<DatePicker>(R.id.datePicker).updateDate(2024, 0, 5)
        click(R.id.closeBtn)
        assertEquals(View.VISIBLE, view<View>(R.id.frontView).visibility)
        assertEquals(View.INVISIBLE, view<View>(R.id.calanderView).visibility)
        assertEquals("5/1/2024", text(R.id.dateBtn))
    }

    @Test
    fun calculatesSimpleMonthlyInterestSinceThePickedDate() {
        assertEquals("Total Debt : ₹ 9700 (48.5 months)", calculate(12, 4, "10000", "2"))
        assertEquals("Total Amount to be paid : ₹  19700", text(R.id.totalAmtDIsplay))
        assertEquals(View.VISIBLE, view<View>(R.id.displayArea).visibility)
        // A principal past Int's range, or a lone "." as the rate, gets a toast and keeps the result.
        assertEquals("Total Debt : ₹ 9700 (48.5 months)", calculate(12, 4, "3000000000", "2"))
        assertEquals("Please, enter a valid amount", ShadowToast.getTextOfLatestToast())
        assertEquals("Total Debt : ₹ 9700 (48.5 months)", calculate(12, 4, "10000", "."))
        assertEquals("Please, enter a valid rate", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutADateOnlyAToastIsShown() {
        view<EditText>(R.id.principleAmount).setText("10000")
        view<EditText>(R.id.debtRate).setText("2")
        click(R.id.calcBtn)
        assertEquals("Please, select the date", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, view<View>(R.id.displayArea).visibility)
    }

    @Test
    fun footerOpensTheDeveloperLink() {
        click(R.id.footerDisplay)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://developer.example"), started.data)
    }

    @Test
    fun durationRules() {
        // Leftover days in quarter months: 1-8 a quarter, 9-15 a half, 16-25 three quarters, more a whole.
        assertEquals("Total Debt : ₹ 9650 (48.25 months)", calculate(5, 4, "10000", "2"))
        // Whole months with no leftover days add nothing.
        assertEquals("Total Debt : ₹ 9600 (48.0 months)", calculate(0, 4, null, null))
        assertEquals("Total Debt : ₹ 9750 (48.75 months)", calculate(20, 4, null, null))
        assertEquals("Total Debt : ₹ 9800 (49.0 months)", calculate(27, 4, null, null))
        // Switched off, days count as days / 30, rounded up to two decimals.
        assertEquals("Total Debt : ₹ 9668 (48.34 months)", calculate(10, 4, null, null, quarters = false))
        // Less than a month counts as one.
        assertEquals("Total Debt : ₹ 200 (1.0 months)", calculate(3, 0, null, null))
        // Empty fields kept the last values; a zero rate gives nothing.
        assertEquals("Total Debt : ₹ 0 (0.0 months)", calculate(12, 4, null, "0"))
        assertEquals("Total Amount to be paid : ₹  10000", text(R.id.totalAmtDIsplay))
    }
}
