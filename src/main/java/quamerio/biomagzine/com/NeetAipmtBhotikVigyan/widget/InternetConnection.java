/*
 * Asks the system connectivity service for the active network; when there is none,
 * getActiveNetworkInfo gives null and the answer is false.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.widget;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {

    /**
     * True when the system reports an active network that is connected.
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
