/*
 * Pages through job ids passed in the launching intent, showing one JobOfferFragment at a time in
 * fragment_container. currentPosition is the shared state. onNext and onPrevious clamp it to the
 * array bounds, then call changeJob. changeJob swaps the fragment, sets the toolbar title to the
 * one-based position and restyles both arrow views.
 */
package com.ixlalin.tasker.ui.job_offer.offer.multipleoffer

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.job_offer.JobOfferFragment
import com.ixlalin.tasker.ui.widget.TextView
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity

class MultipleOfferDetailActivity : BaseAppCompatActivity() {

    /**
     * Lazy, so the view lookup happens after setContentView has run in onCreate.
     */
    val nextView: TextView by lazy { findViewById<TextView>(R.id.activity_multiple_offer_next) }
    val previousView: TextView by lazy { findViewById<TextView>(R.id.activity_multiple_offer_previous) }

    /**
     * Placeholder holding one null entry until onCreate replaces it with the intent extra.
     */
    var jobIds: Array<String?> = arrayOfNulls(1)
    var currentPosition = 0

    companion object {
        val ARGUMENT_JOB_IDS = "ARGUMENT_JOB_IDS"
        val ARGUMENT_CURRENT_POSITION = "ARGUMENT_CURRENT_POSITION"
    }

    /**
     * Activities methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_multiple_offer_detail)

        jobIds = intent.getStringArrayExtra(ARGUMENT_JOB_IDS) as Array<String?>
        // Defaults to the first job when the caller passes no position.
        currentPosition = intent.getIntExtra(ARGUMENT_CURRENT_POSITION, 0)

        setupToolbar()
        startFragment()
    }

    /**
     * View methods
     */
    fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayOptions(
                ActionBar.DISPLAY_USE_LOGO or
                        ActionBar.DISPLAY_SHOW_HOME or
                        ActionBar.DISPLAY_SHOW_TITLE)

            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    fun startFragment() {
        var fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)

        // Adds a fragment only when the container is empty, so a fragment the fragment manager
        // restored after recreation is kept.
        if (fragment == null && jobIds.isNotEmpty()) {

            changeJob(currentPosition)

        }
    }

    /**
     * Up navigation behaves exactly like the back button.
     */
    override fun onSupportNavigateUp():Boolean {
        onBackPressed()
        return true
    }

    /**
     * UI methods
     */
    fun onNext(view: View) {
        // With three ids, position 2 returns here unchanged, while position 1 advances to 2.
        if (currentPosition >= jobIds.size - 1) return

        currentPosition++

        changeJob(currentPosition)

    }

    fun onPrevious(view: View) {
        // Stops at the first job, so currentPosition never goes below zero.
        if (currentPosition <= 0) return

        currentPosition--
        changeJob(currentPosition)
    }

    fun changeJob(position: Int) {
        // start new fragment with parameter from job ids
        val fragment = JobOfferFragment()
        val bundle = Bundle()
        // The new fragment receives only the id at this index, under the key argument_job_id.
        bundle.putString("argument_job_id", jobIds[position])
        fragment.arguments = bundle

        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()

        // update title
        updateTitle((position + 1).toString())

        // The title shows position + 1, so index 0 displays as 1.
        updateButtons(position)
    }

    /**
     * Arrows are gray and "off" at an end and green and "on" otherwise. A single id makes both
     * gray.
     */
    fun updateButtons(position: Int){

        // previous logic
        if (position <= 0) {
            updateButton(previousView, R.color.gray,
                    R.drawable.ic_arrow_left_off, false)
        } else {
            updateButton(previousView, R.color.ixlalin_green,
                    R.drawable.ic_arrow_left_on, false)
        }

        // next logic
        if (position >= jobIds.size - 1) {
            updateButton(nextView, R.color.gray,
                    R.drawable.ic_arrow_right_off, true)
        } else {
            updateButton(nextView, R.color.ixlalin_green,
                    R.drawable.ic_arrow_right_on, true)
        }
    }

    /**
     * isNext places the drawable on the right for next and on the left for previous. Zeros clear
     * the other sides.
     */
    fun updateButton(view: TextView, textColor: Int, drawable: Int, isNext: Boolean) {
        view.setTextColor(ContextCompat.getColor(this, textColor))
        if (isNext) {
            view.setCompoundDrawablesWithIntrinsicBounds(0,0, drawable, 0)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0,0, 0)
        }
    }

    fun updateTitle(value: String) {
        // Inserts the position text into the activity_job_position string resource.
        supportActionBar?.title = resources.getString(R.string.activity_job_position, value)
    }
}
