/*
 * Shows a profile menu whose items open dialog fragments, web pages or other activities, with the
 * item list supplied by a Koin-provided view model. onCreate inflates the binding, wires the
 * toolbar, starts collecting viewState, then dispatches CheckTabs. A SetupItems state builds a
 * ProfileItemsAdapter that is handed each click lambda through ProfileAdapterListener. Insurance
 * clicks and confirmed logouts are sent to the view model, while the other clicks act here
 * directly.
 */
package com.ixlalin.tasker.ui.profile

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.model.ProfileItem
import com.ixlalin.tasker.databinding.ActivityTaskerProfileBinding
import com.ixlalin.tasker.ui.feedback.FeedbacksActivity
import com.ixlalin.tasker.ui.profile.category.TaskerCategoryFragment
import com.ixlalin.tasker.ui.profile.page.TaskerProfilePageFragment
import com.ixlalin.tasker.ui.profile.preferences.TaskerPreferencesFragment
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.extension.navigateToLogin
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import com.ixlalin.tasker.util.helper.DialogHelper
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskerProfileActivity : BaseActivity(R.layout.activity_tasker_profile) {

    companion object {
        /**
         * Intent extra key, read as a boolean defaulting to false when absent and passed on to
         * TaskerCategoryFragment.newInstance.
         */
        const val SHOULD_OPEN_EXPLANATION_BOTTOM_SHEET = "should_open_explanation_bottom_sheet"
    }

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTaskerProfileBinding
    val viewModel: TaskerProfileViewModel by viewModel()

    /**
     * The fragment's Class.toString() serves as the tag, e.g. "class
     * com.ixlalin…TaskerProfilePageFragment".
     */
    private val onListenerProfileItemClickListener: () -> Unit = {
        TaskerProfilePageFragment.newInstance()
            .safeShowDialogFragment(supportFragmentManager, TaskerProfilePageFragment::class.java.toString())
    }

    /**
     * The extra is read from the activity's current intent on each click, not captured once at
     * creation.
     */
    private val onListenerCategoryItemClickListener: () -> Unit = {
        TaskerCategoryFragment.newInstance(
            intent.getBooleanExtra(SHOULD_OPEN_EXPLANATION_BOTTOM_SHEET, false)
        ).safeShowDialogFragment(
            supportFragmentManager,
            TaskerCategoryFragment::class.java.toString()
        )
    }

    private val onListenerPreferenceItemClickListener: () -> Unit = {
        TaskerPreferencesFragment.newInstance()
            .safeShowDialogFragment(supportFragmentManager, TaskerPreferencesFragment::class.java.toString())
    }

    private val onListenerInsuranceItemClickListener: () -> Unit = {
        viewModel.dispatchViewAction(ViewAction.InsuranceItemClick)
    }

    /**
     * The URL is read from RemoteConfigHelper at click time instead of coming from the view model.
     */
    private val onListenerIncidentsItemClickListener: () -> Unit = {
        WebPageActivity.openWithUrl(this@TaskerProfileActivity, RemoteConfigHelper.incidentsUrl)
    }

    // Cancelling the confirmation does nothing; confirming asks the view model to log out
    private val onListenerLogoutItemClickListener: () -> Unit = {
        DialogHelper().showConfirm(this, R.string.confirm_logout, { }, {
            viewModel.dispatchViewAction(ViewAction.LogoutItemClick)
        })
    }

    private val onListenerFeedbacksItemClickListener: () -> Unit = {
        startActivity(Intent(this, FeedbacksActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTaskerProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // Collection starts before CheckTabs is dispatched, so this screen is already listening
        // when the view model answers.
        setupObserver()

        viewModel.dispatchViewAction(ViewAction.CheckTabs)
    }

    private fun setupObserver() {
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.viewState.collect { viewState ->
                when (viewState) {
                    is ViewState.SetupItems -> handleSetupItems(viewState.items)
                    is ViewState.Finish -> finish()
                    is ViewState.NavigateToWeb -> handleNavigateToWeb(viewState.url)
                    is ViewState.Logout -> handleLogout()
                }
            }
        }
    }

    private fun handleLogout() {
        // Navigation to the login screen is delegated to an activity extension function.
        navigateToLogin()
    }

    private fun handleNavigateToWeb(url: String) {
        WebPageActivity.openWithUrl(this, url)
    }

    private fun handleSetupItems(items: List<ProfileItem>) {
        initializeAdapter(items)
    }

    private fun setupToolbar() {
        // A tap anywhere on the toolbar acts as a back press, not only a tap on a navigation icon.
        binding.toolbar.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initializeAdapter(items: List<ProfileItem>) {
        // Each SetupItems state replaces the whole adapter. All seven lambdas share the type () ->
        // Unit. Their order must match ProfileAdapterListener's constructor parameters, because a
        // swapped pair still compiles but sends clicks to the wrong action.
        binding.recyclerView.adapter = ProfileItemsAdapter(items, ProfileAdapterListener(
            onListenerProfileItemClickListener,
            onListenerCategoryItemClickListener,
            onListenerPreferenceItemClickListener,
            onListenerInsuranceItemClickListener,
            onListenerIncidentsItemClickListener,
            onListenerFeedbacksItemClickListener,
            onListenerLogoutItemClickListener
        ))
    }
}
