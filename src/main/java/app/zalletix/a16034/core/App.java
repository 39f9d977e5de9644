/*
 * Application singleton that holds the last known coordinates, city and address as public mutable
 * fields; getInstance returns null until onCreate has run.
 */
package app.zalletix.a16034.core;

import android.app.Application;

public class App extends Application {
    private static App instance;
    public double latitude, longitude;
    public String city, address;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
