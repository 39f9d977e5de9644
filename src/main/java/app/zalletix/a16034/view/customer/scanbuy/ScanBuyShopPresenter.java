/*
 * Picks a store for scan-to-buy from the bundled R.array.shops list and tells the view one of
 * three outcomes: no match, not open for ordering, or open. Its coordinates start from App's
 * values at construction and change only through updateLocation, so a fix should be passed in
 * before loadShops. destroy drops the view, after which any call that reaches the view throws
 * NullPointerException.
 */
package app.zalletix.a16034.view.customer.scanbuy;

import android.content.Context;

import app.zalletix.a16034.R;
import app.zalletix.a16034.core.App;
import app.zalletix.a16034.model.javabean.scan.ShopItem;

public class ScanBuyShopPresenter<V extends ScanBuyShopPresenter.ShopView> {

    public interface ShopView {
        void showEmptyView(String message);

        void showUnopenTip(String message);

        void openShop(ShopItem item);

        void openShopPage(ShopItem item, String url);
    }

    private final Context context;
    private V view;
    /**
     * Read once per presenter; App's fields are 0 if nothing has set them.
     */
    private double latitude = App.getInstance().latitude;
    private double longitude = App.getInstance().longitude;

    public ScanBuyShopPresenter(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    // 名称含关键字的门店中取最近的一家
    public void loadShops(String keyword) {
        String[] nearest = null;
        // Distance is the squared difference in degrees, used only for ranking: a shop at (30.2,
        // 120.2) seen from (30.1, 120.1) gives 0.01 + 0.01 = 0.02. Strict < keeps the earlier row
        // on ties.
        double min = Double.MAX_VALUE;
        for (String shop : context.getResources().getStringArray(R.array.shops)) {
            String[] row = shop.split(",");
            // Each row needs at least seven columns, with numeric coordinates in 5 and 6, or this
            // throws.
            double dLat = Double.parseDouble(row[5]) - latitude;
            double dLng = Double.parseDouble(row[6]) - longitude;
            double d = dLat * dLat + dLng * dLng;
            // An empty keyword matches every name, because contains("") is true.
            if (row[1].contains(keyword) && d < min) {
                min = d;
                nearest = row;
            }
        }
        if (nearest == null) {
            view.showEmptyView("附近没有门店");
        } else if ("0".equals(nearest[4])) {
            view.showUnopenTip("门店暂未开通点餐");
        } else {
            view.openShop(new ShopItem(nearest));
        }
    }

    /**
     * Only later loadShops calls see the new position.
     */
    public void updateLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void scanQrCode(ShopItem item) {
        view.openShopPage(item, context.getString(R.string.shop_url, item.getStoreId()));
    }

    public void destroy() {
        view = null;
    }
}
