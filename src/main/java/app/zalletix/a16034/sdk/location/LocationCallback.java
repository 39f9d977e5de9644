/*
 * Receives one location fix wrapped as LocationInfo, delivered by LocationHelper after it posts
 * its event.
 */
package app.zalletix.a16034.sdk.location;

import moncity.amapcenter.LocationInfo;

public interface LocationCallback {
    void onLocation(LocationInfo location);
}
