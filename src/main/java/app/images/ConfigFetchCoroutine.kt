/*
 * Starts the download-URL request for the profile picture reference and returns once the listeners
 * are attached, without waiting. On success, SuccessHandler feeds an ActionDispatcher of kind 0,
 * which stores the Uri as the image URL. On failure, FailureHandler kind 0 sets the image URL to
 * an empty string.
 */
package app.images

import app.billing.DataSource
import app.profile.getProfilePictureReference
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConfigFetchCoroutine(
    val store: DataSource,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The catch only sees exceptions thrown while the reference is fetched or the listeners
        // are registered. The listeners run later, outside this block.
        try {
            getProfilePictureReference()
                .downloadUrl
                .addOnSuccessListener(
                    SuccessHandler(
                        ActionDispatcher(
                            store,
                            0
                        ),
                        0
                    )
                )
                .addOnFailureListener(
                    FailureHandler(
                        store,
                        0
                    )
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
