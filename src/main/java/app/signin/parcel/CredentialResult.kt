/*
 * Wraps a TypedBundle as field 1 of a safe-parcel object written between an object header and its
 * length. Reading it back goes through the ParcelCreator held in CREATOR.
 */
package app.signin.parcel

import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import parcels.ParcelCreator
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable as ParcelableBase

class CredentialResult(
    @JvmField val credential: TypedBundle,
): ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val header = SafeParcelWriter.beginObjectHeader(
            dest
        )
        // The final false means a null value would be skipped, not written as an explicit null
        // entry.
        SafeParcelWriter.writeParcelable(
            dest,
            1,
            credential,
            flags,
            false
        )
        SafeParcelWriter.finishObjectHeader(dest, header)
    }
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(29)
    }
}
