package com.ixlalin.tasker.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.livechatinc.inappchat.ChatWindowView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.data.firestore.FirestoreAuth
import com.ixlalin.tasker.data.firestore.FirestoreClient
import com.ixlalin.tasker.data.local.preferences.UserPreferences
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.databinding.HomeActivityBinding
import com.ixlalin.tasker.system.environment.QAEnvironment
import com.ixlalin.tasker.system.push.FcmRegisterService
import com.ixlalin.tasker.system.push.NotificationService
import com.ixlalin.tasker.ui.chat.ChatActivity
import com.ixlalin.tasker.ui.confirmation.ConfirmationsActivity
import com.ixlalin.tasker.ui.home.fragment.HomeFragment
import com.ixlalin.tasker.ui.home.fragment.HomeFragmentPresenter
import com.ixlalin.tasker.ui.login.LoginActivity
import com.ixlalin.tasker.ui.menu.MenuFragment
import com.ixlalin.tasker.ui.payment.PaymentsFragment
import com.ixlalin.tasker.ui.profile.TaskerProfileActivity
import com.ixlalin.tasker.ui.sendbird.groups.GroupListContainerFragment
import com.ixlalin.tasker.ui.terms.TermsDialogFragment
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.Connectivity
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity
import com.ixlalin.tasker.util.activity.LocationPermissionsActivity
import com.ixlalin.tasker.util.extension.openSettingsDialog
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import com.ixlalin.tasker.util.helper.CrashlyticsHelper
import com.ixlalin.tasker.util.helper.DebugHelper
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import com.ixlalin.tasker.util.sendbird.SendBirdManagerInterface
import com.sendbird.android.channel.GroupChannel
import org.koin.android.ext.android.getDefaultScope
import org.koin.java.KoinJavaComponent

class HomeActivity : LocationPermissionsActivity(), HomeContract.View {

    companion object {
        /**
         * Opens Home on the available jobs tab: any value under this extra selects it.
         */
        fun createIntent(context: Context, destination: String): Intent =
            Intent(context, HomeActivity::class.java).putExtra("ARGUMENT_DATE_AVAILABLE_OFFERS", destination)
    }

    private val sendBirdManager: SendBirdManagerInterface by KoinJavaComponent.inject(SendBirdManagerInterface::class.java)
    override var presenter: HomeContract.Presenter? = null
    private var isSendBirdConnected = false
    private var chatWindow: ChatWindowView? = null

    private val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    /**
     * Passed to startUpdateFlowForResult, so the update flow's result arrives in onActivityResult
     * under this code.
     */
    private val APP_UPDATE_REQUEST_CODE = 12
    private val firestoreClient: FirestoreClient by lazy {
        getDefaultScope().get()
    }

    lateinit var binding: HomeActivityBinding
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private var availableOffersDate: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = HomeActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // This is null when the activity is opened without the extra. The value is reused for
        // every HomeFragment built later, including after tab switches.
        availableOffersDate = intent.extras?.getString("ARGUMENT_DATE_AVAILABLE_OFFERS", null)

        // Runs before openTermsDialogs, which reads Firestore at the end of onCreate.
        FirestoreAuth.authenticate(UserPreferences(applicationContext).isStealthMode)

        if (Session.isFirstRun())
            WebPageActivity.openWithUrl(this, RemoteConfigHelper.tutorialUrl, false)

        sendBirdManager.initializeSendbird()

        presenter = HomePresenter(this)

        NotificationService(this).checkModalMessages()

        // Activity result launchers have to be registered before the activity is started, so this
        // cannot move out of onCreate.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (!isGranted) {
                    // After a denial, the user is pointed to system settings to grant the
                    // permission.
                    openSettingsDialog(
                        R.string.notification_services,
                        R.string.notification_permission_required
                    ).show()
                }
            }

        // Order matters here. The launcher above must exist before checkRuntimePermission can
        // launch it, and setupObserver must install the navigation listener before
        // setupInitialFragment selects the home item.
        checkRuntimePermission()
        checkUpdate()
        setupObserver()
        startToolbar()
        setupInitialFragment()
        openTermsDialogs()
    }

    private fun startToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            val iconId: Int = if (TaskerApp.appEnvironment is QAEnvironment)
                R.drawable.ic_notify_qa
            else
                R.drawable.ic_notify
            setLogo(iconId)
            // The title is cleared while DISPLAY_SHOW_TITLE stays set, so only the logo shows.
            title = null
            setDisplayOptions(
                ActionBar.DISPLAY_USE_LOGO or ActionBar.DISPLAY_SHOW_HOME or
                        ActionBar.DISPLAY_SHOW_TITLE
            )

            setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun setupObserver() {

        // This runs on every true value, so each reconnect refetches the channels and starts
        // FcmRegisterService again.
        sendBirdManager.observerConnection().observe(this, { isConnected ->
            isSendBirdConnected = isConnected
            if (isConnected) {
                sendBirdManager.getAvailableGroupChannels()
                startService(Intent(this, FcmRegisterService::class.java))
            }
        })

        sendBirdManager.observerAvailablesGroup().observe(this@HomeActivity, { response ->
            updateUnreadCount(getUnreadMessageCount(response))

        })

        // The count is rebuilt from the last group list received. Until a list has arrived, a new
        // message leaves the badge as it is.
        sendBirdManager.observerMessageReceived().observe(this@HomeActivity, {

            sendBirdManager.observerAvailablesGroup().value?.let { groups ->
                updateUnreadCount(getUnreadMessageCount(groups))
            }

        })

        binding.bottomNavigation.setOnItemSelectedListener(
            NavigationBarView.OnItemSelectedListener { item ->

                sendBirdManager.addMessageListener()
                when (item.itemId) {

                    R.id.bottom_action_home ->
                        return@OnItemSelectedListener changeCurrentFragment(
                            getHomeFragment(availableOffersDate),
                            HomeFragment::class.simpleName.toString(),
                            item.itemId
                        )

                    R.id.bottom_action_chatclient -> {
                        // The chat tab only opens after the connection observer has reported true.
                        // Otherwise a toast is shown and the listener falls through to false, so
                        // the previous tab stays selected.
                        if (isSendBirdConnected) {
                            return@OnItemSelectedListener changeCurrentFragment(
                                GroupListContainerFragment(),
                                GroupListContainerFragment::class.simpleName.toString(),
                                item.itemId
                            )
                        } else {
                            chatCurrentlyUnavailable()
                        }
                    }
                    R.id.bottom_action_payments ->
                        return@OnItemSelectedListener changeCurrentFragment(
                            PaymentsFragment(),
                            PaymentsFragment::class.simpleName.toString(),
                            item.itemId
                        )

                    R.id.bottom_action_more ->
                        return@OnItemSelectedListener changeCurrentFragment(
                            MenuFragment(),
                            MenuFragment::class.simpleName.toString(),
                            item.itemId
                        )
                }

                // This is also reached by item ids not handled above, which then stay unselected.
                false
            }
        )
    }

    private fun updateUnreadCount(unreadCount: Int) {

        val homeBadge = binding.bottomNavigation.getOrCreateBadge(R.id.bottom_action_chatclient)
        // At 0 the badge is hidden but its number is still set to 0.
        homeBadge.isVisible = unreadCount > 0
        homeBadge.number = unreadCount
    }

    @Suppress("DEPRECATION")
    private fun changeCurrentFragment(newFragment: Fragment, tag: String, currentItemId: Int): Boolean {
        // Returns false when the tapped item is already selected, so reselecting a tab keeps the
        // current fragment. Returning true lets the bar mark the new item as selected.
        if (binding.bottomNavigation.selectedItemId != currentItemId) {
            // commitAllowingStateLoss still commits after the state has been saved. A change made
            // then may be lost if the activity is restored.
            supportFragmentManager.beginTransaction()
                .replace(R.id.contentFrame, newFragment, tag)
                .commitAllowingStateLoss()
            return true
        }

        return false
    }

    private fun setupInitialFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.contentFrame,
                getHomeFragment(availableOffersDate),
                HomeFragment::class.simpleName.toString()
            )
            .commitAllowingStateLoss()

        // Setting the selected item also runs the listener from setupObserver. Because the
        // fragment is only replaced when a different item was selected before, setupObserver must
        // run first.
        binding.bottomNavigation.selectedItemId = R.id.bottom_action_home
    }

    private fun checkRuntimePermission() {
        // POST_NOTIFICATIONS is a runtime permission from API 33. Below that, no request is made.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // The dialog cannot be cancelled by tapping outside it. Choosing the negative
                // button only dismisses it, so it reappears on the next onCreate while the
                // permission is still denied.
                AlertDialog.Builder(this)
                    .setTitle(R.string.notification_services)
                    .setCancelable(false)
                    .setMessage(R.string.notification_services_description)
                    .setPositiveButton(R.string.continue_button) { _, _ ->
                        requestPermissionLauncher.launch(
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    }
                    .setNegativeButton(R.string.no_go_back) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }

    /**
     * initializeSendbird and addMessageListener are repeated here because onPause removes the
     * listener. The presenter subscribe here also pairs with the unsubscribe in onPause.
     */
    override fun onResume() {
        super.onResume()
        sendBirdManager.initializeSendbird()
        sendBirdManager.addMessageListener()
        // This catches an update that finished downloading while the app was in the background,
        // and retries one that was still pending.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showDialogForCompleteUpdate()
            } else if (appUpdateInfo.installStatus() == InstallStatus.PENDING) {
                checkUpdate()
            }
        }
        presenter?.subscribe()
    }


    /**
     * Registered in checkUpdate and removed in onDestroy. checkUpdate can run again from onResume,
     * so registerListener may be called more than once.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showDialogForCompleteUpdate()
        }
    }

    private fun showDialogForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the bar visible until the user taps restart. completeUpdate then
        // restarts the app to install the downloaded update.
        Snackbar.make(
            findViewById(R.id.home_activity_container),
            getString(R.string.update_success),
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(getText(R.string.restart)) {
                appUpdateManager.completeUpdate()
            }
            show()
        }
    }

    private fun checkUpdate() {
        // A failure while asking for update info is sent to Crashlytics with its message only. The
        // update is skipped and onCreate continues.
        try {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        appUpdateManager.registerListener(installStateUpdatedListener)

                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            this,
                            APP_UPDATE_REQUEST_CODE
                        )
                    }
                }
            }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(Exception("App did not update " + e.message))
        }
    }

    override fun onPause() {
        super.onPause()
        sendBirdManager.removeMessageListener()
        presenter?.unsubscribe()
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        appUpdateManager.unregisterListener(installStateUpdatedListener)
        super.onDestroy()
    }
    
    /**
     * Each call builds a new fragment with its own presenter, bound to this activity's intent.
     */
    private fun getHomeFragment(availableOffersDate: String?): HomeFragment {
        return HomeFragment.newInstance(availableOffersDate).apply {
            presenter = HomeFragmentPresenter(
                this, intent,
                NotificationService(applicationContext),
                Connectivity(applicationContext)
            )
        }
    }

    private fun chatCurrentlyUnavailable() {
        Toast.makeText(applicationContext, getString(R.string.chat_unavailable), Toast.LENGTH_LONG)
            .show()
    }

    /**
     * A null list counts as 0. For example, channels with 2, 0 and 5 unread messages give 7.
     */
    private fun getUnreadMessageCount(groupChannel: List<GroupChannel>?): Int {
        var count = 0
        if (groupChannel != null) {
            for (group in groupChannel) {
                count += group.unreadMessageCount
            }
        }
        return count
    }

    override fun showChatConversations() {
        startActivity(Intent(this, ChatActivity::class.java))
    }

    override fun showDebugDialog() {
        // Shows the app version
        Snackbar.make(findViewById(R.id.contentFrame), "2.66.1", Snackbar.LENGTH_LONG).show()
    }

    /**
     * Built once on first use. The index of the chosen option is passed to DebugHelper.
     */
    val debugDialog: AlertDialog by lazy {
        val builder = AlertDialog.Builder(this)
        builder.setItems(R.array.debug_options) { _, opt ->
            DebugHelper(applicationContext).performActionForDebugIndex(opt)
        }.create()
    }

    fun showProfileActivity() {
        startActivity(Intent(this, TaskerProfileActivity::class.java))
    }

    override fun showConfirmationsActivity() {
        startActivity(Intent(this, ConfirmationsActivity::class.java))
    }

    override fun showLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_tasker) {
            showProfileActivity()
        }

        // The super result is returned even after the profile item is handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun openTermsDialogs() {
        val isConnected = Connectivity(applicationContext)

        if (isConnected.isConnected()) {
            // A dialog is shown only when the remote version differs from the stored one. When
            // offline nothing is checked until the next onCreate, and both dialogs can appear
            // together.
            if (RemoteConfigHelper.currentTermsAndConditionsVersion != Session.currentTermsAndConditionsVersion) {
                getDocumentBodyTermsAndConditions()
            }
            if (RemoteConfigHelper.currentPrivacyPolicy != Session.currentPrivacyPolicyVersion) {
                getDocumentBodyPrivacyPolicy()
            }
        }
    }

    private fun getDocumentBodyTermsAndConditions() {

        firestoreClient.getDocumentString(
            "termsAndConditions",
            RemoteConfigHelper.currentTermsAndConditionsVersion
        ).addOnCompleteListener {
            // On a failed read, or a document without a body, no dialog is shown.
            if (it.isSuccessful) {
                var body = it.result?.data
                    ?.get("body") as String?

                body?.let { bodyText ->
                    safeShowDialogFragment(
                        supportFragmentManager,
                        TermsDialogFragment.newInstance("termsAndConditions", bodyText),
                        "termsAndConditions"
                    )
                }
            }

        }

    }

    private fun getDocumentBodyPrivacyPolicy() {

        firestoreClient.getDocument(
            "privacyPolicy",
            RemoteConfigHelper.currentPrivacyPolicy
        ).get().addOnCompleteListener {
            if (it.isSuccessful) {
                var body = it.result?.data
                    ?.get("body") as String?

                body?.let { bodyText ->
                    safeShowDialogFragment(
                        supportFragmentManager,
                        TermsDialogFragment.newInstance("privacyPolicy", bodyText),
                        "privacyPolicy"
                    )
                }
            }

        }

    }

    override fun activity(): BaseAppCompatActivity {
        return this
    }

    /**
     * Always reports the view as active.
     */
    override fun isActive(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chatWindow?.onActivityResult_2(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // When the chat window handles the back press, the default back handling is skipped.
        if (chatWindow?.onBackPressed() == true) {
            // back press consumed by the chat window
        } else {
            super.onBackPressed()
        }


    }


}
