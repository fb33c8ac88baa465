package P0;

import android.content.Context;

import com.google.android.gms.internal.ads.Ar;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.Kq;
import com.google.android.gms.internal.ads.pl;
import com.google.android.gms.internal.ads.wf;

/**
 * Stand-in for the ad SDK helper that ads.ll.a() fills: its fields hold what it is given.
 */
public final class j_2 {
    public Object i_2;
    public wf a;
    public Context b;
    public t1.a_2 c;
    public Kq d;
    public Fd e_2;
    public String f;
    public Ar g;
    public pl h_2;

    public j_2(int kind) {
    }
}
