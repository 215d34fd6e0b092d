/*
 * A WebView that sets its settings and a WebChromeClient at construction. It adds app headers to
 * page loads, plus a rack.session cookie when Session.hasTasker() is true. Both loadUrl variants
 * collect headers through getHeaders, which writes into the headers map held by the view.
 * onBackPressed, executeJS and onReceiveValue forward to webChromeClient.
 */
package com.ixlalin.tasker.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.network.webview.WebChromeClient
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.helper.DeviceHelper

class WebView : android.webkit.WebView {

    /**
     * Property initializers run before the init block, so both fields already exist when setup
     * uses them.
     */
    internal var headers = hashMapOf<String, String>()
    internal var webChromeClient = WebChromeClient()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The init block runs after the super call of whichever secondary constructor is used, so
     * every path gets the same setup.
     */
    init {
        setup()
    }

    protected fun setup() {
        webChromeClient.also { it.setup(this) }
        settings.also {
            it.cacheMode = WebSettings.LOAD_NO_CACHE
            it.javaScriptEnabled = true
            it.setSupportZoom(false)
            it.allowFileAccess = true
            it.allowContentAccess = true
        }
    }

    private fun setSessionToken(url: String) {
        if (Session.hasTasker()) {
            CookieManager.getInstance().also {
                it.setAcceptCookie(true)
                it.setCookie(url, "rack.session=${Session.sessionToken()}")
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        headers["X-App-Version"] = "2.66.1"
        headers["X-Device-Uuid"] = DeviceHelper().uuid()
        if (Session.hasTasker()) headers["cookie"] = "rack.session=${Session.sessionToken()}"

        return headers
    }


    /**
     * The session is sent both as a CookieManager cookie and as a header. Calling super directly
     * bypasses the override below, so getHeaders runs once. The activity is handed to
     * webChromeClient only after the load starts.
     */
    fun loadUrl(url: String, activity: BaseActivity) {
        setSessionToken(url)
        super.loadUrl(url, getHeaders())
        webChromeClient.activity = activity
    }

    /**
     * The caller's map is changed in place. For any key getHeaders also sets, the caller's value
     * is replaced.
     */
    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        additionalHttpHeaders.putAll(getHeaders())
        super.loadUrl(url, additionalHttpHeaders)
    }

    fun onBackPressed() = webChromeClient.onBackPressed()

    fun executeJS(
        jsCommand: String,
        listener: WebChromeClient.JSListener? = null
    ) = webChromeClient.executeJS(jsCommand, listener)

    fun onReceiveValue(array: Array<Uri>) = webChromeClient.filePathCallback.onReceiveValue(array)
}
