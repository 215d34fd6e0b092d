/*
 * Checks whether a BaseActivity holds WRITE_EXTERNAL_STORAGE and, if it does not, requests it with
 * code 1020. The activity's permission-result callback then receives that code.
 */
package com.ixlalin.tasker.util.helper

import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.ixlalin.tasker.util.activity.BaseActivity

class PermissionsHelper {

    companion object {
        const val PERMISSIONS_STORAGE_REQUEST_CODE = 1020
    }

    fun checkStoragePermission(baseActivity: BaseActivity) {
       if (wasGrantedStoragePermission(baseActivity)) return
       // Both branches request the permission, so the rationale check does not change what
       // happens.
       if (!ActivityCompat.shouldShowRequestPermissionRationale(baseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
           return requestStoragePermission(baseActivity)
        }
        requestStoragePermission(baseActivity)
    }

    fun wasGrantedStoragePermission(baseActivity: BaseActivity) =
        ContextCompat.checkSelfPermission(baseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED

    protected fun requestStoragePermission(baseActivity: BaseActivity) {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ActivityCompat.requestPermissions(baseActivity, permissions, PERMISSIONS_STORAGE_REQUEST_CODE)
    }
}
