package account;

/** Plan and credit settings of the user, as stored and returned by the billing layer. */
public class AppConfig {
    public int cachedId;
    public int creditCount;
    public int availableCount;
    public String productId;
    public String purchaseType;
}
