/*
 * An empty class named for API definition constants; it declares no members.
 */
package com.app.baseProduct.model;

public class APIDefineConst {
}
