/*
 * Exposes a PostEncryptForm through RxHttp's form request builder, forwarding form-body building,
 * bean adding and object-to-map conversion to that param by casting the inherited param field.
 */
package rxhttp.wrapper.param;

import com.peldevia.base.http.PostEncryptForm;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rxhttp.wrapper.entity.KeyValuePair;
import rxhttp.wrapper.entity.UpFile;

public class RxHttpPostEncryptForm extends RxHttpFormParam {
    public RxHttpPostEncryptForm(PostEncryptForm param) {
        super(param);
    }

    public final RequestBody buildFormRequestBody(List<? extends KeyValuePair> forms, List<? extends UpFile> upFiles) {
        // The cast expects param to still be the PostEncryptForm given to the constructor.
        return ((PostEncryptForm)param).buildFormRequestBody(forms, upFiles);
    }

    public <T> RxHttpPostEncryptForm addBeen(T t){
        ((PostEncryptForm)param).addBeen(t);
        // Returning this lets further builder calls be chained.
        return this;
    }

    public final Map<String, Object> objectToMap(Object obj){
        return ((PostEncryptForm)param).objectToMap(obj);
    }
}
