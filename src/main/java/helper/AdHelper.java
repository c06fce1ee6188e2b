package helper;

/** Ad helper of a host screen. */
public final class AdHelper {
    public final int kind;
    public final Object host;

    public AdHelper(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }
}
