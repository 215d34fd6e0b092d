package com.ixlalin.tasker.ui.map

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.ixlalin.tasker.R
import com.ixlalin.tasker.util.activity.ActivityUtils
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity

/**
 * Presents a map with pins for all the included jobs.
 */
class MapActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        setupToolbar()
        startFragment()
    }

    fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.mapToolbar))
        supportActionBar?.title = resources.getString(R.string.map)
        supportActionBar?.setDisplayOptions(
                ActionBar.DISPLAY_USE_LOGO or ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_SHOW_TITLE)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    fun startFragment() {
        // After recreation the fragment manager restores the existing fragment, which is reused
        // here; a presenter is attached to the fragment in either case.
        var mapFragment = supportFragmentManager.findFragmentById(R.id.contentFrame) as MapFragment?

        // This cast throws if the intent carries no job id array, so the launching intent must
        // supply one under this key.
        val jobIds = intent.getStringArrayExtra(MapFragment.ARGUMENT_JOB_IDS) as Array<String>

        if (mapFragment == null) {
            mapFragment = MapFragment()
            ActivityUtils.addFragmentToActivity(
                    supportFragmentManager, mapFragment, R.id.contentFrame)
        }
        mapFragment.presenter = MapPresenter(jobIds, mapFragment)
    }

    /**
     * Up is handled as Back, so it returns to whatever screen opened the map.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
