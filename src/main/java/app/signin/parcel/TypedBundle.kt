/*
 * Carries a type string and a Bundle as fields 1 and 2 of a safe-parcel object. CredentialResult
 * nests it as its own field 1, and reading goes through the ParcelCreator in CREATOR.
 */
package app.signin.parcel

import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import parcels.ParcelCreator
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable as ParcelableBase

class TypedBundle(
    @JvmField val type: String,
    @JvmField val data: Bundle,
): ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val header = SafeParcelWriter.beginObjectHeader(
            dest
        )
        // With false as the last argument, a null string or bundle would be left out, not written
        // as an explicit null field.
        SafeParcelWriter.writeString(
            dest,
            1,
            type,
            false
        )
        SafeParcelWriter.writeBundle(
            dest,
            2,
            data,
            false
        )
        SafeParcelWriter.finishObjectHeader(dest, header)
    }
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(26)
    }
}
