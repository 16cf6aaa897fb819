/*
 * Rebuilds sign-in parcels written in the SafeParcel layout. The object header gives the end
 * position, and each field header is then read in turn. For kinds 0 and 1, field 1 is read as a
 * PendingIntent and every other field is skipped. ensureAtEnd checks that reading stopped exactly
 * at that end.
 */
package app.signin.parcel

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/**
 * CREATOR of the PendingIntent and empty sign-in parcels, by kind: 0 PendingIntentRequest, 1
 * PendingIntentResponse, 2 EmptyParcelable, 3 EmptyParcelableAlt. Unknown fields are skipped.
 */
class IdentityParcelCreator(private val kind: Int) : Parcelable.Creator<Parcelable> {
    override fun createFromParcel(source: Parcel): Parcelable {
        val end = SafeParcelReader.validateObjectHeader(source)
        var pendingIntent: PendingIntent? = null
        while (source.dataPosition() < end) {
            val header = SafeParcelReader.readHeader(source)
            if (kind <= 1 && SafeParcelReader.getFieldId(header) == 1) {
                pendingIntent = SafeParcelReader.createParcelable(source, header, PendingIntent.CREATOR)
            } else {
                SafeParcelReader.skipUnknownField(source, header)
            }
        }
        SafeParcelReader.ensureAtEnd(source, end)
        return when (kind) {
            // If field 1 never appeared, pendingIntent is still null here and the !! throws a
            // NullPointerException, for kind 1 as well.
            0 -> PendingIntentRequest(pendingIntent!!)
            1 -> PendingIntentResponse(pendingIntent!!)
            2 -> EmptyParcelable()
            else -> EmptyParcelableAlt()
        }
    }

    override fun newArray(size: Int): Array<Parcelable?> = arrayOfNulls(size)
}
