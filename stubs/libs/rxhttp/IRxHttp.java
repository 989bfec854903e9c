// Stand-in for RxHttp (rxhttp 2.x runtime), written for this project: only the members the app calls.
package rxhttp;

import okhttp3.Call;

/**
 * A request that is ready to go: it hands out the OkHttp call that sends it.
 */
public interface IRxHttp {
    Call newCall();
}
