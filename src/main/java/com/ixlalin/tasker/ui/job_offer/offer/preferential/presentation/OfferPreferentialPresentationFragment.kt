/*
 * A dialog congratulating the user on a preferential invitation: it shows a carousel of tips, a
 * title and, when an offer with a job is present, a subtitle built from the job's user name and
 * frequency. The offer travels as JSON in the arguments and is parsed on first use. The close
 * button and the invite button both end in dismissAllowingStateLoss, after which onDismiss reports
 * onClosed to the listener. The invite button first opens OfferActivity with the offer.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.OfferPreferentialPresentationFragmentBinding
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.OnCloseFragmentListener
import com.ixlalin.tasker.ui.job_offer.offer.OfferActivity
import com.ixlalin.tasker.ui.job_offer.offer.preferential.factory.PreferentialItemsFactory
import com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation.carrousel.OfferPreferentialCarrouselAdapter
import com.ixlalin.tasker.util.Typeface
import com.ixlalin.tasker.util.base.BaseDialogFragment

class OfferPreferentialPresentationFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OfferPreferentialPresentationFragmentBinding

    /**
     * offer and listener are set through newInstance, the offer kept in the arguments as JSON. After
     * the system recreates the fragment, the listener is its host again.
     */
    internal var listener: OnCloseFragmentListener? = null
    /**
     * Parsed once, on first access. When newInstance got no offer, the argument holds a null
     * string, and Gson.fromJson returns null for it.
     */
    private val offer: Offer? by lazy { Gson().fromJson(arguments?.getString(ARGUMENT_OFFER), Offer::class.java) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system recreates has lost the listener that newInstance got: its host.
        if (listener == null) listener = context as? OnCloseFragmentListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OfferPreferentialPresentationFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView(binding)
        setupListener(binding)
    }

    private fun setupListener(binding: OfferPreferentialPresentationFragmentBinding) {
        binding.closeButton.setOnClickListener {
            // onClosed fires from onDismiss after the dismissal.
            dismissAllowingStateLoss()
        }

        binding.seeInviteButton.setOnClickListener {
            navigateToOfferScreen()
        }
    }

    private fun setupView(binding: OfferPreferentialPresentationFragmentBinding) {
        binding.recyclerView.adapter = OfferPreferentialCarrouselAdapter(
            PreferentialItemsFactory.listTips
        )

        // TypefaceSpan(Typeface) needs API 28 (P), so older devices get the same words, joined by
        // the same single space, without mixed weights.
        binding.textViewTitle.text =
            with(getString(R.string.offer_preferential_congratulation)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    getSpannableTextTitle(this, getString(R.string.preferential_invitation))
                } else {
                    "$this ${getString(R.string.preferential_invitation)}"
                }
            }

        // The subtitle is set only when both the offer and its job are present; otherwise it keeps
        // the layout's text.
        offer?.job?.let { job ->
            val jobDecorator = JobDecorator(requireContext(), job)


            binding.textViewSubtitle.text =
                with(Pair(job.userName.orEmpty(), jobDecorator.frequency()?.replace("Diária ", "").orEmpty())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        getSpannableTextSubtitle(this.first, this.second)
                    } else {
                        getString(R.string.offer_preferential_details).format(
                            this.first,
                            this.second
                        )
                    }
                }
        }
    }

    /**
     * The congratulation text is regular and the invitation is bold; the space between them gets
     * no span. E.g. congratulation length 9 and invitation length 3 give a length of 13, regular
     * over 0 to 9 and bold over 10 to 13.
     */
    private fun getSpannableTextTitle(congratulationText: String, invitation: String): SpannableString =
        SpannableString("$congratulationText $invitation").apply {
            setSpan(
                TypefaceSpan(Typeface.OPENSANS_REGULAR.getTypeface(requireContext())),
                0, congratulationText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                TypefaceSpan(Typeface.OPENSANS_BOLD.getTypeface(requireContext())),
                congratulationText.length + 1, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    /**
     * The first span makes the first name.length characters bold, so it matches the name only when
     * the formatted string starts with it. The second span covers frequency.length + 1 characters
     * and stops one before the end: length 30 and frequency length 6 give 22 to 29.
     */
    private fun getSpannableTextSubtitle(name: String, frequency: String): SpannableString =
        SpannableString(getString(R.string.offer_preferential_details).format(name, frequency)).apply {
            setSpan(
                TypefaceSpan(Typeface.OPENSANS_BOLD.getTypeface(requireContext())),
                0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                TypefaceSpan(Typeface.OPENSANS_BOLD.getTypeface(requireContext())),
                this.length - 2 - frequency.length, this.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    /**
     * With no offer the button does nothing and the dialog stays open. The offer goes to
     * OfferActivity both as its id and as JSON, and the preferential flag is false.
     */
    private fun navigateToOfferScreen(){
        if (offer != null) {
            startActivity(Intent(requireContext(), OfferActivity::class.java).apply {
                putExtra("argument_offer_id", offer?.id)
                putExtra("argument_offer", Gson().toJson(offer))
                putExtra("argument_offer_preferential", false)
            })

            // Dismissing here leads onDismiss to call onClosed, after the activity has been
            // started.
            dismissAllowingStateLoss()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hiding and showing, since hidden is not checked.
        listener?.onClosed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal passes here, from either button or from the dialog itself, so the
        // listener hears onClosed once for each.
        listener?.onClosed()
    }

    companion object {
        const val ARGUMENT_OFFER = "argument_offer"

        fun newInstance(
            offer: Offer?,
            listener: OnCloseFragmentListener? = null
        ): OfferPreferentialPresentationFragment =
            OfferPreferentialPresentationFragment().apply {
                // A null offer stores a null string under ARGUMENT_OFFER. The subtitle then stays
                // unset and the invite button has no effect.
                arguments = bundleOf(ARGUMENT_OFFER to offer?.let { Gson().toJson(it) })
                this.listener = listener
            }
    }
}
