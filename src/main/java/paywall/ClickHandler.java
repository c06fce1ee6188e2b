package paywall;

/** Carries the paywall screen to its plan rows' click listener. */
public final class ClickHandler {
    public final Object host;

    public ClickHandler(Object host) {
        this.host = host;
    }
}
