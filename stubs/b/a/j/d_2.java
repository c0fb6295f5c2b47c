package b.a.j;

/**
 * Stands in for the OpenInstall SDK's logger factory: a logger named after a
 * class.
 */
public class d_2 {
    private final String tag;

    private d_2(String tag) {
        this.tag = tag;
    }

    public static d_2 a(Class<?> type) {
        return new d_2(type.getSimpleName());
    }
}
