package app.signin.parcel

import android.os.Parcel
import androidx.datastore.preferences.protobuf.i0_2
import parcels.ParcelCreator
import safeparcel.ParcelableBase

/**
 * Carries one boolean flag through a Parcel.
 */
class FlagResult(
    @JvmField val enabled: Boolean,
): ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val header = i0_2.j0(
            20293,
            dest
        )
        i0_2.l0(dest, 1, 4)
        // The boolean is written as an int: 1 for true, 0 for false.
        dest.writeInt(
            if (enabled)
                1
            else
                0
        )
        // Closes the write with the value from the opening call, so it must run after every field
        // is written.
        i0_2.k0(header, dest)
    }
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(25)
    }
}
