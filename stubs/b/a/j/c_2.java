package b.a.j;

/**
 * Stands in for the OpenInstall SDK's debug log switch: the flag and the
 * message it guards; the flag is off and a message goes to Logcat.
 */
public class c_2 {
    public static boolean a = false;

    public static void a(String message) {
        android.util.Log.d("OpenInstall", message);
    }
}
