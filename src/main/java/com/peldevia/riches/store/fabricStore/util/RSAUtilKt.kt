/*
 * Standalone entry point that prints the Base64 ciphertext RSAUtil.encryptByPublicKey gives for a
 * sample string.
 */
package com.peldevia.riches.store.fabricStore.util

import java.security.KeyPairGenerator

fun main(args: Array<String>) {
    // 模拟生成RSA密钥
    val keyGen = KeyPairGenerator.getInstance("RSA")
    val keyPair = keyGen.genKeyPair()

    // 客户端公钥
    val publicKey = keyPair.public
    // 客户端私钥
    val privateKey = keyPair.private
    val data = "123456"
    println(RSAUtil.encryptByPublicKey(data))
}
