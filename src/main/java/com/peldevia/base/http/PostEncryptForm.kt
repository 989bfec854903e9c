/*
 * Builds POST form requests whose parameters are gathered into one JSON object and sent as a
 * single data field, RSA-encrypted when the app's encryption flag is set. Callers add parameters
 * directly or from an object's fields through addBeen, and getRequestBody runs last, replacing the
 * collected pairs with that data field. A separate multipart builder picks each file part's media
 * type from its file name.
 */
package com.peldevia.base.http

import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.peldevia.base.api.APPConst
import com.peldevia.core.util.RSAUtil
import java.net.URLConnection
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rxhttp.wrapper.entity.KeyValuePair
import rxhttp.wrapper.entity.UpFile
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.BuildUtil

//RxHttp 使用FormParam  加密
//并扩展了addBeen函数
class PostEncryptForm(url: String) : FormParam(url, Method.POST) {
    private var bytes: ByteArray? = null

    /**
     * Pairs with null values are left out, so the pairs name=x and age=null become the JSON
     * {"name":"x"} before it is wrapped.
     */
    override fun getRequestBody(): RequestBody {
        var keyValuePairs = getKeyValuePairs()
        val params = HashMap<String, Any>()
        keyValuePairs.forEach {
            it.value?.let { value ->
                params[it.key] = value
            }
        }
        // For URLs containing user-login, a token entry is always sent as an empty value,
        // replacing any token added earlier.
        if (url.indexOf("user-login") != -1) {
            params["token"] = ""
        }
        var data = Gson().toJson(params)
        Logger.d(data)
        // The list is cleared so the body carries only the data field and not the plain pairs as
        // well; files stay in fileList.
        keyValuePairs?.clear()
        if (APPConst.isEncry) {
            add("data", RSAUtil.encryptByPublicKey(data))
            return BuildUtil.buildFormRequestBody(keyValuePairs, fileList)
        } else {
            add("data", data)
            return BuildUtil.buildFormRequestBody(keyValuePairs, fileList)
        }
    }

    private fun getMediaType(fName: String): MediaType? {
        var fileType = URLConnection.guessContentTypeFromName(fName)
        // A name with no recognised extension falls back to a generic binary type.
        if (null == fileType || fileType.isEmpty()) {
            fileType = "application/octet-stream"
        }
        return fileType.toMediaTypeOrNull()
    }

    fun buildFormRequestBody(
            map: List<KeyValuePair>?, fileList: List<UpFile>?
    ): RequestBody? {
        val builder: MultipartBody.Builder =
                MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        map?.forEach {
            builder.addFormDataPart(it.key, it.value.toString())
        }
        fileList?.forEach {
            val mediaType: MediaType? = getMediaType(it.name)
            val fileBody: RequestBody = RequestBody.create(mediaType, it)
            builder.addFormDataPart(it.key, it.value, fileBody)
        }
        return builder.build()
    }

    fun <T> addBeen(been: T): PostEncryptForm {
        been?.let {
            addAll(objectToMap(been))
        }
        return this
    }

    /**
     * Reads only the fields declared on the object's own class, private ones included, and not
     * inherited fields; null values are kept here and left out later by getRequestBody.
     */
    fun objectToMap(obj: Any): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        val declaredFields = obj.javaClass.declaredFields
        for (field in declaredFields) {
            field.setAccessible(true);
            map[field.name] = field[obj]
        }
        return map
    }


}
