/*
 * Forwards Custom Tabs service connect and disconnect events to a callback held only through a
 * WeakReference, so this connection does not keep the callback reachable.
 */
package unnamed;

import android.content.ComponentName;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public final class WeakTabsConnection extends CustomTabsServiceConnection {
    private WeakReference<ConnectionCallback> listenerRef;

    public WeakTabsConnection(ConnectionCallback callback) {
        listenerRef = new WeakReference<>(callback);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        // get() returns null once the callback has been garbage collected, and the event is then
        // ignored.
        ConnectionCallback callback = listenerRef.get();
        if (callback != null) {
            callback.onServiceConnected(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ConnectionCallback callback = listenerRef.get();
        if (callback != null) {
            callback.onServiceDisconnected();
        }
    }
}
