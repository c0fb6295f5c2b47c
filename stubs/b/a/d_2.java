package b.a;

import android.content.Context;

/**
 * Stands in for the OpenInstall SDK's install-referrer store. The OpenInstall
 * service is not here, so the referrer is kept on this device and reported nowhere.
 */
public class d_2 {
    private static d_2 instance;
    private String referrer;

    private d_2() {
    }

    public static synchronized d_2 a(Context context) {
        if (instance == null) instance = new d_2();
        return instance;
    }

    public void b(String referrer) {
        this.referrer = referrer;
    }
}
