/*
 * Checks that an ActivityResult survives a trip through a Parcel, both with and without an Intent.
 * Also checks that toString names the two standard result codes.
 */
package app.activityresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {

    /**
     * Writes the result, then rewinds to position 0 so the creator reads from the start. It reads
     * the result back and then recycles the parcel.
     */
    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ActivityResult read = ActivityResult.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void aResultComesBackFromItsParcelWithAndWithoutData() {
        ActivityResult read = roundTrip(new ActivityResult(Activity.RESULT_OK, new Intent("pick").putExtra("seed", 42L)));
        assertEquals(Activity.RESULT_OK, read.resultCode);
        assertEquals("pick", read.data.getAction());
        assertEquals(42L, read.data.getLongExtra("seed", 0));

        // Code 7 with no Intent tests the null path: the code still comes back and data stays
        // null.
        ActivityResult empty = roundTrip(new ActivityResult(7, null));
        assertEquals(7, empty.resultCode);
        assertNull(empty.data);
    }

    @Test
    public void toStringNamesTheResultCode() {
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=null}", new ActivityResult(Activity.RESULT_OK, null).toString());
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", new ActivityResult(Activity.RESULT_CANCELED, null).toString());
        // A code that is neither RESULT_OK nor RESULT_CANCELED, such as 5, is printed as its
        // number.
        assertEquals("ActivityResult{resultCode=5, data=null}", new ActivityResult(5, null).toString());
    }
}
