package unnamed;

import android.support.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public final class WeakTabsConnection extends CustomTabsServiceConnection {
    /**
     * The weak reference keeps this connection from holding the callback reachable.
     */
    private WeakReference<ConnectionCallback> listenerRef;

    public WeakTabsConnection(ConnectionCallback callback) {
        listenerRef = new WeakReference<>(callback);
    }
}
