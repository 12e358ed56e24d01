// Stand-in for the ad service's start-up (the ad service is not rebuilt here).
package unnamed;

import android.content.Context;

/** Starts the ad service once per process. */
public final class AppInitializer {

    private static AppInitializer instance;

    private boolean initialized;

    private AppInitializer() {
    }

    public static synchronized AppInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
    }
}
