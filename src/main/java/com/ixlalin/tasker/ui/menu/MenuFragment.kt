/*
 * Shows a menu list whose items and web navigation arrive as states from MenuViewModel, collected
 * while the fragment's view exists. Once the view is created, collection starts and the view model
 * is asked to set up items. A SetupItems state builds a MenuItemsAdapter wired to six click
 * lambdas. NavigateToWeb opens WebPageActivity. The click lambdas start activities, open
 * remote-config URLs, dispatch a view model action or share remote-config text to a WhatsApp
 * variant.
 */
package com.ixlalin.tasker.ui.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.model.MenuItem
import com.ixlalin.tasker.databinding.FragmentTaskerMenuBinding
import com.ixlalin.tasker.domain.model.WhatsappType
import com.ixlalin.tasker.ui.chat.ChatActivity
import com.ixlalin.tasker.ui.feedback.TaskerFeedbacksActivity
import com.ixlalin.tasker.ui.home.sharewhatsapp.ShareWhatsappBottomSheetFragment
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.isPackageInstalled
import com.ixlalin.tasker.util.shareTextForPackage
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuFragment : BaseFragment() {

    val viewModel: MenuViewModel by viewModel()
    lateinit var binding: FragmentTaskerMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentTaskerMenuBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTaskerMenuBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before the setup action is dispatched, so the items state it produces
        // reaches handleSetupItems.
        setupObserver()
        viewModel.dispatchViewAction(ViewAction.SetupMenuItems)
    }

    private fun setupObserver() {
        // Collection is tied to the view lifecycle, so it is cancelled when the view is destroyed
        // and binding.recyclerView is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state) {
                    is ViewState.SetupItems -> handleSetupItems(state.items)
                    is ViewState.NavigateToWeb -> handleNavigateToWeb(state.url)
                }
            }
        }
    }

    private fun handleNavigateToWeb(url: String) {
        // Context is null once the fragment is detached, and then nothing is opened.
        context?.let { WebPageActivity.openWithUrl(it, url) }
    }

    private fun handleSetupItems(items: List<MenuItem>) {
        // Every SetupItems state installs a fresh adapter, replacing the previous list instead of
        // updating it.
        binding.recyclerView.adapter = MenuItemsAdapter(
                items = items,
                listener = MenuAdapterListener(
                        supportChatListener = onSupportChatListener,
                        recommendProfessionalListener = onRecommendProfessionalListener,
                        feedbackTaskerListener = onFeedbackTaskerListener,
                        manualProfessionalListener = onManualProfessionalListener,
                        notificationCenterListener = onNotificationCenterListener,
                        professionalSchoolListener = onProfessionalSchoolListener
                )
        )
    }

    private val onSupportChatListener: () -> Unit = {
        startActivity(Intent(context, ChatActivity::class.java))
    }

    // Lets the user pick an app when both WhatsApp variants are installed
    private val onRecommendProfessionalListener: () -> Unit = {
        when {
            // Branch order matters: both installed must be tested first. Example: with only
            // WhatsApp Business installed, the first two checks fail and the third shares through
            // Business.
            isWhatsappInstalled(WhatsappType.WHATSAPP) && isWhatsappInstalled(WhatsappType.WHATSAPP_BUSINESS) -> {
                ShareWhatsappBottomSheetFragment.newInstance().show(parentFragmentManager, "ShareWhatsappBottomSheetFragment")
            }
            isWhatsappInstalled(WhatsappType.WHATSAPP) -> {
                shareTextWithWhatsapp(WhatsappType.WHATSAPP)
            }
            isWhatsappInstalled(WhatsappType.WHATSAPP_BUSINESS) -> {
                shareTextWithWhatsapp(WhatsappType.WHATSAPP_BUSINESS)
            }
            // This branch is reached only when neither variant is installed. The toast appears
            // only while a context is attached.
            !isWhatsappInstalled(WhatsappType.WHATSAPP) && !isWhatsappInstalled(WhatsappType.WHATSAPP_BUSINESS) -> {
                context?.let {
                    Toast.makeText(
                            it,
                            getString(R.string.whatsapp_not_installed),
                            Toast.LENGTH_LONG
                    )
                            .show()
                }
            }
        }
    }

    private val onFeedbackTaskerListener: () -> Unit = {
        startActivity(Intent(context, TaskerFeedbacksActivity::class.java))
    }

    /**
     * Unlike the other web links, this click opens no URL here and only dispatches a
     * ProfessionalSchoolClick action to the view model.
     */
    private val onProfessionalSchoolListener: () -> Unit = {
        viewModel.dispatchViewAction(ViewAction.ProfessionalSchoolClick)
    }

    private val onNotificationCenterListener: () -> Unit = {
        handleNavigateToWeb(RemoteConfigHelper.notificationCenterUrl)
    }

    /**
     * The notification center and manual links read their URLs from RemoteConfigHelper at click
     * time, not when the adapter is built.
     */
    private val onManualProfessionalListener: () -> Unit = {
        handleNavigateToWeb(RemoteConfigHelper.infoContentUrl)
    }

    private fun isWhatsappInstalled(whatsappType: WhatsappType): Boolean {
        // This returns false when no activity is attached, so a detached fragment counts as having
        // neither variant.
        return activity?.isPackageInstalled(whatsappType.packageName) ?: false
    }

    private fun shareTextWithWhatsapp(whatsappType: WhatsappType) {
        context?.let {
            // The shared text comes from remote config and is targeted at the chosen variant's
            // package name.
            it.shareTextForPackage(
                    text = RemoteConfigHelper.recommendProfessionalWhatsappText,
                    whatsappType.packageName
            )
        }
    }
}
