/*
 * Runs the forgot-password screen: the user types a CPF, the field masks it while typing, and the
 * value is checked locally before anything is sent. Only a non-blank CPF that passes the validator
 * goes to the presenter, which runs the request. The presenter then calls back into this view to
 * show a network or server error, show a message, or clear the field error.
 */
package com.ixlalin.tasker.ui.login

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import br.com.caelum.stella.validation.CPFValidator
import com.github.leonardoxh.masks.InputMask
import com.ixlalin.tasker.R
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity
import com.ixlalin.tasker.util.helper.DeviceHelper
import com.ixlalin.tasker.util.helper.DialogHelper
import org.apache.commons.lang3.StringUtils

class ForgetPasswordActivity : BaseActivity(R.layout.activity_forget_password,
        R.string.activity_forgot_password, R.id.toolbar), ForgetPasswordContract.View {

    /**
     * Both views are looked up on first use; bindView runs after super.onCreate, so the lookup
     * happens only then.
     */
    val sendButton by lazy { findViewById<Button>(R.id.send_button) }
    val cpfView by lazy { findViewById<EditText>(R.id.cpf) }
    /**
     * Created at construction with this view, so the presenter can call back into it for the whole
     * life of the screen.
     */
    override var presenter: ForgetPasswordContract.Presenter? = ForgetPasswordPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView()
    }

    fun bindView() {
        sendButton.setOnClickListener { this.attemptForgetPassword() }
        // The mask adds the dots and the dash as digits are typed, so the text read later holds
        // the punctuation; for example, 12345678901 shows as 123.456.789-01.
        cpfView.addTextChangedListener(InputMask(cpfView, "###.###.###-##"))
    }

    fun attemptForgetPassword() {
        DeviceHelper().hideKeyboard(cpfView)

        val cpf = cpfView.text.toString()

        // A blank or failing CPF sends nothing: the field gets an error and takes focus.
        if (StringUtils.isNotBlank(cpf) && validCPF(cpf)) {
            presenter?.performForgetPassword(cpf)
        } else {
            cpfView.error = getString(R.string.invalid_cpf)
            cpfView.requestFocus()
        }
    }

    override fun clearError() {
        cpfView.error = null
    }

    private fun validCPF(cpf: String): Boolean {
        val cpfCnpjValido = CPFValidator(true)
        // The CPF counts as valid only when the validator returns no invalid messages.
        return cpfCnpjValido.invalidMessagesFor(cpf).size == 0
    }

    override fun showNetworkErrorDialog() {
        DialogHelper().showNetworkAlertError(this)
    }

    override fun showCustomErrorDialog(resId: Int, code: Int) {
        // The resource string is formatted with the code, and dismissing the dialog clears the
        // field error.
        DialogHelper().showInfo(this, getString(resId, code), DialogInterface.OnClickListener { _, _ -> clearError() })
    }

    override fun showCPFError(resId: Int) {
        cpfView.error = getString(resId)
        cpfView.requestFocus()
    }

    override fun showFailed(message: String) {
        DialogHelper().showInfo(this, message)
    }

    override fun activity(): BaseAppCompatActivity {
        return this
    }

    /**
     * This always returns true, so the presenter's isActive checks always let its view calls
     * through.
     */
    override fun isActive(): Boolean {
        return true
    }

    companion object {

        /**
         * Starts this screen from any context.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, ForgetPasswordActivity::class.java))
        }
    }
}
