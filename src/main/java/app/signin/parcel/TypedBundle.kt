package app.signin.parcel

import android.os.Bundle
import android.os.Parcel
import androidx.datastore.preferences.protobuf.i0_2
import parcels.ParcelCreator
import safeparcel.ParcelableBase

/**
 * Pairs a type string with its Bundle of data. Both are written non-null.
 */
class TypedBundle(
    @JvmField val type: String,
    @JvmField val data: Bundle,
): ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val header = i0_2.j0(
            20293,
            dest
        )
        i0_2.d0(
            dest,
            1,
            type,
            false
        )
        // Written after the type, so a reader must take the fields in the same order.
        i0_2.U(
            dest,
            2,
            data,
            false
        )
        // Must be the last call, after both fields are written.
        i0_2.k0(header, dest)
    }
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(26)
    }
}
