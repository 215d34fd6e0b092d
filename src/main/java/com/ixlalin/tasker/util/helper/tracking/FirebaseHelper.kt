/*
 * Sends app tracking data to Firebase and moves job photos to and from Firebase Storage. init must
 * run first, because the lateinit analytics, Crashlytics and storage fields are read by the user,
 * upload and photo methods. setUser clears a fixed list of user properties and then fills them
 * from a Tasker. The event methods build a private Event bundle and pass it to log. The suspend
 * methods wrap Storage task callbacks in suspendCoroutine, so callers receive a value or a thrown
 * exception in place of listeners.
 */
package com.ixlalin.tasker.util.helper.tracking

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.storage.FirebaseStorage
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.FurniturePhotoUIModel
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.OrderItemUIModel
import com.ixlalin.tasker.util.helper.DeviceHelper
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object FirebaseHelper {
    private lateinit var analytics: FirebaseAnalytics
    private lateinit var crashlytics: FirebaseCrashlytics
    private lateinit var storage: FirebaseStorage

    /**
     * Fills the three lateinit fields; any later use of them before this call throws
     * UninitializedPropertyAccessException.
     */
    fun init(context: Context) {
        FirebaseApp.initializeApp(context)
        analytics = FirebaseAnalytics.getInstance(context)
        crashlytics = FirebaseCrashlytics.getInstance()
        storage = FirebaseStorage.getInstance()
    }

    /**
     * Clearing always runs before the null check, so a null tasker leaves every listed property
     * reset and nothing from an earlier user remains.
     */
    fun setUser(tasker: Tasker?) {
        val properties = listOf(
            "id",
            "name",
            "cpf",
            "chat_enabled",
            "city",
            "state",
            "gender",
            "pets_allowed",
            "city",
            "state"
        )

        clearUserFirebaseServices(properties)

        if (tasker == null) {
            return
        }

        setUserFirebaseAnalytics(tasker)
        setUserFirebaseCrashlytics(tasker)
    }

    /**
     * A null Analytics value removes the property. Crashlytics keys are overwritten with false
     * instead. Repeated names in the list are simply reset again.
     */
    private fun clearUserFirebaseServices(properties: List<String>) {
        properties.forEach {
            analytics.setUserProperty(it, null)
            crashlytics.setCustomKey(it, false)
        }
    }

    /**
     * Booleans go in as the strings "true" and "false". When address is null, city and state keep
     * the cleared state from clearUserFirebaseServices.
     */
    private fun setUserFirebaseAnalytics(tasker: Tasker) {
        analytics.setUserId(tasker.id ?: "")
        analytics.setUserProperty("id", tasker.id)
        analytics.setUserProperty("name", tasker.name)
        analytics.setUserProperty("cpf", tasker.cpf)
        analytics.setUserProperty("chat_enabled", tasker.chatEnabled.toString())
        analytics.setUserProperty("gender", tasker.gender)
        analytics.setUserProperty("pets_allowed", tasker.petsAllowed.toString())
        if (tasker.address != null) {
            analytics.setUserProperty("city", tasker.address?.city)
            analytics.setUserProperty("state", tasker.address?.state)
        }
    }

    /**
     * pets_allowed is not written here, so its Crashlytics key keeps the false set during
     * clearing. Null strings become empty strings.
     */
    private fun setUserFirebaseCrashlytics(tasker: Tasker) {
        crashlytics.setCustomKey("id", tasker.id ?: "")
        crashlytics.setCustomKey("name", tasker.name ?: "")
        crashlytics.setCustomKey("cpf", tasker.cpf ?: "")
        crashlytics.setCustomKey("chat_enabled", tasker.chatEnabled)
        crashlytics.setCustomKey("gender", tasker.gender ?: "")
        if (tasker.address != null) {
            crashlytics.setCustomKey("city", tasker.address?.city ?: "")
            crashlytics.setCustomKey("state", tasker.address?.state ?: "")
        }
        crashlytics.setUserId(tasker.id ?: "")
    }

    fun openedWebPage(context: Context, url: String) {
        val event = Event("opened_webpage").with("url", url)
        log(context, event)
    }

    /**
     * Each !! throws NullPointerException when the field is null. This includes a null offerDate,
     * because transformDate returns null for it. The overload of with is chosen by the static type
     * of payout.
     */
    fun offerAccept(context: Context, offer: Offer, tasker: Tasker) {
        val event = Event("offer_accept")
            .with("payout", offer.payout)
            .with("id", offer.id!!)
            .with("type", offer.type!!)
            .with("offer_date", transformDate(offer.offerDate)!!)
            .with("tasker_id", tasker.id!!)
        log(context, event)
    }

    fun offerReject(context: Context, offer: Offer, tasker: Tasker) {
        val event = Event("offer_reject")
            .with("payout", offer.payout)
            .with("id", offer.id!!)
            .with("type", offer.type!!)
            .with("offer_date", transformDate(offer.offerDate)!!)
            .with("tasker_id", tasker.id!!)
        log(context, event)
    }

    fun jobCancel(context: Context, job: Job, tasker: Tasker) {
        val event = Event("job_cancel")
            .with("payout", job.payout)
            .with("id", job.id!!)
            .with("service", job.service!!)
            .with("date", transformDate(job.date)!!)
            .with("tasker_id", tasker.id!!)
        log(context, event)
    }

    fun jobConfirm(context: Context, job: Job, tasker: Tasker) {
        jobEvent(
            "job_confirm",
            context,
            job,
            tasker
        )
    }

    fun jobReschedule(context: Context, job: Job, tasker: Tasker) {
        jobEvent(
            "job_reschedule",
            context,
            job,
            tasker
        )
    }

    fun notificationShowConfirmation(context: Context, job: Job, tasker: Tasker) {
        jobEvent("notification_show_confirmation", context, job, tasker)
    }

    fun notificationOpenConfirmation(context: Context, job: Job, tasker: Tasker) {
        jobEvent("notification_open_confirmation", context, job, tasker)
    }

    fun notificationConfirmJob(context: Context, job: Job, tasker: Tasker) {
        jobEvent("notification_confirm_job", context, job, tasker)
    }

    fun notificationCancellationJob(context: Context, job: Job, tasker: Tasker) {
        jobEvent("notification_cancellation_job", context, job, tasker)
    }

    /**
     * This is the shared builder for the confirm, reschedule and notification events. Its null
     * rules match jobCancel: a null id, service, date or tasker id throws before anything is
     * logged.
     */
    fun jobEvent(event: String, context: Context, job: Job, tasker: Tasker) {
        val jobEvent = Event(event)
            .with("payout", job.payout)
            .with("id", job.id!!)
            .with("service", job.service!!)
            .with("date", transformDate(job.date)!!)
            .with("tasker_id", tasker.id!!)
        log(context, jobEvent)
    }

    /**
     * A fresh FirebaseAnalytics instance is fetched from the context, so this path does not read
     * the analytics field.
     */
    private fun log(context: Context, event: Event) {
        val analitcs = FirebaseAnalytics.getInstance(context)

        analitcs.logEvent(event.eventName, event.bundle)
    }

    /**
     * Only month and year are kept, zero-padded. For example, a Calendar.MONTH of 2 with year 987
     * gives "03-0987".
     */
    fun transformDate(oldDate: Date?): String? {
        if (oldDate == null) {
            return null
        }
        val cal = Calendar.getInstance()
        cal.time = oldDate
        // Calendar.MONTH is zero-based
        return String.format("%02d-%04d", cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR))
    }

    /**
     * Resumes with true once the upload succeeds, rethrows the Storage failure, and resumes with
     * false without uploading when file is null. The compressed copy, not the given file, is what
     * is sent to the path under the storage root.
     */
    suspend fun uploadFile(file: File?, path: String) = suspendCoroutine<Boolean> { coroutine ->
        file?.let {
            // Get Compress Normal Image
            val compressedImageFile = Uri.fromFile(DeviceHelper.compressFile(file))

            val imageRef = storage.reference
            val photoRef = imageRef.child(path)
            val uploadTask = photoRef.putFile(compressedImageFile)
            uploadTask.addOnSuccessListener { taskSnapshot ->
                coroutine.resume(true)
            }.addOnFailureListener { throwable ->
                coroutine.resumeWithException(throwable)
            }
        } ?: coroutine.resume(false)
    }

    /**
     * listAll counts only the files directly under jobId/id; sub-folders appear as prefixes, not
     * items, so they are not counted.
     */
    suspend fun getPhotosCount(orderItem: OrderItemUIModel) = suspendCoroutine<Int> { coroutine ->
        val orderRef = storage.reference.child(orderItem.jobId + "/" + orderItem.id)
        orderRef.listAll().addOnSuccessListener {
            coroutine.resume(it.items.size)
        }.addOnFailureListener {
            coroutine.resumeWithException(it)
        }
    }

    /**
     * Downloads every file under jobId/id into temp files, and only the first download failure
     * resumes the coroutine, guarded by the resumed flag.
     */
    suspend fun getPhotos(orderItem: OrderItemUIModel) = suspendCoroutine<List<File>> { coroutine ->
        val orderRef = storage.reference.child(orderItem.jobId + "/" + orderItem.id)
        val list = ArrayList<File>()
        var resumed = false
        orderRef.listAll().addOnSuccessListener {
            // An empty listing resumes right away with the empty list; the loop below then runs
            // over no items.
            if (it.items.isEmpty()) {
                coroutine.resume(list)
            }
            val itemsCount = it.items.size
            it.items.forEach { item ->
                item.getBytes(Long.MAX_VALUE)
                    .addOnSuccessListener { bitmapArray ->
                        val file = createImageFile(item.name)
                        file.writeBytes(bitmapArray)
                        list.add(file)
                        // Resumes once every item listed under this path has been downloaded.
                        // Files arrive in completion order, not listing order.
                        if (list.size == itemsCount) {
                            coroutine.resume(list)
                        }
                    }
                    .addOnFailureListener { throwable ->
                        if (!resumed) {
                            resumed = true
                            coroutine.resumeWithException(throwable)
                        }
                    }
            }
        }.addOnFailureListener {
            coroutine.resumeWithException(it)
        }
    }

    suspend fun removePhoto(
        furniturePhotoUIModel: FurniturePhotoUIModel
    ) =
        suspendCoroutine<Boolean> { coroutine ->
            // Get OrderItem Path
            val orderItemUIModel = furniturePhotoUIModel.orderItemUIModel
            val fileName = furniturePhotoUIModel.uri.split("/").last().split(".jpg").first() + ".jpg"
            val orderRef = storage.reference
                .child(orderItemUIModel.jobId + "/" + orderItemUIModel.id + "/" + fileName)
            orderRef.delete()
                .addOnSuccessListener {
                    coroutine.resume(true)
                }.addOnFailureListener {
                    coroutine.resumeWithException(it)
                }
        }

    /**
     * A small builder: each with writes one typed entry into the same Bundle and returns the same
     * instance, so calls can be chained before the bundle goes to logEvent.
     */
    private class Event(eventName: String) {
        val eventName: String
        internal val bundle: Bundle = Bundle()

        init {
            this.eventName = eventName
        }

        fun with(key: String, value: Boolean): Event {
            bundle.putBoolean(key, value)
            return this
        }

        fun with(key: String, value: Int): Event {
            bundle.putInt(key, value)
            return this
        }

        fun with(key: String, value: Float): Event {
            bundle.putFloat(key, value)
            return this
        }

        fun with(key: String, value: Double): Event {
            bundle.putDouble(key, value)
            return this
        }

        fun with(key: String, value: String): Event {
            bundle.putString(key, value)
            return this
        }
    }

    /**
     * The name is used as the temp-file prefix, and the null suffix makes Java append ".tmp". A
     * prefix shorter than three characters makes createTempFile throw IllegalArgumentException. If
     * the app context is null, the default system temp directory is used.
     */
    internal fun createImageFile(name: String): File {
        val context = TaskerApp.context()
        return File.createTempFile(
            name,
            null,
            context?.cacheDir
        )
    }
}
