// Stand-in for RxHttp (rxhttp 2.x runtime), written for this project: only the members the app calls.
package rxhttp.wrapper.callback;

public interface Function<T, R> {
    R apply(T t);
}
