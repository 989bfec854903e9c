// Stand-in for RxHttp (rxhttp 2.x runtime), written for this project: only the members the app calls.
package rxhttp.wrapper.entity;

import java.io.File;

/**
 * A file to upload: the form key it goes under, and the file name sent with it (value).
 */
public class UpFile extends File {
    private final String key;
    private final String value;

    public UpFile(String key, String path) {
        super(path);
        this.key = key;
        this.value = getName();
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
