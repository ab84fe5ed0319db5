package com.brivazo.debtcalc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.brivazo.debtcalc.databinding.ActivityMainBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import kotlin.math.roundToInt

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // find views
        val dateBtn = binding.dateBtn
        val closeBtn = binding.closeBtn
        val frontView = binding.frontView
        val calanderView = binding.calanderView
        val calcBtn = binding.calcBtn
        val datePicker = binding.datePicker
        val forMonth = binding.forMonth
        val displayArea = binding.displayArea

        // variables
        var d1: Int=0
        var m1: Int=0
        var y1: Int=0
        var principleAmt: Int = 0                   // in rupees
        var debtRate: Double = 0.0                   // in percentage

        // specific functions
        setupLinkButton();

        // misc
        displayArea.visibility = View.GONE
        // Only past or current dates can be picked, so the period up to today is never negative.
        datePicker.maxDate = Calendar.getInstance().timeInMillis;

        forMonth.isChecked = true;


        // event listeners

        dateBtn.setOnClickListener {
            // change visibility
            frontView.visibility = View.INVISIBLE;
            calanderView.visibility = View.VISIBLE;
            hideKeyboard(it)    // hide keyboard
        }

        closeBtn.setOnClickListener {
            // change visibility
            frontView.visibility = View.VISIBLE;
            calanderView.visibility = View.INVISIBLE;

            // change btn text to selected date
            d1 = datePicker.dayOfMonth
            // DatePicker months are zero-based; LocalDate needs 1 to 12.
            m1 = datePicker.month + 1
            y1 = datePicker.year
            dateBtn.text = "$d1/$m1/$y1"
        }

        calcBtn.setOnClickListener {
            hideKeyboard(it) // hide-keyboard

            // get values
            // principle amount
            val principleAmount = binding.principleAmount.text.toString()
            if (principleAmount.isNotEmpty()) {  // if not empty
                // An empty field keeps the value from the previous click; non-numeric or
                // overflowing input is refused with a toast.
                principleAmt = principleAmount.toIntOrNull() ?: run {
                    Toast.makeText(this, "Please, enter a valid amount", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            // debt rate
            val debtRateText = binding.debtRate.text.toString()
            if (debtRateText.isNotEmpty()) { // if not empty
                // Same rule as the principal: empty keeps the last rate.
                debtRate = debtRateText.toDoubleOrNull() ?: run {
                    Toast.makeText(this, "Please, enter a valid rate", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }

            // a date must have been selected
            if (d1 == 0) {
                // d1 stays 0 until the close button has copied a date from the picker.
                Toast.makeText(this, "Please, select the date", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }


            // 1. calculate the debt
            // and store it in (pair 1st = value 2nd= dur)
            val result = calculateDebt(d1, m1, y1, principleAmt, debtRate, forMonth.isChecked)

            // 2. update debt display

            binding.debtDisplay.text = "Total Debt : ₹ ${result.first.roundToInt()} (${result.second} months)"

            // 3. update total amount display
            binding.totalAmtDIsplay.text =
                "Total Amount to be paid : ₹  ${result.first.plus(principleAmt).roundToInt()}"

            // 4. show display area
            displayArea.visibility = View.VISIBLE

        }

    }

    // custom functions
    // hide the keyboard
    private fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns debt first and duration in months second, both rounded up to two decimals.
     */
    private fun calculateDebt(
        d1: Int, m1: Int, y1: Int, principle: Int, rate: Double, oneFourthHissab: Boolean
    ): Pair<Double, Double> {
        // return Pair<Debt , duration (months)
        var value: Double = 0.0;                   // debt

        // test for 0

        if (principle == 0 || rate == 0.0) {
            // Zero principal or rate yields (0, 0), so the display shows 0 months and the 1-month
            // minimum is skipped.
            return Pair(value, value)
        }

        // get current date
        val currentCalendar = Calendar.getInstance();
        val d2 = currentCalendar.get(Calendar.DAY_OF_MONTH)
        val m2 = currentCalendar.get(Calendar.MONTH) + 1    // starts with 0
        val y2 = currentCalendar.get(Calendar.YEAR)
        // Holds today's date; Calendar.MONTH is zero-based, LocalDate months are 1 to 12.
        val currentDate = LocalDate.of(y2, m2, d2);

        // get  difference (in duration period)
        val diff = Period.between(LocalDate.of(y1, m1, d1), currentDate)
        // for year and months

        var duration: Double = (diff.years.times(12) + diff.months).toDouble()


        // add days
        duration += when (oneFourthHissab) {
            // for one-fourth
            true -> {
                // Leftover days become a quarter-month step, e.g. 3 months 10 days gives 3.5; none
                // adds nothing, 26 or more days count as a whole month.
                when (diff.days) {
                    0 -> 0.0
                    in 1..8 -> 0.25
                    in 9..15 -> 0.5
                    in 16..25 -> 0.75
                    else -> 1.0
                }
            }
            // for exact months

            false -> {
                diff.days.div(30.0)
            }
        }

        // ensure a limit to decimal places
        duration = duration.toBigDecimal().setScale(2, RoundingMode.UP).toDouble()
        // avoid min duration as 0 months -> has minimum duration of 1
        if (duration < 1) {
            // Any span under a month, including the same day, is charged as one full month.
            duration = 1.0;
        }

        // total calculation
        value = (principle.times(duration).times(rate).div(100))

        // Simple interest per month, rounded up to paise, e.g. 10000 at 2% for 3.5 months gives
        // 700.0.
        value = value.toBigDecimal().setScale(2, RoundingMode.UP).toDouble();
        // return (debt,dur)
        return Pair(value, duration);
    }

    private fun setupLinkButton() {
        val linkBtn = binding.footerDisplay
        linkBtn.setOnClickListener {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example"))
            startActivity(intent)
        }
    }
}
