/*
 * Shows a dialog that cannot be cancelled and that renders an HTML legal document. Its accept
 * button follows a checkbox, and accepting saves the accepted version to Firestore. Kind and body
 * are set through newInstance before the dialog is shown, and they are written to the
 * instance-state bundle so a recreated fragment can read them back. onCreateDialog inflates the
 * binding and wires it up through setupTextInDialog, or dismisses at once if either value is
 * missing. Each confirm method saves a Tasker holding both versions, updates Session only if the
 * save succeeds, and then dismisses.
 */
package com.ixlalin.tasker.ui.terms

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.firestore.FirestoreClient
import com.ixlalin.tasker.data.firestore.Tasker
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.databinding.FragmentDialogTermsBinding
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import org.koin.android.ext.android.inject

class TermsDialogFragment : BaseDialogFragment() {

    private val firestoreClient: FirestoreClient by inject()

    private var kind: String? = null

    fun getKind(): String? {
        return kind
    }

    fun setKind(kind: String?) {
        this.kind = kind
    }

    private var documentBody: String? = null

    fun getDocumentBody(): String? {
        return documentBody
    }

    fun setDocumentBody(documentBody: String?) {
        this.documentBody = documentBody
    }

    lateinit var binding: FragmentDialogTermsBinding

    /**
     * On API 24 and up, the two-argument Html.fromHtml with legacy mode is used, and older devices
     * fall back to the one-argument form. LinkMovementMethod makes the links in the document
     * tappable. Ticking or unticking the checkbox enables or disables the accept button.
     */
    private fun setupTextInDialog(kind: String, documentBody: String) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            binding.termsBody.setText(Html.fromHtml(documentBody, Html.FROM_HTML_MODE_LEGACY))
        } else {
            binding.termsBody.setText(Html.fromHtml(documentBody))
        }
        binding.termsBody.movementMethod = LinkMovementMethod.getInstance()
        binding.checkboxAccept.setOnCheckedChangeListener { _, isChecked ->
            binding.acceptTermsButton.isEnabled = isChecked
        }

        binding.acceptTermsButton.setOnClickListener {
            // Only the exact string "termsAndConditions" selects the terms path, and any other
            // kind confirms the privacy policy.
            if (kind == "termsAndConditions") {
                this.confirmTermsAndConditions()
            } else {
                this.confirmPrivacyPolicy()
            }
        }
    }

    private fun confirmPrivacyPolicy() {
        val tasker = Session.currentTasker()
        if (tasker != null && tasker.id != null) {
            // Only the privacy-policy version is taken from remote config here, and the terms
            // version is copied from the session. That way, accepting one document leaves the
            // other document's stored version unchanged.
            val updatedTasker = Tasker(
                Session.currentTasker()?.id,
                RemoteConfigHelper.currentPrivacyPolicy,
                Session.currentTermsAndConditionsVersion
            )
            val completeTask = firestoreClient.saveTasker(updatedTasker, tasker.id!!)
            completeTask.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Session.currentPrivacyPolicyVersion = RemoteConfigHelper.currentPrivacyPolicy
                }
                // The dialog is dismissed whether the save succeeded or failed, and the session
                // version is updated only on success. The state-loss variant is used because this
                // callback can arrive after the fragment's state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun confirmTermsAndConditions() {
        val tasker = Session.currentTasker()
        if (tasker != null && tasker.id != null) {
            // This mirrors confirmPrivacyPolicy with the roles swapped: the privacy version is
            // kept from the session and the terms version comes from remote config.
            val updatedTasker = Tasker(
                Session.currentTasker()?.id,
                Session.currentPrivacyPolicyVersion,
                RemoteConfigHelper.currentTermsAndConditionsVersion
            )
            val completeTask = firestoreClient.saveTasker(updatedTasker, tasker.id!!)
            completeTask.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Session.currentTermsAndConditionsVersion = RemoteConfigHelper.currentTermsAndConditionsVersion
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_KIND, kind)
        outState.putString(KEY_DOCUMENT_BODY, documentBody)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Values set through newInstance take priority. The bundle only fills them after the
        // system recreates the fragment with empty fields.
        if (this.kind == null) this.kind = savedInstanceState?.getString(KEY_KIND)
        if (this.documentBody == null) this.documentBody = savedInstanceState?.getString(KEY_DOCUMENT_BODY)
        val builder = AlertDialog.Builder(context, R.style.ThemeOverlay_AppCompat_Dialog_Alert)

        builder.setCancelable(false)

        binding = FragmentDialogTermsBinding.inflate(layoutInflater)

        if (this.kind != null && this.documentBody != null) {
            this.setupTextInDialog(this.kind!!, this.documentBody!!)
        } else {
            // If the kind or the body is missing, the dialog dismisses itself, although the view
            // is still attached and the dialog is still built below.
            this.dismissAllowingStateLoss()
        }
        builder.setView(binding.root)

        return builder.create()
    }

    companion object {

        private const val KEY_KIND = "kind"
        private const val KEY_DOCUMENT_BODY = "documentBody"

        /**
         * Both arguments may be null. If either is null, the dialog dismisses as soon as it is
         * created.
         */
        fun newInstance(kind: String?, documentBody: String?): TermsDialogFragment {
            val termsFragment = TermsDialogFragment()
            termsFragment.setKind(kind)
            termsFragment.setDocumentBody(documentBody)
            return termsFragment
        }
    }
}
