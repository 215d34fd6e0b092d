/*
 * Shows the feedback screen: a toolbar with up navigation and a ViewPager of the three feedback
 * tabs, with a tab strip placed in a container frame. onCreate must set the content view before
 * anything reads the lazy view properties, because they look up views by id on first access.
 */
package com.ixlalin.tasker.ui.feedback

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.astuetz.PagerSlidingTabStrip
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.util.Typeface
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity
import com.ixlalin.tasker.util.helper.ViewHelper

class FeedbacksActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_feedbacks)

        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setTitle(R.string.activity_feedbacks)

        startViewPager()

    }

    private fun startViewPager() {
        val context = this

        viewPager.adapter = FeedbackPagerAdapter(supportFragmentManager, context)
        // Starts on the first tab, the scores page.
        viewPager.setCurrentItem(0, true)

        // ViewHelper creates the tab strip inside tabsContainer; the property is nullable, so each
        // styling call below is guarded.
        tabs = ViewHelper.createTabs(context, tabsContainer)

        tabs?.setViewPager(viewPager)
        tabs?.setTextColor(ContextCompat.getColor(context, R.color.ixlalin_green))
        tabs?.setIndicatorColor(ContextCompat.getColor(context, R.color.ixlalin_green))
        tabs?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Style 1 is android.graphics.Typeface.BOLD.
        tabs?.setTypeface(Typeface.OPENSANS_BOLD.getTypeface(applicationContext), 1)
    }

    val toolbar: Toolbar by lazy { findViewById<View>(R.id.feedbacks_toolbar) as Toolbar }

    var tabs :PagerSlidingTabStrip? = null
    val viewPager: ViewPager by lazy { findViewById<View>(R.id.feedbacks_view_pager) as ViewPager }
    val tabsContainer: FrameLayout by lazy { findViewById<View>(R.id.tabs_container) as FrameLayout }

    var currentTasker: Tasker? = null

    /**
     * Reads the session tasker when the activity object is constructed, before onCreate runs.
     */
    init {
        currentTasker = Session.currentTasker()
    }
}
