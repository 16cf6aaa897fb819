/*
 * Parcels one Boolean as field 1 of a safe-parcel object. The field header and value are written
 * by hand with writeInt, not through a SafeParcelWriter helper.
 */
package app.signin.parcel

import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import parcels.ParcelCreator
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable as ParcelableBase

class FlagResult(
    @JvmField val enabled: Boolean,
): ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val header = SafeParcelWriter.beginObjectHeader(
            dest
        )
        dest.writeInt((4 shl 16) or 1) // field 1's header: 4 bytes follow
        // true is written as 1 and false as 0, filling exactly the 4 bytes that the field header
        // declares.
        dest.writeInt(
            if (enabled)
                1
            else
                0
        )
        SafeParcelWriter.finishObjectHeader(dest, header)
    }
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(25)
    }
}
