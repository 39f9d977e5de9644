/*
 * Shared singleton that asks the network provider for one location update. When the fix arrives it
 * posts a type 1 LocationEvent on the default EventBus and then hands the fix to the caller's
 * callback.
 */
package app.zalletix.a16034.sdk.location;

import android.content.Context;
import android.location.LocationManager;

import app.zalletix.a16034.model.event.LocationEvent;

import moncity.amapcenter.LocationInfo;

import org.greenrobot.eventbus.EventBus;

public class LocationHelper {
    private static final LocationHelper INSTANCE = new LocationHelper();

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public void requestLocation(Context context, LocationCallback callback) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With a null Looper the listener runs on the calling thread's looper, so the caller must
        // have one; without location permission this throws SecurityException.
        manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, location -> {
            // 先通知定位更新，再回调
            EventBus.getDefault().post(new LocationEvent(1, location.getLatitude(), location.getLongitude()));
            // City and address are passed as empty strings.
            callback.onLocation(new LocationInfo(location, "", ""));
        }, null);
    }
}
