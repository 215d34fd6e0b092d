/*
 * Shows the tasker profile page as a dialog hosting a WebView. On view creation it wires the
 * toolbar, starts collecting view model states and dispatches Init. A SetupWebView state supplies
 * the URL, which is loaded with a JavaScript bridge attached. Through that bridge the page can
 * call shareProfile to open the system share sheet with plain text.
 */
package com.ixlalin.tasker.ui.profile.page

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentTaskerProfilePageBinding
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.gone

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskerProfilePageFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog uses DialogAnimation as its theme instead of the default dialog theme.
        return Dialog(requireContext(), R.style.DialogAnimation)
    }
    val viewModel: TaskerProfilePageViewModel by viewModel()
    lateinit var binding: FragmentTaskerProfilePageBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater rather than the passed inflater, and not
        // attached to the container.
        binding = FragmentTaskerProfilePageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
        setupObserver()
        // Init is dispatched after the collector has been launched, so the SetupWebView reply has
        // a collector.
        viewModel.dispatchViewAction(ViewAction.Init)
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it) {
                    is ViewState.SetupWebView -> handleSetupWebView(it.url)
                }
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    internal fun handleSetupWebView(url: String) {
        // The bridge is added before loadUrl so that the page's scripts find it under the name
        // ProfilePageInterface.
        binding.webview.addJavascriptInterface(ProfilePageInterface(), "ProfilePageInterface")
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The progress view stays visible until a page finishes loading, and it is hidden
                // on every onPageFinished call.
                binding.progress.gone()
            }
        }
        binding.webview.loadUrl(url, requireActivity() as BaseActivity)
    }

    private fun setupListener() {
        binding.toolbar.setOnClickListener {
            // Allowing state loss lets the dismissal go through even after the host state has been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    inner class ProfilePageInterface() {
        @JavascriptInterface
        fun shareProfile(text: String) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, null))
        }
    }

    companion object {
        fun newInstance(): TaskerProfilePageFragment {
            return TaskerProfilePageFragment()
        }
    }
}
