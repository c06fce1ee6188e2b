package app.listener;

/** Click listener holder of the home tabs; the row click reads the host. */
public class OptionHolder {
    public final int kind;
    public final Object host;

    public OptionHolder(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }
}
