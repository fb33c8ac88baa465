/*
 * Holds the result code and optional Intent that an activity returns. It writes them to a Parcel
 * as three parts: the int code, a 0/1 flag for whether an Intent is present, and then the Intent
 * itself only when present. Anything that reads this parcel back has to consume the values in that
 * same order.
 */
package app.activityresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.K_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResult implements Parcelable {

    public static final Parcelable.Creator<ActivityResult> CREATOR = new K_2(7);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int code = this.resultCode;
        // Maps Activity.RESULT_OK (-1) to "RESULT_OK" and RESULT_CANCELED (0) to
        // "RESULT_CANCELED"; any other code prints as its number, so 5 prints as "5".
        sb.append(code != Activity.RESULT_OK ? code != Activity.RESULT_CANCELED ? String.valueOf(code) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The presence flag lets a null Intent round-trip: with no Intent, only the code and a 0
        // are written.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
