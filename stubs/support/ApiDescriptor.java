// Stand-in for play-services' Api descriptor.
package support;

public final class ApiDescriptor {
    public final String name;
    public final Object clientBuilder;
    public final Object clientKey;

    /**
     * Null builder or key is kept here, whereas play-services' Api constructor rejects either with
     * a NullPointerException.
     */
    public ApiDescriptor(String name, Object clientBuilder, Object clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
