/*
 * Wraps RSA with PKCS#1 padding for the app: it reads PEM key files from the app's assets, turns
 * Base64 key text into key objects, and encrypts or decrypts strings. The key loaders drop the PEM
 * armour lines, join the rest, Base64-decode it and hand the bytes to KeyFactory as a PKCS#8 or
 * X.509 spec. The block methods cut the input into slices no larger than ENCRYPT_MAX_SIZE or
 * DECRYPT_MAX_SIZE, run one doFinal per slice and join the results in order. encryptByPublicKey
 * and decryptByPublicKey always use the embedded RSA_PUBLICE key, while the other methods take
 * their key from the caller.
 */
package com.peldevia.riches.store.fabricStore.util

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

object RSAUtil {
    //获取私钥
    fun loadPrivateKey(context: Context): RSAPrivateKey? {
        // IOException and NullPointerException are logged and turn into a null result; other
        // failures, such as an invalid key spec from generatePrivate or a failed cast, reach the
        // caller.
        try {
            val inputStream = context.resources.assets.open("rsa_private_key.pem")
            val stringBuilder = StringBuilder()
            inputStream.use { inputStream ->
                BufferedReader(InputStreamReader(inputStream)).use { br ->
                    var readLine: String?
                    while (br.readLine().also { readLine = it } != null) {
                        // Lines starting with '-' are the BEGIN and END armour; only body lines
                        // are appended, without line breaks, so the joined text is one continuous
                        // Base64 string.
                        if (readLine?.get(0) == '-') {
                            continue
                        } else {
                            stringBuilder.append(readLine)
                        }
                    }
                }
            }
            // The joined body must be a PKCS#8 private key, or generatePrivate throws.
            val priPKCS8 =
                PKCS8EncodedKeySpec(Base64.decode(stringBuilder.toString()))
            val rsaPrivateKey = KeyFactory.getInstance(RSA)
                .generatePrivate(priPKCS8) as RSAPrivateKey
            return rsaPrivateKey
        } catch (e: IOException) {
            e.printStackTrace()
            MLog.d("公钥数据流读取错误")
        } catch (e: NullPointerException) {
            MLog.d("公钥数据流读取错误")
        }
        return null
    }

    //私钥解密
    fun decryptByPrivateKey(str: String, privateKey: PrivateKey): String? {
        // The Base64 input is decrypted slice by slice, so every DECRYPT_MAX_SIZE slice must be
        // one whole ciphertext block for the key; a 512-byte input runs as two 256-byte doFinal
        // calls.
        val encrypTedData: ByteArray = Base64.decode(str)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        var offset = 0
        var cache: ByteArray
        val out = ByteArrayOutputStream()
        //分段变解密
        while ((encrypTedData.size - offset) > 0) {
            // Each doFinal resets the cipher to its initialised state, so the same instance can
            // decrypt the next slice.
            cache = if ((encrypTedData.size - offset) >= DECRYPT_MAX_SIZE) {
                cipher.doFinal(encrypTedData, offset, DECRYPT_MAX_SIZE)
            } else {
                cipher.doFinal(encrypTedData, offset, encrypTedData.size - offset)
            }
            out.write(cache)
            // offset grows by the full block size even after a shorter last slice, which drives
            // the remaining count to zero or below and ends the loop.
            offset += DECRYPT_MAX_SIZE
        }
        out.close()
        val output = out.toByteArray()
        // The joined plaintext bytes are read as UTF-8, the Kotlin default for String(ByteArray).
        return String(output)
    }

    //获取公钥
    fun loadPublicKey(context: Context): RSAPublicKey? {
        // Parses the same way as loadPrivateKey, but the joined body must be an X.509 public key.
        try {
            val inputStream = context.resources.assets.open("rsa_public_key.pem")
            val stringBuilder = StringBuilder()
            inputStream.use { inputStream ->
                BufferedReader(InputStreamReader(inputStream)).use { br ->
                    var readLine: String?
                    while (br.readLine().also { readLine = it } != null) {
                        if (readLine?.get(0) == '-') {
                            continue
                        } else {
                            stringBuilder.append(readLine)
                        }
                    }
                }
            }
            // Writes the joined key text to standard output before parsing it.
            println("公钥:$stringBuilder")
            val priPKCS8 = X509EncodedKeySpec(Base64.decode(stringBuilder.toString()))
            val rsaPublicKey = KeyFactory.getInstance(RSA)
                .generatePublic(priPKCS8) as RSAPublicKey
            return rsaPublicKey
        } catch (e: IOException) {
            e.printStackTrace()
            MLog.d("公钥数据流读取错误")
        } catch (e: NullPointerException) {
            MLog.d("公钥数据流读取错误")
        }
        return null
    }

    /**
     * 将base64编码后的公钥字符串转成PublicKey实例
     */
    fun getPublicKeyFromX509(algorithm: String, bysKey: String): PublicKey? {
        // algorithm names the KeyFactory, such as RSA; the decoded bytes must be X.509-encoded, or
        // generatePublic throws.
        val keyBytes: ByteArray = Base64.decode(bysKey)
        val x509KeySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance(algorithm)
        return keyFactory.generatePublic(x509KeySpec)
    }

    /**
     * 公钥加密
     * @param data 待加密数据
     * @param publicKey 密钥
     * @return Base64 编码的加密数据，失败时为 null
     */
    fun encryptData(data: ByteArray?, publicKey: PublicKey?): String? {
        // Encrypts data with a single doFinal, so it must fit in one RSA block; any exception,
        // including an input that is too long or a null key, is printed and turns into null.
        try {
            // 得到Cipher对象来实现对源数据的加密
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val b1: ByteArray = cipher.doFinal(data)
            return Base64.encode(b1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 公钥解密
     * @param data 待解密数据
     * @param publicKey 密钥
     * @return Base64 编码的解密数据
     */
    fun decrypt(data: ByteArray?, publicKey: PublicKey?): String {
        // 得到Cipher对象进行RSA解密
        val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        // Nothing is caught here, and the decrypted bytes come back Base64-encoded rather than as
        // text.
        cipher.init(Cipher.DECRYPT_MODE, publicKey)
        val output: ByteArray = cipher.doFinal(data)
        return Base64.encode(output)
    }

    /**
     * Base64 X.509 public key used by encryptByPublicKey and decryptByPublicKey; each of them
     * parses it again on every call.
     */
    val RSA_PUBLICE: String =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlevYkgpXB1LOi9ht7AyD840uVCEkvaps1Iw2gFIT/6A20vh299pcMNx2sRBJ0cWFbMAcN6DqhAq7MywEleWqd6s3aZmvyb+Mf2U7YTUDmlTa5MYQ37VCu1Z9k9++tDjcU04IBYkA3qPlbAcMyvK+xrNswzsm1Hh46jfzmt+jlZhh/2fuVn2wx0ki6L2TR2qd/JS957VjH3Y79P54+PROHU+dv5FJH2bwcCdXzVrjybphOYNF9skpiPaJ5akw3hdQ0/ZFTTXDfdqMSgscc1AF9k/uUbot9+OOp8vu7r0PJncAifg3ciqCSs4aVLhsbFcjG7HaXeLWqz4V4xRTlOzhAQIDAQAB"

    /**
     * Algorithm name given to KeyFactory by both key loaders and by the two embedded-key methods.
     */
    val RSA: String = "RSA"

    // 1024位RSA最大加密明文大小  
    val ENCRYPT_MAX_SIZE = 117

    // 2048位RSA最大解密密文大小
    val DECRYPT_MAX_SIZE = 256

    /**
     * Encrypts the UTF-8 bytes of str in slices of ENCRYPT_MAX_SIZE; a 300-byte input runs as 117,
     * 117 and 66 bytes, each giving one ciphertext block, and the blocks are joined before
     * encoding.
     */
    fun encryptByPublicKey(str: String): String {
        val publicKey = getPublicKeyFromX509(RSA, RSA_PUBLICE)
        val dataBytes = str.toByteArray()
        val cipher: Cipher =
            Cipher.getInstance("RSA/None/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val out = ByteArrayOutputStream()
        var offset = 0
        var cache: ByteArray

        //分段加密  
        while (dataBytes.size - offset > 0) {
            cache = if (dataBytes.size - offset >= ENCRYPT_MAX_SIZE) {
                cipher.doFinal(
                    dataBytes, offset,
                    ENCRYPT_MAX_SIZE
                )
            } else {
                cipher.doFinal(
                    dataBytes,
                    offset,
                    dataBytes.size - offset
                )
            }
            out.write(cache)
            // Stepping by the full slice size ends the loop after a shorter final slice, just as
            // in the decrypt loops.
            offset += ENCRYPT_MAX_SIZE
        }
        out.flush()
        out.close()
        // NO_WRAP keeps the Base64 result on one line with no line breaks.
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP)
    }

    /**
     * Uses the same block loop as decryptByPrivateKey, but with the embedded public key, so it
     * reads data produced with the matching private key.
     */
    fun decryptByPublicKey(str: String): String? {
        val publicKey = getPublicKeyFromX509(RSA, RSA_PUBLICE)
        val encryptedData: ByteArray = Base64.decode(str)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, publicKey)
        var offset = 0
        var cache: ByteArray
        val out = ByteArrayOutputStream()
        //分段变解密
        while ((encryptedData.size - offset) > 0) {
            cache = if ((encryptedData.size - offset) >= DECRYPT_MAX_SIZE) {
                cipher.doFinal(encryptedData, offset, DECRYPT_MAX_SIZE)
            } else {
                cipher.doFinal(encryptedData, offset, encryptedData.size - offset)
            }
            out.write(cache)
            offset += DECRYPT_MAX_SIZE
        }
        out.close()
        val output = out.toByteArray()
        return String(output)
    }


}
