/*
 * Reads a zbp back from a SafeParcel-formatted parcel. It walks headers up to the end offset from
 * validateObjectHeader and parses field 1 as a Credential. Any other field id is skipped.
 * ensureAtEnd then checks that the walk finished exactly at the end before the credential is
 * wrapped.
 */
package app.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.internal.auth_api.zbp;

public final class CredentialParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        Credential credential = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast isolates the header's low 16 bits as the field id.
            switch ((char) header) {
                case 1:
                    credential = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Credential.CREATOR);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        // A parcel without field 1 yields a zbp holding a null credential.
        return new zbp(credential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zbp[size];
    }
}
