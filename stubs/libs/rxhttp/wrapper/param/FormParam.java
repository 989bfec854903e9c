// Stand-in for RxHttp (rxhttp 2.x runtime), written for this project: only the members the app calls.
package rxhttp.wrapper.param;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;
import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.utils.BuildUtil;

/**
 * Form params in the order they were added; sent url-encoded, or as multipart when a file is added.
 */
public class FormParam extends Param<FormParam> {
    private final List<KeyValuePair> keyValuePairs = new ArrayList<>();
    private final List<UpFile> fileList = new ArrayList<>();

    public FormParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public FormParam add(String key, Object value) {
        keyValuePairs.add(new KeyValuePair(key, value));
        return this;
    }

    public FormParam addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public FormParam addFile(String key, File file) {
        fileList.add(new UpFile(key, file.getPath()));
        return this;
    }

    public List<KeyValuePair> getKeyValuePairs() {
        return keyValuePairs;
    }

    public List<UpFile> getFileList() {
        return fileList;
    }

    @Override
    public RequestBody getRequestBody() {
        return BuildUtil.buildFormRequestBody(keyValuePairs, fileList);
    }
}
