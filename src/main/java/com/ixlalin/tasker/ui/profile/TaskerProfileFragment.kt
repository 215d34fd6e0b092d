/*
 * Shows the tasker's profile menu as a list and sends each item tap to a dialog, another activity,
 * a navigation action or a view-model action. When the view is created, it starts collecting the
 * view model's state flow and then dispatches CheckTabs. Each state it receives builds the list
 * adapter, closes the screen, opens a web page or sends the user to login. A deep link on the host
 * activity can open the preferences or categories screen once, through the same handlers the list
 * items use.
 */
package com.ixlalin.tasker.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.model.ProfileItem
import com.ixlalin.tasker.databinding.FragmentTaskerProfileBinding
import com.ixlalin.tasker.ui.feedback.FeedbacksActivity
import com.ixlalin.tasker.ui.profile.category.TaskerCategoryActivity
import com.ixlalin.tasker.ui.profile.page.TaskerProfilePageFragment
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.extension.navigateToLogin
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import com.ixlalin.tasker.util.helper.DialogHelper
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskerProfileFragment : BaseFragment() {

    /**
     * The view model is obtained through Koin's viewModel delegate on this fragment.
     */
    val viewModel by viewModel<TaskerProfileViewModel>()
    lateinit var binding: FragmentTaskerProfileBinding
    /**
     * Kept in a field, so it outlives view recreation within the same fragment instance and stops
     * the deep link from being handled again.
     */
    private var intentDirectionsChecked = false

    /**
     * Shows the profile page as a dialog fragment on the parent fragment manager, tagged with the
     * page class's toString.
     */
    private val onListenerProfileItemClickListener = {
        TaskerProfilePageFragment.newInstance()
            .safeShowDialogFragment(parentFragmentManager, TaskerProfilePageFragment::class.java.toString())

    }

    private val onListenerCategoryItemClickListener = {
        val intent = Intent(requireContext(), TaskerCategoryActivity::class.java)

        startActivity(intent)
    }

    private val onListenerPreferenceItemClickListener = {
        val action =
            TaskerProfileFragmentDirections.actionTaskerProfileFragmentToTaskerPreferencesFragment()
        findNavController().navigate(action)
    }

    /**
     * Insurance, rules and preferential taps are left to the view model, and any response comes
     * back through viewState.
     */
    private val onListenerInsuranceItemClickListener = {
        viewModel.dispatchViewAction(ViewAction.InsuranceItemClick)

    }

    /**
     * The incidents URL is read from RemoteConfigHelper at tap time, not when the list is built.
     */
    private val onListenerIncidentsItemClickListener = {
        WebPageActivity.openWithUrl(requireContext(), RemoteConfigHelper.incidentsUrl)
    }

    /**
     * Logout passes two callbacks to showConfirm: the first is empty and only the second
     * dispatches the logout action.
     */
    private val onListenerLogoutItemClickListener = {
        DialogHelper().showConfirm(

            requireContext(),
            R.string.confirm_logout,
            {

            },
            {
                viewModel.dispatchViewAction(ViewAction.LogoutItemClick)
            })
    }
    private val onListenerFeedbacksItemClickListener = {
        val intent = Intent(requireContext(), FeedbacksActivity::class.java)
        startActivity(intent)
    }

    private val onListenerRulesItemClickListener = {
        viewModel.dispatchViewAction(ViewAction.RulesItemClick)
    }

    private val onListenerMyPreferentialItemClickListener = {
        viewModel.dispatchViewAction(ViewAction.MyPreferentialItemClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is held in a lateinit field, so touching it before this runs throws.
        binding = FragmentTaskerProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collector is launched before CheckTabs is dispatched, so the state produced in
        // response has a collector on this view.
        setupObserver()
        viewModel.dispatchViewAction(ViewAction.CheckTabs)

        // On a first creation, savedInstanceState is null and the flag is false, so the link is
        // checked and the flag set. After returning from preferences on the back stack, the view
        // is rebuilt with a null bundle, but the flag is true, so the user is not pushed there
        // again.
        if (savedInstanceState == null && !intentDirectionsChecked) {
            intentDirectionsChecked = true
            checkIntentDirections()
        }
    }

    // Opens the screen named by the last path segment of the activity's deep link
    private fun checkIntentDirections() {
        val lastPathSegment = requireActivity().intent.data?.lastPathSegment
        // Any other segment, or no intent data, leaves the profile list showing.
        when (lastPathSegment) {
            "preferences" -> {
                navigateToPreferences()
            }

            "categories" -> {
                navigateToCategories()
            }
        }
    }

    private fun navigateToPreferences() {
        // Reuses the tap handler, so a deep link and a list tap take the same path.
        onListenerPreferenceItemClickListener()
    }

    private fun navigateToCategories() {
        onListenerCategoryItemClickListener()
    }

    private fun setupObserver() {
        // The collector is tied to the view's lifecycleScope and runs until that scope is
        // cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it) {
                    is ViewState.SetupItems -> handleSetupItems(it.items)
                    is ViewState.Finish -> onBackPressed()
                    is ViewState.NavigateToWeb -> handleNavigateToWeb(it.url)
                    is ViewState.Logout -> handleLogout()
                }
            }
        }
    }

    private fun handleLogout() {
        requireActivity().navigateToLogin()
    }

    private fun handleNavigateToWeb(url: String) {
        WebPageActivity.openWithUrl(requireContext(), url)
    }

    private fun handleSetupItems(items: List<ProfileItem>) {
        initializeAdapter(items)
    }

    private fun initializeAdapter(items: List<ProfileItem>) {
        with(binding.rvProfileItems) {
            // Each SetupItems emission builds a new adapter that replaces the previous list. The
            // nine listeners are passed by position, so their order must match
            // ProfileAdapterListener's constructor.
            adapter =
                ProfileItemsAdapter(
                    items, ProfileAdapterListener(

                        onListenerProfileItemClickListener,
                        onListenerCategoryItemClickListener,
                        onListenerPreferenceItemClickListener,
                        onListenerInsuranceItemClickListener,
                        onListenerIncidentsItemClickListener,
                        onListenerFeedbacksItemClickListener,
                        onListenerLogoutItemClickListener,
                        onListenerRulesItemClickListener,
                        onListenerMyPreferentialItemClickListener
                    )
                )
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

}
