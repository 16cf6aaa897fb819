// Stand-in for Firebase Storage references, on this machine only: an object is a file under
// FirebaseStorage's root; putFile copies the picked content there, downloadUrl gives its file: URL
// (with the upload's generation as its query), delete removes it. A missing object is reported as
// Firebase Storage reports it.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class StorageReference internal constructor(val path: String) {
    fun child(pathString: String): StorageReference = StorageReference("$path/$pathString".trim('/'))

    private val file get() = FirebaseStorage.getInstance().root.resolve(path)

    /** Stores the bytes behind [uri] (a content: or file: URI) as this object. */
    fun putFile(uri: Uri): Task<Uri> = try {
        val input = FirebaseApp.getInstance().applicationContext.contentResolver.openInputStream(uri)
            ?: throw StorageException("Cannot read $uri")
        file.parentFile?.mkdirs()
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        Tasks.forResult(Uri.fromFile(file))
    } catch (e: Exception) {
        Tasks.forException(e as? StorageException ?: StorageException(e.message ?: "Upload failed"))
    }

    /** Each upload's URL differs, as the service's token does: it names the file's modification time. */
    val downloadUrl: Task<Uri>
        get() = if (file.isFile) {
            Tasks.forResult(Uri.fromFile(file).buildUpon().appendQueryParameter("generation", file.lastModified().toString()).build())
        } else {
            Tasks.forException(notFound())
        }

    fun delete(): Task<Void> = if (file.delete()) Tasks.forResult(null) else Tasks.forException(notFound())

    private fun notFound() = StorageException("Object does not exist at location.")
}
