package app.signin.parcel

import android.app.PendingIntent
import android.os.Parcel
import androidx.datastore.preferences.protobuf.i0_2
import safeparcel.ParcelableBase

/**
 * Carries one PendingIntent. The writer's flags are passed through unchanged.
 */
class PendingIntentRequest(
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
         * Uses IdentityParcelCreator rather than ParcelCreator. Its index 0 is distinct from the
         * response's 1.
         */
        @JvmField
        val CREATOR = IdentityParcelCreator(0)
    }
}
