/*
 * Opens a store page by appending store, table, location and guide values as query parameters to a
 * given URL and firing an ACTION_VIEW intent, so whatever handles that URI receives the values.
 * startTableOrderPage routes through startShopPage, passing empty strings and the store URL from
 * R.string.shop_url.
 */
package app.zalletix.a16034.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.zalletix.a16034.R;

// 门店页为网页，参数拼在链接上
public class PageNavigator {

    public static void startShopPage(Context context, String storeId, String storeName,
            String storeNo, int isOpenTableManage, String tableNo, String address,
            String latitude, String longitude, String guideId, String url,
            boolean isTableOrder) {
        // buildUpon keeps the URL's existing path and query, then appends each pair with its value
        // encoded; the int and boolean become text, e.g. true gives isTableOrder=true.
        Uri uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("storeId", storeId)
                .appendQueryParameter("storeName", storeName)
                .appendQueryParameter("storeNo", storeNo)
                .appendQueryParameter("isOpenTableManage", String.valueOf(isOpenTableManage))
                .appendQueryParameter("tableNo", tableNo)
                .appendQueryParameter("address", address)
                .appendQueryParameter("latitude", latitude)
                .appendQueryParameter("longitude", longitude)
                .appendQueryParameter("guideId", guideId)
                .appendQueryParameter("isTableOrder", String.valueOf(isTableOrder))
                .build();
        // If no activity handles the URI, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    // 桌台点餐：门店页的桌号模式
    public static void startTableOrderPage(Context context, String storeId, String storeName,
            String storeNo, int isOpenTableManage) {
        // Table, address, coordinates and guide go as empty strings, so those keys still appear in
        // the query with no value; storeId also fills the shop_url format.
        startShopPage(context, storeId, storeName, storeNo, isOpenTableManage, "", "", "", "", "",
                context.getString(R.string.shop_url, storeId), true);
    }
}
