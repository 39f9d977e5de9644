// Stand-in for the amapcenter location module's fix.
package moncity.amapcenter;

import android.location.Location;

public class LocationInfo extends Location {
    private final String city;
    private final String address;

    public LocationInfo(Location l, String city, String address) {
        super(l);
        this.city = city;
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
