package androidx.fragment.app;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.activityresult.ActivityResult;

/**
 * Stand-in for the shared Parcelable.Creator that picks its class by selector. Only selector 7,
 * ActivityResult, is used and stood in for: it reads back what ActivityResult.writeToParcel
 * writes.
 */
public final class K_2 implements Parcelable.Creator<ActivityResult> {
    public K_2(int selector) {
    }

    @Override
    public ActivityResult createFromParcel(Parcel parcel) {
        int resultCode = parcel.readInt();
        Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
        return new ActivityResult(resultCode, data);
    }

    @Override
    public ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
    }
}
