/*
 * Writes a PendingIntent as field 1 between an object header and its length. This is the same
 * layout as PendingIntentRequest; only the argument given to its IdentityParcelCreator differs.
 */
package app.signin.parcel

import android.app.PendingIntent
import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable as ParcelableBase

class PendingIntentResponse(
    @JvmField val pendingIntent: PendingIntent,
): ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val header = SafeParcelWriter.beginObjectHeader(
            dest
        )
        SafeParcelWriter.writeParcelable(
            dest,
            1,
            pendingIntent,
            flags,
            false
        )
        // This call must come last, because it goes back and records the size of everything
        // written since beginObjectHeader.
        SafeParcelWriter.finishObjectHeader(dest, header)
    }
    companion object {
        @JvmField
        val CREATOR = IdentityParcelCreator(1)
    }
}
