/*
 * Command-line entry point that generates an RSA key pair and prints the embedded-key encryption
 * of a sample string.
 */
package com.peldevia.core.util

import java.security.KeyPairGenerator

fun main(args:Array<String>){
   val generator= KeyPairGenerator.getInstance("RSA")
    val pair=generator.genKeyPair()
    val pri=pair.private
    val pub=pair.public

    println(RSAUtil.encryptByPublicKey("123456"))
}
