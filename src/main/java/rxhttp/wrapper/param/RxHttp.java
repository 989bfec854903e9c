package rxhttp.wrapper.param;

import android.util.Log;

import com.peldevia.base.api.APPConst;
import com.peldevia.base.http.PostEncryptForm;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.IRxHttp;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.callback.Function;

/**
 * Entry point of the request chain, as RxHttp's code generator writes it for this project's
 * params (here PostEncryptForm). Relative paths are joined to the default domain, APPConst.baseUrl.
 */
public class RxHttp<P extends Param<P>> implements IRxHttp {
    protected final P param;

    protected RxHttp(P param) {
        this.param = param;
    }

    public static void init(OkHttpClient okHttpClient, boolean debug) {
        RxHttpPlugins.init(okHttpClient, debug);
    }

    /** The function runs once for every request, just before it is sent. */
    public static void setOnParamAssembly(Function<? super Param<?>, ? extends Param<?>> onParamAssembly) {
        RxHttpPlugins.setOnParamAssembly(onParamAssembly);
    }

    public static RxHttpPostEncryptForm postEncryptForm(String url) {
        return new RxHttpPostEncryptForm(new PostEncryptForm(addDomainIfAbsent(url)));
    }

    private static String addDomainIfAbsent(String url) {
        if (url.startsWith("http")) return url;
        String domain = APPConst.baseUrl;
        if (domain.endsWith("/") && url.startsWith("/")) return domain + url.substring(1);
        if (domain.endsWith("/") || url.startsWith("/")) return domain + url;
        return domain + "/" + url;
    }

    @Override
    public Call newCall() {
        Request request = RxHttpPlugins.onParamAssembly(param).buildRequest();
        if (RxHttpPlugins.isDebug()) Log.d("RxHttp", request.method() + " " + request.url());
        return RxHttpPlugins.getOkHttpClient().newCall(request);
    }
}
