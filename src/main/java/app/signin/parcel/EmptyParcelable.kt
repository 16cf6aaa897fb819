/*
 * Writes a safe-parcel object with no fields. beginObjectHeader reserves the header and
 * finishObjectHeader records the length of what follows, which here is zero bytes.
 */
package app.signin.parcel

import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable as ParcelableBase

class EmptyParcelable(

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
        val CREATOR = IdentityParcelCreator(2)
    }
}
