/*
 * Parses every response as a JSON envelope with a code, a message and a data payload, turning a
 * 200 code into the typed result and any other code into a ParseException. On success the data is
 * decrypted when the encryption flag is on, then mapped to the requested type, and any token it
 * carries is merged into the stored Token through UserApi. On failure the stored token may be
 * cleared or replaced before the exception is raised, so callers see the error with the token
 * state already updated.
 */
package com.peldevia.base.http

import com.alibaba.fastjson.JSON
import com.google.gson.JsonSyntaxException
import com.orhanobut.logger.Logger
import com.peldevia.base.api.APPConst
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.Token
import com.peldevia.core.http.BaseResponse
import com.peldevia.core.util.RSAUtil
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.utils.GsonUtil

open class ResponseParser<T : Token> : AbstractParser<T> {

    protected constructor() : super()

    /**
     * 用于带泛型的List、Set等复杂类型
     * ResponseParser(new TypeToken<List<DataInfo>>() {}.getType())
     */
    constructor(type: Type) : super(type) {


    }

    @Throws(IOException::class)
    override fun onParse(response: Response): T {

        // An OkHttp body can be read only once, so this one string feeds both the logging and the
        // parsing.
        val body: String? = response.body?.string()
        Logger.d(body)
        var baseResponse = JSON.parseObject(body, BaseResponse::class.java)

        if (baseResponse?.code == 200) {
            var t: T? = null
            if (APPConst.isEncry) {
                var data: String? = RSAUtil.decryptByPublicKey(baseResponse?.data!!);
                try {
                    t = GsonUtil.fromJson(data, mType) as T
                    Logger.d("数据:$data");
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    Logger.d("数据解析出错接口:${response.request.url}")
                    Logger.d("数据解析出错数据:$data")
                    throw ParseException("500", "请客服联系，数据解析出错了", response)
                }
            } else {

                try {
                    t = GsonUtil.fromJson<T>(baseResponse.data, mType)
                    Logger.d(t)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    Logger.d(e)
                    Logger.d("数据解析出错接口:${response.request.url}")
                    Logger.d("数据解析出错数据:$baseResponse")
                    throw ParseException("500", "请客服联系，数据解析出错了", response)
                }

            }
            // refresh_token is overwritten only when the result has one, so a response that
            // carries only a new token keeps the old refresh token.
            var temp = UserApi.getToken()
            if (t?.token != null) {
                if (temp == null) {
                    temp = Token()
                }
                temp.token = t.token
                if (t.refresh_token != null) {
                    temp.refresh_token = t.refresh_token
                }
                Logger.d("login  save")
                UserApi.saveToken(temp)
            }
            // The envelope's message is used only when the payload has none of its own.
            if (t?.msg == null) {
                t?.msg = baseResponse.msg
            }
            return t!!
        } else {
            if (baseResponse?.status_code != null && baseResponse.status_code == 404) {

                throw ParseException("404", "服务器异常", response)
            }
            // A 403 clears the stored token; if the envelope also carries a token, the next block
            // stores it, so the final state holds that new token.
            if (baseResponse.code == 403) {
                var temp = UserApi.getToken()
                if (temp == null) {
                    temp = Token()
                }
                temp.token = null
                UserApi.saveToken(temp)
            }
            if (baseResponse?.token != null) {
                var temp = UserApi.getToken()
                if (temp == null) {
                    temp = Token()
                }
                temp.token = baseResponse.token
                UserApi.saveToken(temp)
            }
            if (baseResponse.status_code == 500 && baseResponse.msg == null) {
                throw ParseException(baseResponse.code.toString(), "服务异常,请联系客服", response)
            }
            throw ParseException(baseResponse.code.toString(), baseResponse.msg, response)
        }
    }
}
