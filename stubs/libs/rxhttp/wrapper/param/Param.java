// Stand-in for RxHttp (rxhttp 2.x runtime), written for this project: only the members the app calls.
package rxhttp.wrapper.param;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request under construction: url, method, headers and the params the subclass turns into a body.
 */
public abstract class Param<P extends Param<P>> {
    private final String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();

    public Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public Method getMethod() {
        return method;
    }

    /** Adds a header given as one "Name: value" line. */
    @SuppressWarnings("unchecked")
    public P addHeader(String line) {
        headers.add(line);
        return (P) this;
    }

    public abstract P add(String key, Object value);

    public abstract RequestBody getRequestBody();

    public Request buildRequest() {
        RequestBody body = method == Method.GET ? null : getRequestBody();
        return new Request.Builder()
                .url(url)
                .headers(headers.build())
                .method(method.name(), body)
                .build();
    }
}
