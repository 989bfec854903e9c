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

    public RxHttpFormParam addFile(String key, File file) {
        param.addFile(key, file);
        return this;
    }
}
