// Stand-in for Firebase Storage references, on this machine only: no object is stored, so each
// one is reported missing.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class StorageReference internal constructor(val path: String) {
    fun child(pathString: String): StorageReference = StorageReference("$path/$pathString".trim('/'))

    val downloadUrl: Task<Uri>
        get() = Tasks.forException(notFound())

    fun delete(): Task<Void> = Tasks.forException(notFound())

    private fun notFound() = StorageException("Object does not exist at location.")
}
