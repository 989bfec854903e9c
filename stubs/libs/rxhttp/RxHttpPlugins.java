// Stand-in for RxHttp (rxhttp 2.x runtime), written for this project: only the members the app calls.
package rxhttp;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.param.Param;

/**
 * Global state: the OkHttp client every request goes through, the debug flag and the hook that
 * adds the common params to each request.
 */
public final class RxHttpPlugins {
    private static OkHttpClient okHttpClient;
    private static boolean debug;
    private static Function<? super Param<?>, ? extends Param<?>> onParamAssembly;

    private RxHttpPlugins() {
    }

    public static void init(OkHttpClient client, boolean debugMode) {
        okHttpClient = client;
        debug = debugMode;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) okHttpClient = new OkHttpClient();
        return okHttpClient;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setOnParamAssembly(Function<? super Param<?>, ? extends Param<?>> function) {
        onParamAssembly = function;
    }

    public static Param<?> onParamAssembly(Param<?> param) {
        Function<? super Param<?>, ? extends Param<?>> function = onParamAssembly;
        if (function == null) return param;
        Param<?> result = function.apply(param);
        return result == null ? param : result;
    }
}
