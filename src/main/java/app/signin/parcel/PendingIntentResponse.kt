package app.signin.parcel

import android.app.PendingIntent
import android.os.Parcel
import androidx.datastore.preferences.protobuf.i0_2
import safeparcel.ParcelableBase

/**
 * Same layout as PendingIntentRequest. It differs only by the creator index.
 */
class PendingIntentResponse(
    @JvmField val pendingIntent: PendingIntent,
): ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val header = i0_2.j0(
            20293,
            dest
        )
        i0_2.c0(
            dest,
            1,
            pendingIntent,
            flags,
            false
        )
        i0_2.k0(header, dest)
    }
    companion object {
        /**
         * The index 1 keeps this creator apart from the request's 0.
         */
        @JvmField
        val CREATOR = IdentityParcelCreator(1)
    }
}
