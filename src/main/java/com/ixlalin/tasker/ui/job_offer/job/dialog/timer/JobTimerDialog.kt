/*
 * Shows the waiting timer a tasker sees while a job check-in is held back, and the screens that
 * follow it. The view model's viewState drives the screen: timer ticks redraw the progress ring
 * and reinstall click listeners, while the time-over, dismissed and confirmed states swap in a
 * result layout after a one-second loading spinner. The stored checkInHoldbackType picks, through
 * checkHoldbackType, which texts and confirmation type each screen uses. Confirmation dialogs are
 * shown on the parent fragment manager, where a lifecycle callback asks the view model to recheck
 * the timer whenever a fragment is destroyed. Chat opens only after a group channel matching the
 * job has been found through the SendBird manager.
 */
package com.ixlalin.tasker.ui.job_offer.job.dialog.timer

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.SendbirdGroupMetadata
import com.ixlalin.tasker.databinding.JobTimerDialogBinding
import com.ixlalin.tasker.domain.model.CheckInConfirmType
import com.ixlalin.tasker.domain.model.CheckInHoldbackType
import com.ixlalin.tasker.ui.chat.ChatActivity
import com.ixlalin.tasker.ui.job_offer.job.dialog.confirm.JobConfirmCiCoFragment
import com.ixlalin.tasker.ui.job_offer.job.dialog.visitfee.VisitFeeDialog
import com.ixlalin.tasker.ui.sendbird.ChatGroupActivity
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.load
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.sendbird.SendBirdManager
import com.ixlalin.tasker.util.sendbird.SendBirdManagerInterface
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.MetaDataHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class JobTimerDialog : BaseDialogFragment() {

    private lateinit var binding: JobTimerDialogBinding
    val viewModel: JobTimerViewModel by viewModel<JobTimerViewModel>()
    private val sendBirdManager: SendBirdManagerInterface by KoinJavaComponent.inject(SendBirdManagerInterface::class.java)

    /**
     * Set only by createInstance; its id is sent with Init and used to match the chat channel, so
     * a null job leaves the chat channel unmatched.
     */
    private var job: Job? = null
    /**
     * Read by checkHoldbackType on every screen change; null, or any value other than the three
     * handled, makes every holdback-specific block a no-op.
     */
    private var checkInHoldbackType: CheckInHoldbackType? = null
    private var checkInHoldbackDetail: String? = null
    /**
     * Filled by the available-groups observer and read by the chat button; while null, a tap shows
     * an error toast and asks SendBird for the channel list again.
     */
    private var groupChannel: GroupChannel? = null
    /**
     * Holds at most one registration on parentFragmentManager, so repeated confirmation dialogs do
     * not stack callbacks.
     */
    private var confirmCallbacks: FragmentManager.FragmentLifecycleCallbacks? = null

    companion object {
        const val TAG = "JobTimerDialog"

        /**
         * Assigns the job and holdback data straight onto the new instance rather than into
         * arguments, so they must be set before the dialog is shown.
         */
        fun createInstance(
            job: Job,
            checkInHoldbackType: CheckInHoldbackType?,
            checkInHoldbackDetail: String?,
        ) = JobTimerDialog().apply {
            this.job = job
            this.checkInHoldbackType = checkInHoldbackType
            this.checkInHoldbackDetail = checkInHoldbackDetail
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog with the animation style replaces the default dialog window.
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onDestroyView() {
        // Unregistering before super keeps the callbacks, which use binding, from firing against a
        // destroyed view; clearing the field lets a later showFragment register a fresh set.
        confirmCallbacks?.let { parentFragmentManager.unregisterFragmentLifecycleCallbacks(it) }
        confirmCallbacks = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JobTimerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection and click listeners are set up before Init is dispatched, so the first states
        // the view model emits find the screen ready.
        setupObserver()
        setupListener()
        viewModel.dispatchViewAction(ViewAction.Init(job?.id))
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            // Each state maps to exactly one handler; timer ticks may arrive many times, while the
            // other states replace the timer layout.
            viewModel.viewState.collect { viewState ->
                when (viewState) {
                    is ViewState.UpdateTimer -> {
                        handleUpdateTimer(viewState.minutePending, viewState.progress)
                    }
                    is ViewState.TimeIsOverScreen -> {
                        handleTimeIsOverScreen()
                    }
                    is ViewState.ChangeTintColorTimer -> {
                        handleChangeTintColorTimer()
                    }
                    is ViewState.NavigateToChat -> {
                        handleNavigateToChat(
                            viewState.sendbirdGroupMetadata,
                            viewState.groupChannelSerialize
                        )
                    }
                    is ViewState.TaskerDismissedFromJob -> {
                        handleTaskerDismissedFromJob()
                    }
                    is ViewState.TaskerConfirmedForJob -> {
                        handleTaskerConfirmedForJob()
                    }
                }
            }
        }

        // The channel list may arrive later than the view, for example after the chat button asked
        // for it, so this observer can fill groupChannel at any time.
        sendBirdManager.observerAvailablesGroup()
            .observe(this) { listGroup: List<GroupChannel>? ->
                val assetId: String? = job?.id
                if (listGroup != null && assetId != null) {
                    val availablesByAssetId: List<GroupChannel> =
                        listGroup.filter { it.url == "job_$assetId" }
                    if (availablesByAssetId.isNotEmpty()) {
                        groupChannel = availablesByAssetId[0]
                        // This replaces the error-and-refetch listener from setupListener.
                        // handleUpdateTimer calls setupListener again, whose listener also opens
                        // the found channel.
                        binding.chatClientButton.setOnClickListener {
                            if (groupChannel != null) {
                                getChatInfo(groupChannel!!)
                            } else {
                                handleShowCreateChatError()
                            }
                        }
                    }
                }
            }
    }

    private fun handleShowLoading(isLoading: Boolean) {
        // Only one of the content container and the spinner is visible at a time.
        if (isLoading) {
            binding.jobTimerContainer.gone()
            binding.circularLoading.visible()
        } else {
            binding.jobTimerContainer.visible()
            binding.circularLoading.gone()
        }
    }

    private fun handleTaskerConfirmedForJob() {
        taskerDismissedOrConfirmedBaseLayout {
            // The success image is loaded only while the fragment is attached to a context; the
            // texts below are set regardless.
            context?.let {
                binding.timerOverImage.load(it, R.drawable.ic_timer_success)
                binding.timerOverImage.visible()
            }

            checkHoldbackType (
                blockCustom = {
                    binding.textViewTitle.text = getString(R.string.tasker_confirmed_for_job)
                    binding.textViewDescription.text = getString(R.string.tasker_confirmed_for_job_custom_description)
                },
                blockWrongAddress = {
                    binding.textViewTitle.text = getString(R.string.tasker_confirmed_for_job_wrong_address_title)
                    binding.textViewDescription.text = getString(R.string.tasker_confirmed_for_job_wrong_address_description)
                },
                blockAbsentConsumer = {
                    binding.textViewTitle.text = getString(R.string.tasker_confirmed_for_job)
                    binding.textViewDescription.text = getString(R.string.tasker_confirmed_for_job_absent_consumer_description)
                }
            )
        }
    }


    private fun handleTaskerDismissedFromJob() {
        // The timer-over image is shown without a new drawable, unlike the confirmed case, which
        // loads the success icon.
        taskerDismissedOrConfirmedBaseLayout {
            binding.timerOverImage.visible()
            binding.textViewTitle.text = getString(R.string.timer_is_over_title)

            checkHoldbackType(
                blockCustom = {
                    binding.textViewDescription.text = getString(R.string.tasker_released_from_job_custom_description)
                },
                blockWrongAddress = {
                    binding.textViewDescription.text = getString(R.string.tasker_released_from_job_wrong_address_description)
                },
                blockAbsentConsumer = {
                    binding.textViewDescription.text = getString(R.string.tasker_released_from_job_absent_consumer_description)

                    binding.textViewKnowMore.setOnClickListener {
                        val supportFragment: DialogFragment = VisitFeeDialog.createInstance()
                        supportFragment.safeShowDialogFragment(parentFragmentManager, "VisitFeeDialog")
                    }
                    binding.textViewKnowMore.visible()
                }
            )
        }
    }

    /**
     * Shared by the confirmed and dismissed states: the spinner shows for one second, then the
     * passed block sets the case-specific texts before the common part hides every timer control
     * and shows the single closing button.
     */
    private fun taskerDismissedOrConfirmedBaseLayout(changeLayoutListener: () -> Unit) {
        binding.jobTimerContainer.visible()
        binding.circularLoading.gone()

        lifecycleScope.launch {
            handleShowLoading(true)
            delay(1000)
            // Runs before the common hiding below, so anything the block makes visible, such as
            // the know-more link, is not undone.
            changeLayoutListener()

            // View Ui
            binding.circleProgress.gone()
            binding.imageProgress.gone()
            // The text is cleared as well as hidden so no stale minute count remains if the view
            // is shown again.
            binding.textViewProgressText.text = ""
            binding.textViewProgressText.gone()
            binding.timerButtonContainer.gone()
            binding.button.visible()
            binding.timerOverButtonContainer.gone()
            binding.textViewDescription.visible()
            handleShowLoading(false)
        }
    }

    private fun handleNavigateToChat(sendbirdGroupMetadata: SendbirdGroupMetadata, groupChannelSerialize: ByteArray) {
        // The chat screen reads the channel from its serialized bytes and receives the metadata
        // object, which this putExtra overload requires to be Parcelable or Serializable.
        val intent = Intent(context, ChatGroupActivity::class.java).apply {
            putExtra("group", groupChannelSerialize)
            putExtra("metadata", sendbirdGroupMetadata)
            putExtra("isFrozen", false)
        }
        startActivity(intent)
    }

    private fun handleShowCreateChatError() {
        Toast.makeText(context, R.string.invalidate_job_chat_click, Toast.LENGTH_SHORT).show();
    }

    private fun handleChangeTintColorTimer() {
        // Skipped while detached; otherwise the icon, the ring's track and the minute text all
        // switch to the gold colour together.
        context?.let { ctx ->
            binding.imageProgress.setColorFilter(ContextCompat.getColor(ctx, R.color.gold_main))
            binding.circleProgress.setTrackColor(ContextCompat.getColor(ctx, R.color.gold_main))
            binding.textViewProgressText.setTextColor(ContextCompat.getColor(ctx, R.color.gold_main))
        }
    }

    /**
     * Like the shared result layout, but the closing button is hidden; the holdback-specific
     * yes/no buttons become the only way forward unless no holdback type matches, in which case
     * that container is left as it was.
     */
    private fun handleTimeIsOverScreen() {
        binding.jobTimerContainer.visible()
        binding.circularLoading.gone()

        lifecycleScope.launch {
            handleShowLoading(true)
            delay(1000)
            // View Ui
            binding.timerOverImage.visible()
            binding.circleProgress.gone()
            binding.imageProgress.gone()
            binding.textViewProgressText.text = ""
            binding.textViewProgressText.gone()
            binding.timerButtonContainer.gone()
            binding.button.gone()
            binding.textViewTitle.text = getString(R.string.timer_is_over_title)

            checkHoldbackType(
                blockCustom = { setupTimerIsOverCustom() },
                blockWrongAddress = { setupTimerIsOverWrongAddress() },
                blockAbsentConsumer = { setupTimerIsOverAbsentConsumer() }
            )
            handleShowLoading(false)
        }
    }

    /**
     * The positive button confirms the address problem as solved, the negative button as not
     * solved; the other two timer-over setups follow the same positive-to-solved,
     * negative-to-not-solved pattern.
     */
    private fun setupTimerIsOverWrongAddress() {
        with(binding) {
            textViewDescription.text = getString(R.string.timer_is_over_wrong_address_title)
            positiveButton.text = getString(R.string.yes_i_will_go_to_the_service)
            negativeButton.text = getString(R.string.i_not_will_go_to_the_service)
        }
        binding.timerOverButtonContainer.visible()
        binding.positiveButton.setOnClickListener {
            showFragment(getConfirmationFragment(CheckInConfirmType.WRONG_ADDRESS_SOLVED))
        }
        binding.negativeButton.setOnClickListener {
            showFragment(getConfirmationFragment(CheckInConfirmType.WRONG_ADDRESS_NOT_SOLVED))
        }
    }

    private fun setupTimerIsOverAbsentConsumer() {
        with(binding) {
            textViewDescription.text = getString(R.string.timer_is_over_absent_consumer_title)
            positiveButton.text = getString(R.string.yes)
            negativeButton.text = getString(R.string.no)
        }
        binding.timerOverButtonContainer.visible()
        binding.positiveButton.setOnClickListener {
            showFragment(getConfirmationFragment(CheckInConfirmType.ABSENT_CUSTOMER_SOLVED))
        }
        binding.negativeButton.setOnClickListener {
            showFragment(getConfirmationFragment(CheckInConfirmType.ABSENT_CUSTOMER_NOT_SOLVED))
        }
    }

    private fun setupTimerIsOverCustom() {
        with(binding) {
            textViewDescription.text = getString(R.string.timer_is_over_custom_title)
            positiveButton.text = getString(R.string.yes)
            negativeButton.text = getString(R.string.no)
        }
        binding.timerOverButtonContainer.visible()
        binding.positiveButton.setOnClickListener {
            showFragment(getConfirmationFragment(CheckInConfirmType.CUSTOM_SOLVED))
        }
        binding.negativeButton.setOnClickListener {
            showFragment(getConfirmationFragment(CheckInConfirmType.CUSTOM_NOT_SOLVED))
        }
    }

    /**
     * Called on every tick; for example minutePending 5 and progress 40 sets the ring to 40 and
     * the label to 5 min, and re-shows the views a previous result layout may have hidden.
     */
    private fun handleUpdateTimer(minutePending: Int, progress: Int) {
        binding.jobTimerContainer.visible()
        binding.circularLoading.gone()
        binding.circleProgress.visible()
        binding.imageProgress.visible()
        binding.textViewProgressText.visible()

        binding.circleProgress.progress = progress
        "$minutePending min".also { binding.textViewProgressText.text = it }
        binding.textViewTitle.text = getString(R.string.wait_in_place)
        binding.textViewDescription.text = getString(R.string.wait_for_some_time)
        binding.timerButtonContainer.visible()
        // Reinstalls every click listener on each tick. The chat button still opens a channel that
        // was already found.
        setupListener()
        setupSolvedButton()
    }

    /**
     * The variant button's label and confirmation type follow the holdback type; with no matching
     * type the button keeps whatever text and listener it had.
     */
    private fun setupSolvedButton () {
        checkHoldbackType(
            blockCustom = {
                val customText = getString(R.string.resolved)
                setupSolvedButton(customText) {
                    showFragment(getConfirmationFragment(CheckInConfirmType.CUSTOM_SOLVED))
                }
            },
            blockWrongAddress = {
                val wrongAddressText = getString(R.string.i_found_address)
                setupSolvedButton(wrongAddressText) {
                    showFragment(getConfirmationFragment(CheckInConfirmType.WRONG_ADDRESS_SOLVED))
                }
            },
            blockAbsentConsumer = {
                val absentConsumerText = getString(R.string.customer_arrived)
                setupSolvedButton(absentConsumerText) {
                    showFragment(getConfirmationFragment(CheckInConfirmType.ABSENT_CUSTOMER_SOLVED))
                }
            }
        )
    }

    /**
     * Checks the three known holdback types in order and runs the single matching block; nothing
     * runs when none matches.
     */
    private fun checkHoldbackType (
        blockCustom: () -> Unit,
        blockWrongAddress: () -> Unit,
        blockAbsentConsumer: () -> Unit,
    ) {
        when {
            checkInHoldbackType == CheckInHoldbackType.CUSTOM -> {
                blockCustom()
            }
            checkInHoldbackType == CheckInHoldbackType.WRONG_ADDRESS -> {
                blockWrongAddress()
            }
            checkInHoldbackType == CheckInHoldbackType.ABSENT_CUSTOMER -> {
                blockAbsentConsumer()
            }
        }
    }

    /**
     * Replacing the listener on each call means only the latest block is ever triggered by a tap.
     */
    private fun setupSolvedButton(buttonText: String, block: () -> Unit) {
        binding.variantButton.apply {
            text = buttonText
            setOnClickListener { block() }
        }
    }

    /**
     * Public and reinstalled on every timer tick; each call replaces all five click listeners.
     */
    fun setupListener() {
        binding.chatClientButton.setOnClickListener {
            // With a known channel the tap fetches its metadata and returns early, skipping the
            // error path below.
            groupChannel?.let {
                getChatInfo(it)
                return@setOnClickListener
            }
            // Without a channel the user sees the error, and the fetch below lets the
            // available-groups observer set groupChannel for the next tap.
            handleShowCreateChatError()
            sendBirdManager.getAvailableGroupChannels(SendBirdManager.KINDS.AVAILABLES)
        }

        binding.chatSupportButton.setOnClickListener {
            startActivity(
                Intent(context, ChatActivity::class.java).apply {
                    putExtra("PRIORITY_GROUP_ID_KEY", "49")
                }
            )
        }

        // The toolbar, the show-job button and the closing button all dismiss the same way,
        // allowing state loss, so they also work after the state has been saved.
        binding.toolbar.setOnClickListener { dismissAllowingStateLoss() }

        binding.showJobButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.button.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun getChatInfo(groupChannel: GroupChannel) {
        // The SendBird metadata comes back as a map; it is turned into JSON and read back with
        // Gson so that keys matching SendbirdGroupMetadata field names fill that object.
        groupChannel.getAllMetaData(MetaDataHandler { metaData, sendBirdException ->
            if (sendBirdException == null && metaData != null) {
                val json = Gson().toJson(metaData)
                val metadata = Gson().fromJson(json, SendbirdGroupMetadata::class.java)
                handleNavigateToChat(metadata, groupChannel.serialize())
            } else {
                // A SendBird error or missing metadata ends with the same toast as a missing
                // channel, and no chat screen opens.
                handleShowCreateChatError()
            }
        })
    }

    private fun showFragment(fragment: DialogFragment) {
        // All confirmation dialogs share the JobConfirmCiCoFragment tag, whichever confirmation
        // type they carry.
        fragment.safeShowDialogFragment(parentFragmentManager, JobConfirmCiCoFragment::class.java.simpleName)
        // These callbacks fire for every fragment started or destroyed in parentFragmentManager,
        // not only the one just shown. Children are excluded, since the last argument is false.
        // Only one registration is kept, and it is removed when this dialog's view is destroyed.
        if (confirmCallbacks != null) return
        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    super.onFragmentStarted(fm, f)
                    // The background view is shown while a fragment started on the parent manager
                    // is in place.
                    binding.backgroundView.visible()
                }

                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    super.onFragmentDestroyed(fm, f)
                    binding.backgroundView.gone()
                    // After a dialog such as the confirmation one closes, the view model rechecks
                    // the timer, which can yield a new timer, confirmed or dismissed state.
                    viewModel.dispatchViewAction(ViewAction.CheckTimer)
                }
            }
        confirmCallbacks = callbacks
        parentFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
    }

    /**
     * Passes the stored job as is, so a confirmation created without a job receives null.
     */
    private fun getConfirmationFragment(checkInConfirmType: CheckInConfirmType) =
        JobConfirmCiCoFragment.createInstance(
            checkInConfirmType,
            job
        )

}
