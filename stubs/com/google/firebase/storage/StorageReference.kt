// Stand-in for Cloud Storage's reference (firebase-storage, not served here): a path under the
// local folder of FirebaseStorage.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException

class StorageReference internal constructor(
    private val storage: FirebaseStorage,
    val path: String
) {
    val name: String
        get() = path.substringAfterLast("/")

    private val file: File
        get() = File(storage.root, path)

    fun child(pathString: String): StorageReference {
        val childPath = (path.split("/") + pathString.split("/")).filter { it.isNotEmpty() }.joinToString("/")
        return StorageReference(storage, childPath)
    }

    /**
     * Copies the local file the uri names (a file: uri) to this path.
     */
    fun putFile(uri: Uri): Task<UploadTask.TaskSnapshot> {
        // Unlike Cloud Storage, whose putFile returns an UploadTask that uploads in the
        // background, this stub copies at once, uses only the uri's path whatever its scheme, and
        // returns an already finished Task.
        return try {
            val source = File(uri.path ?: throw FileNotFoundException(uri.toString()))
            file.parentFile?.mkdirs()
            source.copyTo(file, overwrite = true)
            Tasks.forResult(UploadTask.TaskSnapshot(this, file.length()))
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    /**
     * The files directly under this path (items) and the folders (prefixes).
     */
    fun listAll(): Task<ListResult> {
        val children = file.listFiles()?.sortedBy { it.name } ?: emptyList()
        return Tasks.forResult(
            ListResult(
                items = children.filter { it.isFile }.map { child(it.name) },
                prefixes = children.filter { it.isDirectory }.map { child(it.name) }
            )
        )
    }

    fun getBytes(maxDownloadSizeBytes: Long): Task<ByteArray> {
        return when {
            !file.isFile -> Tasks.forException(FileNotFoundException(path))
            file.length() > maxDownloadSizeBytes -> Tasks.forException(IllegalStateException("$path is larger than $maxDownloadSizeBytes bytes"))
            else -> Tasks.forResult(file.readBytes())
        }
    }

    fun delete(): Task<Void> {
        return if (file.isFile && file.delete()) Tasks.forResult(null) else Tasks.forException(FileNotFoundException(path))
    }
}
