// Stand-in for RxHttp (rxhttp 2.x runtime), written for this project: only the members the app calls.
package rxhttp.wrapper.utils;

import java.net.URLConnection;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;
import rxhttp.wrapper.entity.UpFile;

public final class BuildUtil {
    private BuildUtil() {
    }

    /**
     * url-encoded form of the pairs when there is no file, else multipart with the pairs as text
     * parts and each file as a part under its key. Pairs with a null value are left out.
     */
    public static RequestBody buildFormRequestBody(List<? extends KeyValuePair> forms, List<? extends UpFile> upFiles) {
        if (upFiles == null || upFiles.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            if (forms != null) {
                for (KeyValuePair pair : forms) {
                    if (pair.getValue() != null) builder.add(pair.getKey(), pair.getValue().toString());
                }
            }
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (forms != null) {
            for (KeyValuePair pair : forms) {
                if (pair.getValue() != null) builder.addFormDataPart(pair.getKey(), pair.getValue().toString());
            }
        }
        for (UpFile file : upFiles) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            builder.addFormDataPart(file.getKey(), file.getValue(), RequestBody.create(file, mediaType));
        }
        return builder.build();
    }
}
