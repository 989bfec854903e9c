/*
 * Generic two-outcome listener: success receives a T, failure receives a V.
 */
package com.app.baseProduct.view.videoselect;

public interface Callback<T,V>{
        void success(T t);
        void failure(V t);
}
