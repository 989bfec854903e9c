// Stand-in for RxHttp (rxhttp 2.x runtime), written for this project: only the members the app calls.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** The server answered, but with an error code (errorCode) and message. */
public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
