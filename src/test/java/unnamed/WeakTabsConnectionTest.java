/*
 * Checks that WeakTabsConnection passes the connected CustomTabsClient to its ConnectionCallback
 * and also forwards a disconnect to it. Robolectric's shadow application serves a Binder for a
 * browser's tabs service so that the bind can complete.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Looper;
import android.support.customtabs.CustomTabsClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeakTabsConnectionTest {

    /**
     * Both are set by the callback below, so the test can read what was delivered to it.
     */
    private CustomTabsClient connectedClient;
    private boolean disconnected;

    @Test
    public void bindingHandsTheClientToTheCallbackAndADisconnectReachesIt() {
        ConnectionCallback callback = new ConnectionCallback() {
            @Override
            public void onServiceConnected(CustomTabsClient client) {
                connectedClient = client;
            }

            @Override
            public void onServiceDisconnected() {
                disconnected = true;
            }
        };
        Application application = RuntimeEnvironment.getApplication();
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.TabsService");
        // Robolectric hands this Binder to a bind aimed at the browser component, so the bind
        // succeeds without a real service.
        shadowOf(application).setComponentNameAndServiceForBindService(browser, new Binder());
        WeakTabsConnection connection = new WeakTabsConnection(callback);

        assertTrue(CustomTabsClient.bindCustomTabsService(application, browser.getPackageName(), connection));
        // Robolectric posts the service connection to the main looper, so the looper must be idled
        // before onServiceConnected has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(connectedClient);

        // Unbinding through the application makes Robolectric call onServiceDisconnected on the
        // connection, and that call must reach the callback.
        application.unbindService(connection);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(disconnected);
    }
}
