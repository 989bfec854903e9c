/*
 * RSA helpers built on javax.crypto with PKCS#1 v1.5 padding. Keys come either from PEM files in
 * the app's assets or from the embedded X.509 key string, which getPublicKeyFromX509 parses on
 * each call. Operations that may exceed one RSA block split the bytes into fixed-size pieces, run
 * doFinal on each piece and concatenate the outputs, so the piece sizes must match the key length
 * on both sides. Ciphertext travels as Base64 text.
 */
package com.peldevia.core.util

import android.content.Context

import com.app.util.MLog

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

object RSAUtil{
    //公钥字符串
     val RSA_PUBLICE = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlevYkgpXB1LOi9ht7AyD840uVCEkvaps1Iw2gFIT/6A20vh299pcMNx2sRBJ0cWFbMAcN6DqhAq7MywEleWqd6s3aZmvyb+Mf2U7YTUDmlTa5MYQ37VCu1Z9k9++tDjcU04IBYkA3qPlbAcMyvK+xrNswzsm1Hh46jfzmt+jlZhh/2fuVn2wx0ki6L2TR2qd/JS957VjH3Y79P54+PROHU+dv5FJH2bwcCdXzVrjybphOYNF9skpiPaJ5akw3hdQ0/ZFTTXDfdqMSgscc1AF9k/uUbot9+OOp8vu7r0PJncAifg3ciqCSs4aVLhsbFcjG7HaXeLWqz4V4xRTlOzhAQIDAQAB"
   //密钥算法
     val RSA = "RSA"

    /**
     * Plaintext bytes per doFinal call in encryptByPublicKey. PKCS#1 v1.5 padding takes 11 bytes
     * of each block, so 117 is the limit for a 128-byte block.
     */
    val ENCRYPT_MAX_SIZE = 117  //分段加密时每段的最大字节数

    /**
     * Ciphertext bytes per doFinal call when decrypting. Each piece must be a whole RSA block, so
     * a 512-byte input splits into pieces at offsets 0 and 256.
     */
    val DECRYPT_MAX_SIZE = 256

    /**
     * 从资源文件加载私钥
     */
    fun loadPrivateKey(context:Context): RSAPrivateKey? {
        // Reads the asset line by line, skips lines starting with '-' such as the BEGIN/END
        // markers, and joins the rest into a PKCS#8 key. IOException and NullPointerException are
        // logged and give null, while key-parsing exceptions reach the caller.
        try {
            //通过Android的工具类获得资源文件，String 后面为资源文件路径
            val `is` = context.resources.assets.open("rsa_private_key.pem")
            val builder = java.lang.StringBuilder()
            `is`.use { input ->
                BufferedReader(InputStreamReader(input)).use {
                    var readLine: String? = null
                    // also stores each line in readLine before the null check, so the loop ends at
                    // the end of the stream.
                    while (it.readLine()?.also { readLine = it } != null) {
                        //去掉前后-----开头和结尾的
                        if (readLine?.get(0) == '-') {
                            continue;
                        }
                        builder!!.append(readLine)
                    }
                }
            }
            // The joined key body is passed to the package's Base64.decode to get the DER bytes
            // that PKCS8EncodedKeySpec expects.
            val buffer = Base64.decode(builder.toString())
            val kf = KeyFactory.getInstance(RSA)
            val keySpec = PKCS8EncodedKeySpec(buffer)
            return kf.generatePrivate(keySpec) as RSAPrivateKey
        } catch (e: IOException) {
            e.printStackTrace()
            MLog.d("公钥数据流读取错误")
        } catch (e: NullPointerException) {
            MLog.d("公钥数据流读取错误")
        }
        return null
    }


    /**
     * Decodes str, decrypts it block by block with the private key and reads the joined plaintext
     * as UTF-8. The input must be a whole number of blocks, or the last doFinal throws.
     */
    fun decryptByPrivateKey(str: String, privateKey: PrivateKey): String? {
        val inputBytes = Base64.decode(str)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)

        val out = ByteArrayOutputStream()
        var inputLen = inputBytes.size
        var offSet = 0
        var cache: ByteArray

        // 对数据分段解密
        while (inputLen - offSet > 0) {
            // A tail of exactly DECRYPT_MAX_SIZE bytes takes the else branch, which consumes
            // everything left and ends the loop.
            if (inputLen - offSet >DECRYPT_MAX_SIZE) {
                cache = cipher.doFinal(inputBytes, offSet, DECRYPT_MAX_SIZE)
                offSet+=DECRYPT_MAX_SIZE
            } else {
                cache = cipher.doFinal(inputBytes, offSet, inputBytes.size - offSet)
                offSet= inputBytes.size
            }
            out.write(cache, 0, cache.size)
        }
        out.close()
        return String(out.toByteArray(), Charsets.UTF_8)
    }


    /**
     * 系统公钥
     */
    fun loadPublicKey(context:Context) : RSAPublicKey? {
        // Follows the same flow as loadPrivateKey, but reads the decoded bytes as an X.509
        // SubjectPublicKeyInfo and first prints the joined key text to standard output.
        try {
            //通过Android的工具类获得资源文件，String 后面为资源文件路径
            val `is` = context.resources.assets.open("rsa_public_key.pem")
            val builder = java.lang.StringBuilder()
            `is`.use { input ->
                BufferedReader(InputStreamReader(input)).use {
                    var readLine: String? = null
                    while (it.readLine()?.also { readLine = it } != null) {
                        //去掉前后-----开头和结尾的
                        if (readLine?.get(0) == '-') {
                            continue;
                        }
                        builder!!.append(readLine)
                    }
                }
            }
            //打印公钥
            System.out.println("公钥:" + builder)
            val buffer: ByteArray? = Base64.decode(builder.toString())
            val kf: KeyFactory = KeyFactory.getInstance(RSA)
            val keySpec = X509EncodedKeySpec(buffer)
            return kf.generatePublic(keySpec) as RSAPublicKey
        } catch (e: IOException) {
            e.printStackTrace()
            MLog.d("公钥数据流读取错误")
        } catch (e: NullPointerException) {
            MLog.d("公钥数据流读取错误")
        }
        return null
    }




    /**
     * 用公钥对字符串进行加密
     *
     * @param data
     */
    @Throws
    fun encryptData(data: ByteArray, publicKey: PublicKey): String? {
        // Encrypts data in a single doFinal, so it must fit in one block. Any exception is printed
        // and turned into null.
        try {
            // 得到Cipher对象对数据进行加密
            val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)

            val doFinal: ByteArray? = cipher.doFinal(data)
            return Base64.encode(doFinal)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Recovers data encrypted with the matching private key, but passes the plaintext bytes to
     * Base64.encode instead of returning them as text. Exceptions reach the caller.
     */
    @Throws
    fun decrypt(data: ByteArray, publicKey: PublicKey): String {
        val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")

        cipher.init(Cipher.DECRYPT_MODE, publicKey)

        return Base64.encode(cipher.doFinal(data))
    }



    /**
     * 根据公钥，对信息进行RSA加密
     * @param str
     * @return
     */
    fun encryptByPublicKey(str:String):String{
        // The embedded key string is parsed again on every call.
        val pubKey:PublicKey= getPublicKeyFromX509(RSA, RSA_PUBLICE)
        val data=str.toByteArray(Charsets.UTF_8)
        val cipher:Cipher=Cipher.getInstance("RSA/None/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, pubKey)
         var out=ByteArrayOutputStream()
        var cache:ByteArray?=null
        var inputLen = data.size
        var offSet = 0
        // For example, a 300-byte input gives pieces of 117, 117 and 66 bytes. Each piece produces
        // one full ciphertext block, and the blocks are concatenated in order.
        while(inputLen - offSet > 0){

            if (inputLen - offSet > ENCRYPT_MAX_SIZE) {
                cache = cipher.doFinal(data, offSet, ENCRYPT_MAX_SIZE)
                offSet += ENCRYPT_MAX_SIZE

            } else {
                cache = cipher.doFinal(data, offSet, data.size - offSet)
                offSet = data.size
            }

            out.write(cache)
        }
        out.flush()
        out.close()
        // android.util.Base64 with NO_WRAP emits the result on a single line with no line breaks.
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP)
    }


    /**
     * Reverses a private-key encryption. The Base64 input is split into DECRYPT_MAX_SIZE blocks,
     * each block is decrypted with the embedded public key, and the joined bytes are read as
     * UTF-8.
     */
    fun decryptByPublicKey(str:String):String{
        val pubKey:PublicKey= getPublicKeyFromX509(RSA, RSA_PUBLICE)
        val data= Base64.decode(str)
        val cipher:Cipher=Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, pubKey)
        var out=ByteArrayOutputStream()
        var cache:ByteArray?=null
        var inputLen = data.size
        var offSet = 0
        while(inputLen - offSet > 0){

            if (inputLen - offSet > DECRYPT_MAX_SIZE) {
                cache = cipher.doFinal(data, offSet, DECRYPT_MAX_SIZE)
                offSet += DECRYPT_MAX_SIZE

            } else {
                cache = cipher.doFinal(data, offSet, data.size - offSet)
                offSet = data.size
            }

            out.write(cache)
        }
        out.close()
        return String(out.toByteArray(),Charsets.UTF_8)
    }
    /**
     * 加载公钥
     *
     * @param algorithm
     * RSA算法
     * @param bysKey
     * 公钥数据字符串
     * @return
     * @throws Exception
     */
    fun getPublicKeyFromX509(algorithm: String, bysKey: String): PublicKey {
        // bysKey must decode to a DER X.509 SubjectPublicKeyInfo, or generatePublic throws
        // InvalidKeySpecException.
        val decodedKey = Base64.decode(bysKey)
        val x509 =  X509EncodedKeySpec(decodedKey)
        val keyFactory: KeyFactory = KeyFactory.getInstance(algorithm)
        return keyFactory.generatePublic(x509)
    }
}
