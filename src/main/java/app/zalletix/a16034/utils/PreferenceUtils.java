/*
 * Stores the last location and address in the private preferences file named app, with coordinates
 * kept as strings; each write goes through App.getInstance, so the Application must be created
 * first.
 */
package app.zalletix.a16034.utils;

import android.content.SharedPreferences;

import app.zalletix.a16034.core.App;

public class PreferenceUtils {
    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("app", App.MODE_PRIVATE);
    }

    public static void saveLocation(double latitude, double longitude) {
        // apply writes asynchronously; String.valueOf keeps the double's text form, e.g. 30.2 is
        // stored as "30.2".
        prefs().edit().putString("latitude", String.valueOf(latitude))
                .putString("longitude", String.valueOf(longitude)).apply();
    }

    public static void saveAddress(String address) {
        prefs().edit().putString("address", address).apply();
    }
}
