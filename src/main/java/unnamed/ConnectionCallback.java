package unnamed;

import android.support.customtabs.CustomTabsClient;

/** Told when the custom-tabs service connects, with its client, and when it disconnects. */
public interface ConnectionCallback {

    void onServiceConnected(CustomTabsClient client);

    void onServiceDisconnected();
}
