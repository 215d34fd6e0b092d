/*
 * Opens one job offer. onCreate reads the offer id and the preferential-flow flag from the intent,
 * then takes the offer from the intent's JSON or the local store. If neither has it, the screen
 * waits for the api.all() request and picks the offer with a matching id. Whether that request
 * succeeds or fails, setupToolbar and then startFragment run in that order, because startFragment
 * may override the toolbar colour and title that setupToolbar sets. startFragment picks a
 * preferential dialog or fragment, a multiple-offer fragment for packs, or a plain OfferFragment.
 * onClosed, from OnCloseFragmentListener, finishes the activity.
 */
package com.ixlalin.tasker.ui.job_offer.offer

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.OfferDecorator
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.util.extension.offer.isPreferential
import com.ixlalin.tasker.util.extension.offer.isPreferentialConfirmation
import com.ixlalin.tasker.util.extension.offer.isPreferentialMatch
import com.ixlalin.tasker.data.remote.OfferApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.data.remote.serializers.OptionalSerializer
import com.ixlalin.tasker.databinding.OfferActivityBinding
import com.ixlalin.tasker.network.ApiManager
import com.ixlalin.tasker.network.CallbackApi
import com.ixlalin.tasker.network.RetrofitError
import com.ixlalin.tasker.system.push.IntentBuilder
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.OnCloseFragmentListener
import com.ixlalin.tasker.ui.job_offer.offer.multipleoffer.MultipleOfferFragment
import com.ixlalin.tasker.ui.job_offer.offer.preferential.OfferPreferentialFragment
import com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation.OfferPreferentialPresentationFragment
import com.ixlalin.tasker.util.activity.ActivityUtils
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.visible
import retrofit2.Response

class OfferActivity : BaseAppCompatActivity(), OnCloseFragmentListener {
    lateinit var binding: OfferActivityBinding
    /**
     * Set in onCreate before any other use; the network callback matches fetched offers against
     * it.
     */
    lateinit var offerId: String
    private var offer: Offer? = null
    /**
     * Defaults to true when the intent omits the extra; it is read only for preferential offers,
     * where it chooses the presentation dialog over the in-layout fragment.
     */
    private var isPreferentialFlow = true

    fun getOffer() = offer
    fun setOffer(offer: Offer?) {
        this.offer = offer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OfferActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        offerId = intent.getStringExtra("argument_offer_id") ?: ""
        isPreferentialFlow = intent.getBooleanExtra("argument_offer_preferential", true)
        // An offer JSON in the intent wins over the stored offer; see getOffer(String).
        offer = getOffer(offerId)

        // With no offer yet, the toolbar and fragment are set up only after the request returns.
        if (offer == null) {
            val api = IxlalinApi(OfferApi::class.java).create() as OfferApi
            ApiManager().startRequest(api.all(), callback())
        } else {
            setupToolbar()
            startFragment()
        }
    }

    /**
     * Success and failure both end in setupToolbar then startFragment, so the screen opens even
     * when offer stays null; showFailedMessage does nothing.
     */
    fun callback() = object : CallbackApi<List<Offer>>() {
        override fun showFailedMessage(resId: Int, codeStatus: String) {
        }

        override fun success(result: List<Offer>?, response: Response<*>) {
            // Takes the first offer whose id, with null read as empty, equals offerId; offer stays
            // null when the result is null or nothing matches.
            setOffer(result?.firstOrNull { it.id ?: "" == offerId })
            OptionalSerializer.parse(getOffer()?.job)
            // Copies the job's date onto the offer's jobDate; nothing happens when offer is null.
            getOffer()?.jobDate = getOffer()?.job?.date
            setupToolbar()
            startFragment()
        }

        override fun failure(error: RetrofitError) {
            setupToolbar()
            startFragment()
        }
    }

    // The offer passed in the intent takes precedence over the stored one
    private fun getOffer(offerId: String): Offer? {
        // Only the extra's presence is checked, so when it is present the store is never
        // consulted.
        return if (intent.hasExtra("argument_offer")) {
            val bundle = intent.getStringExtra("argument_offer")
            Gson().fromJson(bundle, Offer::class.java)
        } else {
            OfferDao.find(offerId)
        }
    }

    /**
     * Sets a fixed title and up navigation; only offers whose job service is "express_cleaning"
     * get the decorator's background colour, and others keep the default.
     */
    private fun setupToolbar() {
        val decorator = OfferDecorator(offer)
        setSupportActionBar(binding.offerToolbar)
        supportActionBar?.apply {
            title = resources.getString(R.string.activity_offer)
            setDisplayOptions(ActionBar.DISPLAY_USE_LOGO or ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_SHOW_TITLE)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val service = offer?.job?.service
        if (service == "express_cleaning") {
            setupToolbarBackgroundColor(decorator.backgroundColor())
        }
    }

    private fun startFragment() {
        // Skips adding when contentFrame already holds a fragment, so a second one is not stacked
        // on top.
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) {
            val decorator = OfferDecorator(offer)
            // The three preferential checks come first, so a preferential offer never reaches the
            // pack branch; they run even when offer is null.
            if (offer.isPreferentialMatch() || offer.isPreferential() || offer.isPreferentialConfirmation()) {
                // Overrides any colour that setupToolbar applied.
                setupToolbarBackgroundColor(R.color.cleaning)
                if (isPreferentialFlow) {
                    // The presentation is shown as a dialog, so the toolbar is hidden while it is
                    // up.
                    binding.offerToolbar.gone()
                    val fragment = OfferPreferentialPresentationFragment.newInstance(offer, this)
                    fragment.show(supportFragmentManager, "OfferPreferentialPresentationFragment")
                } else {
                    binding.offerToolbar.visible()
                    supportActionBar?.title = resources.getString(R.string.offer_preferential_title)
                    // Built from offerId alone, not from the loaded offer.
                    val fragment = OfferPreferentialFragment.newInstance(offerId, this)
                    ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.contentFrame)
                }
            } else if (decorator.isPack()) {
                val fragment = MultipleOfferFragment()
                // The presenter is attached directly, with the fragment as its view and the
                // already loaded offer.
                fragment.presenter = OfferPresenter(offerId, fragment, offer)
                ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.contentFrame)
            } else {
                val bundle = Bundle()
                // Passes the offer back as JSON under the same "argument_offer" key this activity
                // reads, plus the id and the notification id, which is 0 when absent.
                bundle.putString("argument_offer", Gson().toJson(offer))
                bundle.putString("argument_offer_id", offerId)
                val intExtra = intent.getIntExtra(IntentBuilder.NOTIFICATION_ID_PARAM, 0)
                bundle.putInt(IntentBuilder.NOTIFICATION_ID_PARAM, intExtra)
                val fragment = OfferFragment()
                fragment.arguments = bundle
                ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.contentFrame)
            }
        }
    }

    /**
     * The up arrow behaves exactly like a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onClosed() {
        finish()
    }

    private fun setupToolbarBackgroundColor(colorRes: Int) {
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, colorRes)))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Calling finish after super closes the activity even when the back press only popped
        // fragment state.
        finish()
    }

}
