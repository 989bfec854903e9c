/*
 * Keeps the current user profile in memory and stores it as JSON in SPManager under one fixed key,
 * through a lazily created singleton. getCurrentLocalUser parses the stored JSON only when nothing
 * is cached, and setCurrentLocalUser writes storage and then the cache. getTest posts a fixed form
 * parameter to a login endpoint and hands the BaseProtocol result to the caller's callback.
 */
package com.app.baseProduct.controller;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.app.baseProduct.model.protocol.UserDetailP;
import com.app.baseProduct.util.SPManager;
import com.app.model.net.HTTPCaller;
import com.app.model.net.NameValuePair;
import com.app.model.net.RequestDataCallback;
import com.app.model.protocol.BaseProtocol;
import com.app.util.MLog;

import java.util.ArrayList;
import java.util.List;

public class UserControllerImpl {
    /**
     * Created on the first getInstance call; the protected constructor leaves room for subclasses.
     */
    private static UserControllerImpl _instance;

    /**
     * Stays null until a user is set or a non-empty stored string is parsed.
     */
    private UserDetailP currentUser = null;
    /**
     * Preference key under which the user JSON is stored.
     */
    private String currentLocalUser = "localuser";

    protected UserControllerImpl() {
    }

    public static UserControllerImpl getInstance() {
        if (null == _instance) {
            _instance = new UserControllerImpl();
        }
        return _instance;
    }

    public UserDetailP getCurrentLocalUser() {

        // With nothing stored the cache stays null, so every call reads storage again until a user
        // is set.
        if (currentUser == null) {
            String strUser = SPManager.getInstance()
                    .getString(currentLocalUser);
            if (!TextUtils.isEmpty(strUser)) {
                currentUser = JSON.parseObject(strUser,
                        UserDetailP.class);
            }
        }
        return currentUser;
    }

    public void setCurrentLocalUser(UserDetailP user) {
        // Storage is written before the cache, so a later cold start reads the same user.
        SPManager.getInstance().putString(currentLocalUser,
                JSON.toJSONString(user));
        currentUser = user;
        MLog.i("qmr", "setCurrentLocalUser:" + JSON.toJSONString(currentUser));
    }


    /**
     * 登陆
     */
    public void getTest(String userName, RequestDataCallback<BaseProtocol> dataCallback) {

        // Sends one "data" parameter with a fixed opaque value.
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new NameValuePair(
                "data", "j6Cwtms+AEFjfQf8UFlbMY4CY4G3f4sAo2Fj/4eOTAmIlcEFg3x4qnci60bpPJYb8tVagtuoWLmBL2jt3V56CVye8CUN1nfAxoj52ijSeu/v5nDVYO0qo4uJsUNiW2u7VgkITteMH2zYWA9CJF4yCcrR2o5bViQSU/Qaf4B7vLyTRFbBQeZWxuWOQ1Wu031z0icPzLqKGisDgBbriBIdNsyRyKk5khRIyB3UGVFb/adGIMy34HJ51zUBfxaaRUTxudDYCRpJj4pzj2Wkf1EV8ezAzVU+IWJiBdqTAPKCF+vjxoIKwUTmbeBEblTx1I4++NUp/Kz28aM0O5Y/GLX6Xg=="));

        // HTTPCaller parses the response as BaseProtocol and delivers it to dataCallback.
        HTTPCaller.Instance().post(BaseProtocol.class,
                "http://192.168.1.184:8080/api/userLogin", param,
                dataCallback);
    }
}
