/*
 * Connects a WebView to its hosting activity in two ways: it answers page file inputs with a
 * chooser that offers a gallery picker and every installed camera app, and it runs a
 * back-navigation handshake with the page's JavaScript. `setup` must run first, because it assigns
 * `webView`, installs this client and exposes the "Android" bridge. `activity` must also be
 * assigned before any file input is used. On back, `onBackPressed` runs `JS_BACK_COMMAND` and the
 * page answers through `WVJavascriptInterface.back`. Either that answer or the script's completion
 * callback then runs `finishBackOnce`, and the `backFinished` flag lets only the first of them
 * navigate.
 */
package com.ixlalin.tasker.network.webview

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.core.content.FileProvider
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.helper.PermissionsHelper
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WebChromeClient: android.webkit.WebChromeClient() {
    companion object {
        /**
         * Request code for the chooser launched by `choose`; the activity's result handling has to
         * compare against this same value.
         */
        const val PHOTO_RESULT_CODE: Int = 1010
    }

    lateinit var webView: WebView
    lateinit var activity: BaseActivity
    /**
     * Kept so the picked or captured image URIs can be delivered later; reading it before any file
     * chooser was shown throws, since it is lateinit.
     */
    lateinit var filePathCallback: ValueCallback<Array<Uri>>

    /**
     * Set by `back` to a jQuery `trigger` script carrying the page URL, route and data.
     */
    internal var pendingAction: String? = null
    internal var jsListener: JSListener? = null
    /**
     * True while no back handshake is pending; `executeJS` clears it and `finishBackOnce` sets it
     * again, so `finishBack` runs at most once per handshake.
     */
    private var backFinished = true

    /**
     * Requires jQuery on the page: it sends the body's `action` and `controller` data plus the
     * `.js-webview-data` data attributes, as JSON, to the bridge method `back`.
     */
    val JS_BACK_COMMAND = "Android.back($('body').data('action'),$('body').data('controller'),JSON.stringify($('.js-webview-data').data()))"

    override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?): Boolean
    {
        // Returning false tells the WebView that no chooser is shown.
        if (filePathCallback == null) {
            return false
        }

        this.filePathCallback = filePathCallback;

        val permissionsHelper = PermissionsHelper()

        // Without storage permission it only requests it and returns false, so the user must
        // trigger the file input again once permission is granted.
        if (!permissionsHelper.wasGrantedStoragePermission(activity)) {
            permissionsHelper.checkStoragePermission(activity)
            return false
        }

        choose()
        return true
    }

    fun choose() {
        activity.startActivityForResult(chooserIntent(), WebChromeClient.PHOTO_RESULT_CODE)
    }

    /**
     * Makes a timestamp-prefixed temp .jpg in the app's external Pictures directory and records
     * its path in `WebPageActivity.photoPath`, so the result handler can find the captured photo;
     * `!!` throws if that directory is unavailable.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

        return File.createTempFile(imageFileName, ".jpg", storageDir).apply {
            WebPageActivity.photoPath = absolutePath
        }
    }

    fun chooserIntent(): Intent {
        val list = emptyList<Intent>().toMutableList()

        val imagePath = createImageFile()
        // The authority must match a FileProvider declared for the app, or this call throws.
        val uri = FileProvider.getUriForFile(activity, "com.ixlalin.tasker.fileprovider", imagePath)

        // One explicit intent per camera activity, all writing to the same file URI.
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val listCam = activity.packageManager.queryIntentActivities(captureIntent, 0)
        for (res in listCam) {
            val packageName = res.activityInfo.packageName
            val intent = Intent(captureIntent).apply {
                component = ComponentName(packageName, res.activityInfo.name)
                `package` = packageName
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
            }
            list.add(intent)
        }

        // The gallery picker is the chooser's main target, and the camera intents are added as
        // extra initial options.
        val i = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }

        val chooserIntent = Intent.createChooser(i, "Selecione").apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, list.toTypedArray())
        }

        return chooserIntent
    }

    interface JSListener {
        fun onFailure(cm: ConsoleMessage)
    }

    /**
     * Holds the client only weakly, so the JavaScript bridge object does not keep it alive.
     */
    class WVJavascriptInterface(webChromeClientWeakReference: WebChromeClient) {
        internal var webChromeClientWeakReference: WeakReference<WebChromeClient>

        init {
            this.webChromeClientWeakReference = WeakReference(webChromeClientWeakReference)
        }

        /**
         * The WebView calls this on a background thread; `back` then moves the work to the UI
         * thread with `post`.
         */
        @JavascriptInterface
        fun back(action: String, controller: String, data: String) {
            this.webChromeClientWeakReference.get()?.back(action, controller, data)
        }
    }

    fun setup(webView: WebView) {
        this.webView = webView
        this.webView.webChromeClient = this
        this.webView.addJavascriptInterface(WebChromeClient.WVJavascriptInterface(this), "Android")
    }

    /**
     * With history, it asks the page first through the handshake; without history, it closes the
     * activity at once.
     */
    fun onBackPressed() {
        webView.stopLoading()

        if (webView.canGoBack()) {
            executeJS(JS_BACK_COMMAND, object: WebChromeClient.JSListener {
                override fun onFailure(cm: ConsoleMessage) {
                    finishBack()
                }
            })

            return
        }

        finishActivity()
    }

    private fun finishBack() {
        if (!webView.canGoBack()) {
            finishActivity()
            return
        }

        webView.goBack()
    }

    private fun finishBackOnce() {
        if (backFinished) {
            return
        }
        backFinished = true
        finishBack()
    }

    fun finishActivity() {
        val context = webView.context
        if (context is WebPageActivity) {
            context.finish()
        }
    }

    /**
     * `evaluateJavascript`'s callback runs after the script returns, so if the page never calls
     * `Android.back`, navigation still happens here.
     */
    fun executeJS(jsCommand: String, listener: WebChromeClient.JSListener?) {
        this.jsListener = listener
        this.backFinished = false

        this.webView.evaluateJavascript("javascript:${jsCommand}", object: ValueCallback<String> {
            override fun onReceiveValue(s: String) {
                finishBackOnce()
            }
        })
    }

    fun back(action: String, controller: String, data: String) {
        webView.post {
            // For example, controller "task" and action "list" become the route argument
            // 'task-list'.
            pendingAction = String.format("$(window).trigger('back.webview', ['%s', '%s-%s', JSON.parse('%s')]);", webView.url, controller, action, data)
            finishBackOnce()
        }
    }
}
