/*
 * Serializes as an empty safe-parcel object: a header whose recorded length covers no fields. It
 * is written the same way as EmptyParcelable and differs only in the argument its
 * IdentityParcelCreator gets.
 */
package app.signin.parcel

import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable as ParcelableBase

class EmptyParcelableAlt(

): ParcelableBase() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val header = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.finishObjectHeader(dest, header)
    }
    companion object {
        @JvmField
        val CREATOR = IdentityParcelCreator(3)
    }
}
