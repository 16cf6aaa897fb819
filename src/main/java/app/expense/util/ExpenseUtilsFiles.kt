// File and stream helpers (TypefaceCompat's temp-font and copy utilities) moved out of
// ExpenseUtils.kt (not built) so they build before the rest of that file. That file's top-level
// functions make the class ExpenseUtilsKt (the name the compiler gives it), so this part shares it.
@file:JvmMultifileClass
@file:JvmName("ExpenseUtilsKt")

package app.expense.util

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import java.io.StringWriter
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

/**
 * Makes an empty, newly created file in the app's cache directory, or returns null when there is
 * no cache directory or none of the 100 names could be created.
 */
fun createTempFontFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null
    // The name carries the process and thread ids, and tries 0 to 99 append the counter.
    // createNewFile returns false for a name that already exists, and an IOException also just
    // moves on to the next name.
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    for (i in 0 until 100) {
        val file = File(cacheDir, prefix + i)
        try {
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
        }
    }
    return null
}

fun Context.loadUriToBuffer(uri: Uri): MappedByteBuffer? {
    return try {
        // A null descriptor from the resolver gives null, and so does an IOException while opening
        // or mapping.
        contentResolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
            FileInputStream(descriptor.fileDescriptor).use { inputStream ->
                val fileChannel = inputStream.channel
                val declaredSize = fileChannel.size()
                // Maps the whole file, from 0 to its current size, read-only. The mapped buffer
                // stays usable after use closes the stream and the descriptor.
                fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, declaredSize)
            }
        }
    } catch (e: IOException) {
        null
    }
}

/**
 * A null closeable does nothing, and only an IOException from close is swallowed.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
        }
    }
}

fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
    var stream: InputStream? = null
    try {
        stream = resources.openRawResource(id)
        return copyStreamToFile(stream, file)
    } finally {
        closeQuietly(stream)
    }
}

fun copyStreamToFile(stream: InputStream, file: File): Boolean {
    // Allows disk writes on this thread for the copy. The previous policy is restored in the
    // finally block, whatever the outcome.
    val policy = StrictMode.allowThreadDiskWrites()
    var output: FileOutputStream? = null
    try {
        // append = false truncates any existing content. The input stream is left open for the
        // caller to close.
        output = FileOutputStream(file, false)
        val buffer = ByteArray(1024)
        while (true) {
            val read = stream.read(buffer)
            if (read == -1) {
                break
            }
            output.write(buffer, 0, read)
        }
        return true
    } catch (e: IOException) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        return false
    } finally {
        closeQuietly(output)
        StrictMode.setThreadPolicy(policy)
    }
}

/**
 * Collects the reader's text in 8192-char chunks until read returns -1, then returns it as one
 * string. The reader itself is not closed.
 */
fun Reader.readAllText(): String {
    val writer = StringWriter()
    val buffer = CharArray(8192)
    var read = read(buffer)
    while (read >= 0) {
        writer.write(buffer, 0, read)
        read = read(buffer)
    }
    return writer.toString()
}
