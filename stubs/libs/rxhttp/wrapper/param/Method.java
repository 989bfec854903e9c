// Stand-in for RxHttp (rxhttp 2.x runtime), written for this project: only the members the app calls.
package rxhttp.wrapper.param;

public enum Method {
    GET, POST
}
