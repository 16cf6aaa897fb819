package app.signin.parcel

import android.os.Parcel
import androidx.datastore.preferences.protobuf.i0_2
import safeparcel.ParcelableBase

/**
 * Same empty layout as EmptyParcelable. It differs only in creator index 3.
 */
class EmptyParcelableAlt(

): ParcelableBase() {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        val header = i0_2.j0(20293, dest)
        i0_2.k0(header, dest)
    }
    companion object {
        @JvmField
        val CREATOR = IdentityParcelCreator(3)
    }
}
