// Stand-in for RxHttp (rxhttp 2.x runtime), written for this project: only the members the app calls.
package rxhttp.wrapper.utils;

import java.lang.reflect.Type;

import com.google.gson.Gson;

public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
