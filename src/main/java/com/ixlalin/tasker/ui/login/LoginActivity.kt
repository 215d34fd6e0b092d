package com.ixlalin.tasker.ui.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import br.com.caelum.stella.validation.CPFValidator
import com.github.leonardoxh.masks.InputMask
import com.google.android.material.snackbar.Snackbar
import com.ixlalin.tasker.R
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.system.push.IntentBuilder
import com.ixlalin.tasker.ui.home.HomeActivity
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.ui.widget.ArrowButton
import com.ixlalin.tasker.ui.widget.Button
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity
import com.ixlalin.tasker.util.helper.DeviceHelper
import com.ixlalin.tasker.util.helper.DialogHelper
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import com.ixlalin.tasker.util.helper.tracking.TrackingHelper
import org.apache.commons.lang3.StringUtils

/**
 * A login screen that offers login via cpf/password.
 */
class LoginActivity : BaseAppCompatActivity(), LoginContract.View {

    private var passwordVisible = false
    val cpfView: EditText by lazy { findViewById(R.id.cpf) as EditText }
    val passwordView: EditText by lazy {findViewById(R.id.password) as EditText}
    val seePasswordView: LinearLayout by lazy {findViewById(R.id.see_password) as LinearLayout}
    val signInButton: Button by lazy { findViewById(R.id.sign_in_button) as Button }
    val forgortPasswordView: TextView by lazy {findViewById(R.id.forgot_password) as TextView}
    val hireTextView: ArrowButton by lazy { findViewById(R.id.hire_cleaning) as ArrowButton }
    val signUpTextView: ArrowButton by lazy { findViewById(R.id.sign_up) as ArrowButton }
    val logo: View by lazy { findViewById(R.id.pfz_logo_login) }

    override var presenter: LoginContract.Presenter? = LoginPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // A saved tasker restores its token first. A pending "url" extra then takes priority over
        // opening home, and this screen finishes either way.
        if (Session.hasTasker()) {
            Session.insertTokenFromCurrentTasker()
            if (!checkIntent()) {
                loggedIn()
            } else {
                finish()
            }
        } else {
            // The presenter is subscribed only in this branch. onDestroy unsubscribes in every
            // branch.
            presenter?.subscribe()
            // A token with no tasker logs in with no form input. setup() is not called here, so no
            // view listeners are attached on this path.
            if (Session.hasToken()) {
                presenter?.performLogin()
            } else {
                setup()
            }
        }
    }

    override fun setup() {
        bindView()
        setCPFMask()
        styleActivity()
        setupClicks()
    }

    fun checkIntent(): Boolean {
        if (intent.hasExtra("url")) {
            val url = intent.getStringExtra("url")
            // The extra is removed because a recreated activity receives the same intent and would
            // otherwise open the url again.
            intent.removeExtra("url")

            startActivity(IntentBuilder(this, url, 1).build())
            return true
        }

        return false
    }

    override fun activity(): BaseAppCompatActivity {
        return this
    }

    private fun setupClicks() {
        hireTextView.setOnClickListener {
           WebPageActivity.openWithUrl(this, TaskerApp.appEnvironment.hireURL)
        }

        signUpTextView.setOnClickListener {
            try {
                // ActivityNotFoundException is thrown when no installed app handles ACTION_VIEW
                // for this link. It is reported in a snackbar rather than crashing.
                val signupUrl = RemoteConfigHelper.signupTaskerLink
                val taskerRegisterWebPage = Intent(Intent.ACTION_VIEW, Uri.parse(signupUrl))
                TrackingHelper.openedWebPage(this, signupUrl)
                startActivity(taskerRegisterWebPage)
            } catch (e: ActivityNotFoundException) {
                Snackbar.make(findViewById(R.id.login_form),
                        R.string.login_sign_up_browser_error,
                        Snackbar.LENGTH_LONG).show()
            }
        }

        forgortPasswordView.setOnClickListener {
            ForgetPasswordActivity.open(this)
        }

        seePasswordView.setOnClickListener {
            changePasswordVisibility()
        }
    }

    private fun changePasswordVisibility() {
        // When visible, this switches back to dots. HideReturnsTransformationMethod shows the
        // plain text.
        passwordView.transformationMethod = if (passwordVisible)
            PasswordTransformationMethod.getInstance()
        else
            HideReturnsTransformationMethod.getInstance()

        passwordVisible = !passwordVisible
        // Changing the transformation method moves the cursor to the start, so it is put back at
        // the end.
        passwordView.setSelection(passwordView.text.length)
    }



    /**
     * Bind the listeners of the views
     */
    private fun bindView()
    {
        signInButton.setOnClickListener { attemptLogin() }
        passwordView.setOnEditorActionListener { textView, id, keyEvent -> onPasswordEditorAction(textView, id, keyEvent) }
        logo.setOnClickListener { onClickLogo() }
    }

    /**
     * Sets the mask format, and apply in the CPF editText
     */
    private fun setCPFMask()
    {
        // Typing 12345678901 shows 123.456.789-01. The text read later keeps this punctuation.
        cpfView.addTextChangedListener(InputMask(cpfView, "###.###.###-##"))
    }

    /**
     * Restyle the activity
     */
    private fun styleActivity() {
        supportActionBar?.hide()
    }

    override fun onDestroy() {
        presenter?.unsubscribe()
        super.onDestroy()
    }

    /**
     * Listens to the editor actions and attempts the login on "Done"
     * @see bindView
     *
     * @param textView the view that fired the action
     * @param id the action id
     * @param keyEvent the key event
     * @return true if the action was handled
     */
    fun onPasswordEditorAction(textView: TextView, id: Int, keyEvent: KeyEvent?): Boolean {
        // IME_NULL is the action id sent for the Enter key.
        if (id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_DONE || id == resources.getInteger(R.integer.customImeActionId)) {
            attemptLogin()
            return true
        }
        return false
    }

    /**
     * This event listens the clicks in the app logo
     * @see bindView
     */
    public fun onClickLogo()
    {
        // The current password field text is passed to the presenter.
        presenter?.changeEnvironment(passwordView.text.toString())
    }

    /**
     * Attempts to sign in the account specified by the login form.
     * If there are form errors (invalid cpf, missing fields, etc.), the
     * errors are presented and no actual login attempt is made.
     */
    private fun attemptLogin() {
        // Errors from the previous attempt are cleared so only current problems are shown.
        clearErrors()

        val helper = DeviceHelper()
        helper.hideKeyboard(cpfView)

        // Store values at the time of the login attempt.
        val cpfStr = cpfView.text.toString()
        val passwordStr = passwordView.text.toString()
        var cancel = false

        // Check that a password was entered.
        if (StringUtils.isBlank(passwordStr)) {
            passwordView.error = getString(R.string.fill_in_your_password)
            passwordView.requestFocus()
            cancel = true
        }

        // Check for a valid cpf.
        if(StringUtils.isBlank(cpfStr) || !validCPF(cpfStr)) {
            cpfView.error = getString(R.string.invalid_cpf)
            cpfView.requestFocus()
            cancel = true
        }

        // No presenter call is made while any field error is set.
        if (cancel) {
            return
        }

        presenter?.performLogin(cpfStr, passwordStr, applicationContext)
    }

    /**
     * Check if the CPF it's valid, using invalidMessagesFor method of the CPFValidator,
     * if it returns no messages it means that the CPF is a valid one other wise is invalid
     * @param cpf
     * @return Boolean
     */
    private fun validCPF(cpf: String): Boolean {
        // CPFValidator(true) expects the formatted form, which matches the masked text. An empty
        // message list means the CPF is valid.
        return CPFValidator(true).invalidMessagesFor(cpf).isEmpty()
    }

    override fun showFailed(message: String) {
        DialogHelper().showInfo(this, message)
    }

    override fun loggedIn() {
        startMainActivity()
    }

    /**
     * Start the main activity
     */
    private fun startMainActivity()
    {
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing keeps the login screen off the back stack behind home.
        finish()
    }

    override fun showNetworkErrorDialog() {
        DialogHelper().showNetworkAlertError(this)
    }

    override fun showCustomErrorDialog(resId: Int, code: Int) {
        // resId must be a format string taking the integer code. Dismissing the dialog clears the
        // field errors.
        DialogHelper().showInfo(this, getString(resId, code), DialogInterface.OnClickListener { _, _ -> clearErrors() })
    }

    override fun showCPFError(resId: Int) {
        cpfView.error = getString(resId)
        cpfView.requestFocus()
    }

    override fun showPasswordError(resId: Int) {
        passwordView.error = getString(resId)
        passwordView.requestFocus()
    }

    override fun clearErrors() {
        cpfView.error = null
        passwordView.error = null
    }

    override fun isActive(): Boolean {
        return true
    }
}
