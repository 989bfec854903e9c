package rxhttp.wrapper.param;

import java.io.File;

/**
 * Form-param calls of the chain, as RxHttp's code generator writes them; each returns this.
 */
public class RxHttpFormParam extends RxHttp<FormParam> {
    public RxHttpFormParam(FormParam param) {
        super(param);
    }

    public RxHttpFormParam add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    /** A file value goes as a file part, as addFile. */
    public RxHttpFormParam add(String key, File file) {
        return addFile(key, file);
    }

    public RxHttpFormParam addFile(String key, File file) {
        param.addFile(key, file);
        return this;
    }
}
