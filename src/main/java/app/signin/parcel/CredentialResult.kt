package app.signin.parcel

import android.os.Parcel
import androidx.datastore.preferences.protobuf.i0_2
import parcels.ParcelCreator
import safeparcel.ParcelableBase

/**
 * Wraps a single TypedBundle. The caller's flags are passed through to the nested write.
 */
class CredentialResult(
    @JvmField val credential: TypedBundle,
): ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val header = i0_2.j0(
            20293,
            dest
        )
        i0_2.c0(
            dest,
            1,
            credential,
            flags,
            false
        )
        // Must run after the nested object is fully written.
        i0_2.k0(header, dest)
    }
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(29)
    }
}
