/*
 * Shows one job offer and lets the user accept or reject it after a confirmation dialog.
 * onCreateView reads an offer id and an optional JSON-encoded offer from the arguments, builds the
 * view model and binds a decorator. onViewCreated then observes the view model's offer. A missing
 * offer opens a not-found dialog; otherwise a child JobOfferFragment is embedded once and the
 * decorator is refreshed. Accepting and rejecting run on the IO dispatcher and call the view model
 * and OfferHelper, with toasts and progress-bar changes posted to the UI thread and skipped once
 * the fragment is no longer added.
 */
package com.ixlalin.tasker.ui.job_offer.offer

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.OfferDecorator
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.FragmentOfferBinding
import com.ixlalin.tasker.system.push.IntentBuilder
import com.ixlalin.tasker.ui.job_offer.JobOfferFragment
import com.ixlalin.tasker.util.activity.ActivityUtils
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.event.ResourcesShouldBeReloadedEvent
import com.ixlalin.tasker.util.extension.finishFragment
import com.ixlalin.tasker.util.helper.FormatHelper
import com.ixlalin.tasker.util.helper.OfferHelper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class OfferFragment : BaseFragment() {
    internal lateinit var binding: FragmentOfferBinding
    private lateinit var viewModel: OfferViewModel
    private lateinit var decorator: OfferDecorator

    private lateinit var offerId: String
    /**
     * Parsed from the arguments; stays null when no JSON was passed or parsing failed, and is used
     * only to build the view model.
     */
    private var offer: Offer? = null

    /**
     * Created at most once by createJobOfferFragment; acceptOffer reads its time-picker state with
     * !!, so it must exist before an offer whose job needs a picked time can be accepted.
     */
    private var jobOfferFragment: JobOfferFragment? = null

    /**
     * Lazy, so the dialog is built on first show when the fragment has a context; it is not
     * cancelable, so only its buttons close it.
     */
    private val dialogConfirmAcceptOffer: AlertDialog by lazy {
        AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(R.string.dialog_confirm_accept_offer)
                .setPositiveButton(R.string.accept) { dialog: DialogInterface, which: Int ->
                    lifecycleScope.launch {
                        dialog.dismiss()
                        acceptOffer()
                    }
                }
                .setNegativeButton(R.string.do_not_accept) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                .create()
    }

    private val dialogConfirmRejectOffer: AlertDialog by lazy {
        AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(R.string.offer_reject_message)
                .setPositiveButton(R.string.reject) { dialog: DialogInterface, which: Int ->
                    lifecycleScope.launch {
                        dialog.dismiss()
                        rejectOffer()
                    }
                }
                .setNegativeButton(R.string.back) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                .create()
    }

    private val dialogOfferNotFound: AlertDialog by lazy {
        AlertDialog.Builder(context)
            .setMessage(R.string.offer_not_found)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, which ->
                EventBus.getDefault().post(ResourcesShouldBeReloadedEvent())
                requireActivity().finish()
            }
            .create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A missing id becomes an empty string instead of failing.
        offerId = requireArguments().getString(ARGUMENT_OFFER_ID, "")
        try {
            // Gson returns null for a null string, and malformed JSON throws into the empty catch;
            // both leave offer null.
            offer = Gson().fromJson(requireArguments().getString(ARGUMENT_OFFER, null), Offer::class.java)
        } catch (ignored: Exception) {
            // ExceÃ§ao ao fazer o parsing do objeto. Nao faz nada.
        }

        val notificationId = requireArguments().getInt(IntentBuilder.NOTIFICATION_ID_PARAM, 0)
        // The default of 0 means a missing notification id counts as not coming from a
        // notification.
        val isFromNotification = notificationId > 0
        val viewModelFactory = OfferViewModelFactory(offerId, offer, isFromNotification)
        // The factory is called directly instead of through a ViewModelProvider, so each
        // onCreateView builds a fresh view model.
        viewModel = viewModelFactory.create(OfferViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer, container, false)
        // Falls back to an empty Offer so the binding has a value before the observer first runs.
        decorator = OfferDecorator(viewModel.offer.value ?: Offer())
        binding.decorator = decorator
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        viewModel.offer.observe(viewLifecycleOwner, { offer ->
            if (offer == null || offer.id == null) {
                dialogOfferNotFound.show()
                return@observe
            }
            // The observer already runs on the main thread, so Main.immediate runs the block in
            // place and runBlocking returns once it is done. The reject button shows only for
            // persisted offers.
            runBlocking {
                withContext(Dispatchers.Main.immediate) {
                    binding.offerFragmentRejectButton.visibility = if (offer.isPersisted()) View.VISIBLE else View.GONE
                }
            }

            // Only the first valid offer builds the child fragment; later emissions update just
            // the decorator.
            createJobOfferFragment(offer)
            decorator.offer = offer
            setProgressBarVisible(false)
        })

    }

    private fun createJobOfferFragment(offer: Offer) {
        if (jobOfferFragment != null) return

        jobOfferFragment = JobOfferFragment().apply {
            arguments = Bundle().also { b ->
                b.putString(ARGUMENT_OFFER, Gson().toJson(offer))
                // The bonus type is passed separately and is empty when the job or its bonus type
                // is null.
                b.putString("argument_bonus_type", offer.job?.bonusType ?: "")
            }
        }

        ActivityUtils.addFragmentToActivity(
            childFragmentManager,
            jobOfferFragment!!,
            R.id.offer_fragment_job_offer_fragment_container
        )

    }

    private fun setOnClickListeners() {
        binding.offerFragmentAcceptButton.setOnClickListener {
            dialogConfirmAcceptOffer.show()
        }
        binding.offerFragmentRejectButton.setOnClickListener {
            dialogConfirmRejectOffer.show()
        }
    }

    internal suspend fun acceptOffer() {
        // The whole body runs on IO. View changes go through setProgressBarVisible and showToast,
        // which post to the UI thread.
        withContext(Dispatchers.IO) {

            setProgressBarVisible(true)
            var pickedTime: Date? = null
            // When the job needs a picked time, accepting stops with a toast if the child has no
            // time picker or nothing was picked.
            if (viewModel.offer.value?.job?.hasToPickTime() == true) {
                if (!jobOfferFragment!!.haveTimePicker()) {
                    showToast(false, R.string.failed_accept_without_pick_time)
                    setProgressBarVisible(false)
                    return@withContext
                }
                if (!jobOfferFragment!!.hasPicked()) {
                    showToast(false, R.string.failed_accept_without_pick_time)
                    setProgressBarVisible(false)
                    return@withContext
                }
                // Apply the picked hour and minute to the job date, or to the offer date if there is none.
                if (viewModel.offer.value?.jobDate != null) {
                    // For example, picking 14:30 sends the job date with 14:30 applied; if neither
                    // date is set, pickedTime stays null.
                    pickedTime = FormatHelper.changeTime(
                        viewModel.offer.value!!.jobDate!!,
                        jobOfferFragment!!.timePickerFragment.hour,
                        jobOfferFragment!!.timePickerFragment.minute
                    )
                } else if (viewModel.offer.value?.offerDate != null) {
                    pickedTime = FormatHelper.changeTime(
                        viewModel.offer.value!!.offerDate!!,
                        jobOfferFragment!!.timePickerFragment.hour,
                        jobOfferFragment!!.timePickerFragment.minute
                    )
                }
            }

            try {
                // If the view model throws, the remaining steps are skipped and the exception
                // message is shown, or a default text when it has none.
                viewModel.acceptOffer(pickedTime)
                OfferHelper().confirmSuccess(requireActivity(), offerId, viewModel.offer.value!!)
                setProgressBarVisible(false)
                showToast(true, R.string.offer_accept_toast)

                // Finish the host activity, or only this fragment when there is none
                val activity = activity
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    finishFragment()
                }

            } catch (exception: Exception) {
                showToast(
                    false,
                    message = exception.message ?: getString(R.string.offer_accept_failed_snackbar)
                )
                setProgressBarVisible(false)
            }
        }
    }

    internal suspend fun rejectOffer() {
        withContext(Dispatchers.IO) {
            setProgressBarVisible(true)
            try {
                viewModel.rejectOffer()
                // requireActivity throws if the fragment is detached, which lands in the catch
                // below.
                OfferHelper().rejectSuccess(requireActivity(), offerId)
                setProgressBarVisible(false)
                showToast(true, R.string.offer_rejected)
                requireActivity().finish()
            } catch (exception: Exception) {
                showToast(
                    false,
                    message = exception.message
                        ?: getString(R.string.offer_reject_failed_connection_snackbar)
                )
                setProgressBarVisible(false)
            }
        }
    }

    /**
     * Failures use the longer toast. A resource id takes precedence over the message text, and
     * nothing shows when the fragment is not added.
     */
    private fun showToast(success: Boolean = true, @StringRes messageResId: Int? = null, message: String? = null) {
        if (isAdded && context != null) {
            activity?.runOnUiThread {
                val length = if (success) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
                if (messageResId != null) {
                    Toast.makeText(
                        context,
                        messageResId,
                        length
                    )
                        .show()
                } else {
                    Toast.makeText(
                        context,
                        message,
                        length
                    )
                        .show()
                }
            }
        }
    }

    /**
     * Can be called from the IO dispatcher because the visibility change is posted to the UI
     * thread.
     */
    private fun setProgressBarVisible(visible: Boolean) {
        if (!isAdded) return

        activity?.runOnUiThread {
            binding.offerFragmentLoading.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Also used as the key for the JSON offer passed to JobOfferFragment.
         */
        const val ARGUMENT_OFFER = "argument_offer"
        const val ARGUMENT_OFFER_ID = "argument_offer_id"
    }

}
