// Stand-in for Play Billing's BillingClient (not served): offers only `offered`, every flow ends cancelled.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.core.ServiceHolder;
import manager.BillingSetupListener;
import store.ProductDetails;

public final class BillingConnection {
    public static final List<ProductDetails> offered = new ArrayList<>();
    public final ServiceHolder serviceHolder;
    private final PurchaseUpdateListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<Purchase>> owned = new HashMap<>();
    private ExecutorService executor;
    private boolean connected;

    public BillingConnection(Context context, PurchaseUpdateListener listener) {
        this.listener = listener;
        this.serviceHolder = new ServiceHolder(context, (p5.l2_2) null);
    }

    public boolean isReady() {
        return connected;
    }

    /**
     * Turns ready at once and posts OK to the main looper; BillingClient binds to the Play Store
     * service and may fail.
     */
    public void startConnection(BillingSetupListener setupListener) {
        connected = true;
        handler.post(() -> setupListener.onBillingSetupFinished(ErrorResults.OK));
    }

    public Handler getHandler() {
        return handler;
    }

    public BillingResponse getResult() {
        return isReady() ? ErrorResults.DEVELOPER_ERROR : ErrorResults.NOT_CONNECTED;
    }

    public Future<?> executeAsync(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler timeoutHandler) {
        try {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            Future<?> future = executor.submit(task);
            timeoutHandler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, timeoutMillis);
            return future;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Filters the static offered list synchronously; BillingClient asks Google Play and answers
     * through a listener.
     */
    public List<ProductDetails> queryProductDetails(String productType) {
        List<ProductDetails> result = new ArrayList<>();
        for (ProductDetails details : offered) {
            if (details.type.equals(productType)) {
                result.add(details);
            }
        }
        return result;
    }

    public synchronized List<Purchase> queryPurchases(String productType) {
        List<Purchase> list = owned.get(productType);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * When connected, posts USER_CANCELED with no purchases and shows nothing; BillingClient opens
     * the Google Play purchase screen.
     */
    public BillingResponse launchBillingFlow(Activity activity, ProductDetails product) {
        if (!isReady()) {
            return ErrorResults.NOT_CONNECTED;
        }
        handler.post(() -> listener.onPurchasesUpdated(ErrorResults.USER_CANCELED, null));
        return ErrorResults.OK;
    }

    /**
     * Answers synchronously from local state; BillingClient's acknowledgePurchase asks Google Play
     * and reports through a listener.
     */
    public synchronized BillingResponse acknowledge(String purchaseToken) {
        Purchase purchase = find(purchaseToken);
        if (purchase == null) {
            return ErrorResults.ITEM_NOT_OWNED;
        }
        purchase.acknowledged = true;
        return ErrorResults.OK;
    }

    public synchronized BillingResponse consume(String purchaseToken) {
        Purchase purchase = find(purchaseToken);
        if (purchase == null) {
            return ErrorResults.ITEM_NOT_OWNED;
        }
        for (List<Purchase> list : owned.values()) {
            list.remove(purchase);
        }
        return ErrorResults.OK;
    }

    /** The only way a purchase appears: a test's (or a try's) own call. */
    public void completePurchase(String productType, Purchase purchase) {
        synchronized (this) {
            List<Purchase> list = owned.get(productType);
            if (list == null) {
                owned.put(productType, list = new ArrayList<>());
            }
            list.add(purchase);
        }
        handler.post(() -> listener.onPurchasesUpdated(ErrorResults.OK, new ArrayList<>(Collections.singletonList(purchase))));
    }

    private Purchase find(String purchaseToken) {
        for (List<Purchase> list : owned.values()) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    return purchase;
                }
            }
        }
        return null;
    }
}
