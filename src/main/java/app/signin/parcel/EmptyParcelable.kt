package app.signin.parcel

import android.os.Parcel
import androidx.datastore.preferences.protobuf.i0_2
import safeparcel.ParcelableBase

/**
 * Has no fields, so only the opening and closing calls are written.
 */
class EmptyParcelable(

): ParcelableBase() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val header = i0_2.j0(20293, dest)
        // Needed even with no fields, so the write ends the same way as in the other parcels.
        i0_2.k0(header, dest)
    }
    companion object {
        @JvmField
        val CREATOR = IdentityParcelCreator(2)
    }
}
