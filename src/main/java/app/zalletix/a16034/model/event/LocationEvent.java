/*
 * Immutable event carrying a fix's coordinates and a type code; LocationHelper posts it on the
 * default EventBus with type 1 before running its callback.
 */
package app.zalletix.a16034.model.event;

// type 1 为定位更新完成
public class LocationEvent {
    private final int type;
    private final double latitude, longitude;

    public LocationEvent(int type, double latitude, double longitude) {
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getType() {
        return type;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
