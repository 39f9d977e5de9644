/*
 * Robolectric test that starts CateringEntranceActivity, feeds it a simulated network fix, and
 * runs the main looper so the location callback fires. It then inspects the intent the activity
 * started.
 */
package app.zalletix.a16034.view.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.zalletix.a16034.core.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CateringEntranceActivityTest {

    private CateringEntranceActivity openAt(double lat, double lng) {
        // Only the latitude is reset before each launch; the longitude keeps its earlier value.
        App.getInstance().latitude = 0;
        CateringEntranceActivity activity = Robolectric.setupActivity(CateringEntranceActivity.class);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Idling the main looper delivers the queued single update, which runs the activity's
        // location handling before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Uri started(CateringEntranceActivity activity) {
        // Takes the next started intent from the queue, so each call reads a new one.
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    @Test
    public void opensNearestShop() {
        // The first fix must start a URI with isTableOrder=true, and the second must give path
        // /shop/102 with the fix's latitude echoed as "30.2".
        assertEquals("true", started(openAt(30.1, 120.1)).getQueryParameter("isTableOrder"));
        Uri shop = started(openAt(30.2, 120.2));
        assertEquals("/shop/102", shop.getPath());
        assertEquals("30.2", shop.getQueryParameter("latitude"));
        // The third fix must leave the unopened tip shown instead of starting a page.
        assertEquals(View.VISIBLE, openAt(30.3, 120.3).unopenTv.getVisibility());
    }
}
