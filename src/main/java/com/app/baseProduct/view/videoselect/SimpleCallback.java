/*
 * Callback over Object whose success and failure both ignore their argument.
 */
package com.app.baseProduct.view.videoselect;

public class SimpleCallback implements Callback<Object,Object> {

    @Override
    public void success(Object s) {

    }

    @Override
    public void failure(Object v) {

    }
}
