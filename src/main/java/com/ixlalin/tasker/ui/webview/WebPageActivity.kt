package com.ixlalin.tasker.ui.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.ui.widget.WebView
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.helper.tracking.TrackingHelper

class WebPageActivity : BaseActivity(
    R.layout.activity_webpage,
    R.string.ixlalin,
    R.id.toolbar
), SwipeRefreshLayout.OnRefreshListener {

    val webView: WebView by lazy {
        findViewById<WebView>(R.id.webview)!!
    }

    val swipeRefreshLayout: SwipeRefreshLayout by lazy {
        findViewById<SwipeRefreshLayout>(R.id.swipeView)!!
    }

    internal var webViewClient: WebViewClient = object : WebViewClient() {

        override fun onPageStarted(view: android.webkit.WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // A swipe refresh already shows its own spinner, so the full-screen progress and the
            // hidden WebView are only used for loads that did not start with a swipe.
            if (!swipeRefreshLayout.isRefreshing) {
                showProgress()
                webView.visibility = View.GONE
            }
            // Swiping is disabled while a page loads, so a second refresh cannot start until
            // onPageFinished turns it back on.
            swipeRefreshLayout.isEnabled = false
            titleResId?.let {
                setActionBarTitle(resources.getString(it))
            }
        }

        override fun onPageFinished(view: android.webkit.WebView, url: String) {
            super.onPageFinished(view, url)
            dismissProgress()
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.isEnabled = true
            webView.visibility = View.VISIBLE
            // An empty or missing page title leaves the title that onPageStarted set from
            // titleResId.
            if (!TextUtils.isEmpty(view.title)) {
                setActionBarTitle(view.title ?: "")
            }
        }

        private fun shouldFinish(url: String): Boolean {
            return url.contains("http://exit")
        }

        private fun shouldShareWithWhatsapp(url: String): Boolean {
            return url.contains("https://api.whatsapp.com/send/")
        }

        private fun shouldShareWithEmail(url: String): Boolean {
            return url.startsWith("mailto:", ignoreCase = true)
        }

        override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, url: String): Boolean {
            if (shouldShareWithWhatsapp(url)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
                return true
            }

            if (shouldShareWithEmail(url)) {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app can handle the mail link; stay on the current page.
                }
                return true
            }

            if (shouldFinish(url)) {
                Session.unmarkFirstRun()
                finish()
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra defaults to true, so callers that do not pass it get a closable page.
        if (!intent.getBooleanExtra(CAN_CLOSE, true)) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        // The close icon is tinted white, using setTint on API 23 and up and an SRC_IN color
        // filter on older versions.
        val upArrow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getDrawable(R.drawable.ic_close)?.apply {
                setTint(getColor(R.color.white))
            }
        } else {
            @Suppress("DEPRECATION")
            ContextCompat.getDrawable(this, R.drawable.ic_close)?.apply {
                setColorFilter(
                    ContextCompat.getColor(this@WebPageActivity, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        swipeRefreshLayout.setOnRefreshListener(this)
        swipeRefreshLayout.setColorSchemeResources(R.color.ixlalin_green)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The client is attached before the first load, so the first page already triggers the
        // progress and title handling.
        webView.webViewClient = webViewClient

        val url = intent.getStringExtra(URL_PARAM)
        // A missing or empty URL extra loads the fallback page instead.
        loadUrl(if (!url.isNullOrEmpty()) url else "https://www.webpage.example/404" // 404 Fallback URL.
        )
    }

    fun loadUrl(url: String) {
        //Url to be opened
        webView.loadUrl(url, this@WebPageActivity)
        // Every URL loaded through this method is tracked. Swipe refreshes call reload directly
        // and are not tracked.
        TrackingHelper.openedWebPage(this@WebPageActivity, url)
    }

    override fun onRefresh() {
        webView.reload()
    }

    override fun onBackPressed() {
        // When closing is allowed, back closes the activity instead of going back through the
        // WebView's history.
        if (!intent.getBooleanExtra(CAN_CLOSE, true)) return

        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intentResult: Intent?) {
        super.onActivityResult(requestCode, resultCode, intentResult)
        // If a result for code 1010 has no data Uri, the image at photoPath is inserted into
        // MediaStore and its content Uri is used. If that insert returns null, an empty array is
        // delivered.
        if (requestCode == 1010 && resultCode == RESULT_OK) {
            var results = intentResult?.data
            // If there is not data, then we may have taken a photo
            if (intentResult == null || results == null) {
                results = MediaStore.Images.Media.insertImage(contentResolver, photoPath, "image", null)?.let { Uri.parse(it) }
            }
            onReceiveValue(results?.let { arrayOf(it) } ?: emptyArray())
        } else {
            // Any other request code, or a cancelled result, still gets an answer in the form of
            // an empty array.
            onReceiveValue(emptyArray())
        }
    }

    fun onReceiveValue(array: Array<Uri>) {
        webView.onReceiveValue(array)
    }

    companion object {
        /**
         * This path is read in onActivityResult when a result has no data Uri. It must be assigned
         * before that happens, or accessing the lateinit property throws.
         */
        lateinit var photoPath: String
        val URL_PARAM: String = "url_param"
        val CAN_CLOSE: String = "can_close"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
         * the application context.
         */
        fun openWithUrl(context: Context, url: String, canClose: Boolean = true) {
            val intent = Intent(context, WebPageActivity::class.java)
            intent.putExtra(URL_PARAM, url)
            intent.putExtra(CAN_CLOSE, canClose)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }


    }
}
