package com.ixlalin.tasker.util.helper

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.BatteryManager
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.data.local.preferences.UserPreferences

import java.io.File
import java.io.FileOutputStream

class DeviceHelper {

    companion object {

        /**
         * Compress a file using JPEG
         * @param photoFile is a File to compress
         */
        fun compressFile(photoFile: File, quality: Int = 20): File {

            // The full-size image is decoded into memory, then the same file is overwritten with
            // the JPEG output. Quality runs from 0 to 100.
            val photoBitmap = BitmapFactory.decodeFile(photoFile.absolutePath) ?: return photoFile
            FileOutputStream(photoFile).use { fos ->
                photoBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
                fos.flush()
            }
            return photoFile
        }

        /**
         * Decode a bitmap from a file, sampled down to roughly the requested size
         *
         * @param file the image file to decode
         * @return the decoded bitmap, or null if the file does not exist
         */
        fun decodeSampledBitmapFromFile(
            file: File,
            reqWidth: Int,
            reqHeight: Int
        ): Bitmap? {

            // Check if file exist
            if (!file.exists()) return null

            // First decode with inJustDecodeBounds=true to check dimensions
            val options = BitmapFactory.Options()
            // In this mode decodeFile returns no bitmap and only fills outWidth and outHeight.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, options)

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false
            return BitmapFactory.decodeFile(file.absolutePath, options)
        }

        /**
         * Helper method to set the size of the resultant bitmap the desired size
         *
         * @param options        BitmapFactory.Options to decode the size of a bitmap
         * @param desiredWidth   Desired width
         * @param desiredHeight  Desired height
         * @return result size
         */
        private fun calculateInSampleSize(
            options: BitmapFactory.Options,
            desiredWidth: Int,
            desiredHeight: Int
        ): Int {
            // Raw height and width of image
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1

            // For example, a 4000x3000 image with 1000x750 desired has halves of 2000x1500. The
            // size doubles 1 to 2 to 4, then stops because 500 < 1000. The result is 4, which
            // gives 1000x750.
            if (height > desiredHeight || width > desiredWidth) {
                val halfHeight = height / 2
                val halfWidth = width / 2

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while (halfHeight / inSampleSize >= desiredHeight && halfWidth / inSampleSize >= desiredWidth) {
                    inSampleSize *= 2
                }
            }

            // This is 1 when the image already fits within the desired size.
            return inSampleSize
        }

    }

    fun uuid(): String {
        // Without an application context, a fixed placeholder id is returned.
        if (TaskerApp.context() == null) {
            return "not-identified"
        } else if (UserPreferences(TaskerApp.context()!!).isStealthMode) {
            // In stealth mode, the remote-config id replaces ANDROID_ID.
            return RemoteConfigHelper.stealthUuid
        }
        return Settings.Secure
                .getString(TaskerApp.context()!!.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Get the percentage of battery at this moment
     * @param context
     * @return Float percentage, value from 0 to 100
     */
    fun getBatteryLevel(context: Context) : Float {
        // With a null receiver, nothing is registered. The call returns the last sticky
        // ACTION_BATTERY_CHANGED intent.
        val batteryStatus: Intent? = context.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        val level = batteryStatus?.getIntExtra(
                BatteryManager.EXTRA_LEVEL,
                -1
        ) ?: -1

        val scale = batteryStatus?.getIntExtra(
                BatteryManager.EXTRA_SCALE,
                -1
        ) ?: -1

        // For example, level 45 with scale 100 gives 45.0.
        return level / scale.toFloat() * 100
    }

}
