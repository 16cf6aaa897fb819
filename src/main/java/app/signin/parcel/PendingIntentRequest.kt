/*
 * Parcels a PendingIntent as field 1 of a safe-parcel object, with an IdentityParcelCreator as
 * CREATOR. PendingIntentResponse writes the same layout and differs only in its creator argument.
 */
package app.signin.parcel

import android.app.PendingIntent
import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable as ParcelableBase

class PendingIntentRequest(
    @JvmField val pendingIntent: PendingIntent,
): ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val header = SafeParcelWriter.beginObjectHeader(
            dest
        )
        // The caller's flags are passed through, so the PendingIntent is written with the same
        // parcel flags as its container.
        SafeParcelWriter.writeParcelable(
            dest,
            1,
            pendingIntent,
            flags,
            false
        )
        SafeParcelWriter.finishObjectHeader(dest, header)
    }
    companion object {
        @JvmField
        val CREATOR = IdentityParcelCreator(0)
    }
}
