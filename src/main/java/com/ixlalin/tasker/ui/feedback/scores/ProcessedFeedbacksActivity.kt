/*
 * Hosts a navigation graph for processed feedbacks and passes it a score type read from the
 * launching intent. onCreate inflates the binding, installs the toolbar as the action bar with an
 * up arrow, sets the content view and then configures the nav host. createIntent builds the
 * launching intent and stores the type under the same private key the activity reads. If the extra
 * is missing or is not a ScoreTypeUIModel, the graph falls back to the cleaning score type.
 */
package com.ixlalin.tasker.ui.feedback.scores

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.ActivityProcessedFeedbacksBinding
import com.ixlalin.tasker.ui.model.ScoreTypeUIModel
import java.io.Serializable

class ProcessedFeedbacksActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProcessedFeedbacksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProcessedFeedbacksBinding.inflate(layoutInflater)

        setToolbar()
        setContentView(binding.root)
        setNavHost()
    }

    private fun setNavHost() {
        (supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment).navController.apply {
            // The constructor value is overwritten by setScoreType just below, so the intent extra
            // takes precedence and CLEANING applies only as the fallback.
            setGraph(R.xml.nav_processed_feedbacks, ProcessedFeedbacksFragmentArgs.Builder(ScoreTypeUIModel.CLEANING).apply {
                setScoreType(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 the typed overload returns null rather than an object of the
                        // wrong class.
                        intent.getSerializableExtra(ARGUMENT_SERVICE_TYPE, ScoreTypeUIModel::class.java)
                            ?: ScoreTypeUIModel.CLEANING
                    } else {
                        // Older APIs use the untyped call, and the safe cast turns any other type
                        // into null so the default applies.
                        intent.getSerializableExtra(ARGUMENT_SERVICE_TYPE) as? ScoreTypeUIModel
                            ?: ScoreTypeUIModel.CLEANING
                    }
                )
            }.build().toBundle())
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_SHOW_TITLE)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The toolbar's up arrow is routed to the back action instead of the nav controller, and
     * returning true marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        private const val ARGUMENT_SERVICE_TYPE = "argument_service_type"

        fun createIntent(context: Context, type: ScoreTypeUIModel): Intent {
            return Intent(context, ProcessedFeedbacksActivity::class.java).apply {
                // The cast selects the Serializable putExtra overload, which matches the
                // getSerializableExtra reads in setNavHost.
                putExtra(ARGUMENT_SERVICE_TYPE, type as Serializable)
            }
        }
    }
}
