// Stand-in for Stetho's OkHttp interceptor (com.facebook.stetho.okhttp3), written for this project:
// holds only the members the project calls. With no debug bridge it passes each request on as is.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
