/*
 * Runs AppInitializer once when the process starts, after the framework's own application setup.
 */
package creative.pic.livepipcamera;

import android.app.Application;

import unnamed.AppInitializer;

public class MyApplication extends Application{

	public void onCreate() {
		  super.onCreate();
		  AppInitializer.getInstance(this).initialize();
	}
}
