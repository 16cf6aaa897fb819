/*
 * Rebuilds FlagResult, TypedBundle or CredentialResult from a safe-parcel stream, with the kind
 * given at construction choosing which one. The reader takes the object's end position from its
 * header and walks the field headers up to it, storing the fields it knows into locals. It then
 * checks that the stream stops exactly there before building the result.
 */
package parcels

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.signin.parcel.CredentialResult
import app.signin.parcel.FlagResult
import app.signin.parcel.TypedBundle
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/**
 * CREATOR of the sign-in parcels with fields, by kind: 25 FlagResult, 26 TypedBundle, 29
 * CredentialResult. Reads back the fields their writeToParcel writes; unknown fields are skipped.
 */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Parcelable> {
    override fun createFromParcel(source: Parcel): Parcelable {
        // The value is an absolute parcel position, and the loop reads fields until dataPosition
        // reaches it.
        val end = SafeParcelReader.validateObjectHeader(source)
        var enabled = false
        var type: String? = null
        var data: Bundle? = null
        var credential: TypedBundle? = null
        while (source.dataPosition() < end) {
            val header = SafeParcelReader.readHeader(source)
            // The kind is paired with the field id because id 1 means a different field for each
            // kind.
            when (kind to SafeParcelReader.getFieldId(header)) {
                25 to 1 -> enabled = SafeParcelReader.readBoolean(source, header)
                26 to 1 -> type = SafeParcelReader.createString(source, header)
                26 to 2 -> data = SafeParcelReader.createBundle(source, header)
                29 to 1 -> credential = SafeParcelReader.createParcelable(source, header, TypedBundle.CREATOR) as TypedBundle
                else -> SafeParcelReader.skipUnknownField(source, header)
            }
        }
        // The check throws if the reads did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(source, end)
        return when (kind) {
            25 -> FlagResult(enabled)
            // If either field is absent, the !! throws a NullPointerException.
            26 -> TypedBundle(type!!, data!!)
            else -> CredentialResult(credential!!)
        }
    }

    override fun newArray(size: Int): Array<Parcelable?> = arrayOfNulls(size)
}
