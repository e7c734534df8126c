/*
 * Turns the backend reply to the login sent by Channel91Manager into a listener code. Status 1
 * gives code 1 with the token, status 4 gives 4 and any other status gives 2. A null reply gives 5
 * and a JSON parsing failure gives 2. Plain and stream replies are ignored.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginResponse91 implements HttpResponseEx {
    final Channel91Manager owner;
    private final OnMoyoProcessListener listener;

    LoginResponse91(Channel91Manager channel91Manager, OnMoyoProcessListener listener) {
        this.owner = channel91Manager;
        this.listener = listener;
    }

    @Override
    public final void plainDataArrived(ByteArrayOutputStream byteArrayOutputStream) {
    }

    @Override
    public final void streamDataArrived(InputStream inputStream, String str) {
    }

    @Override
    public final void jsonDataArrived(JSONObject json) {
        try {
            if (json != null) {
                if (json.getInt("status") == 1) {
                    int i;
                    // An absent or JSON-null iscode counts as 0 and is kept in GlobalData.initData
                    // for later reads.
                    if (json.isNull("iscode")) {
                        i = 0;
                    } else {
                        i = json.getInt("iscode");
                    }
                    GlobalData.initData.putInt("isCode", i);
                    this.listener.callback(1, json.getString("token"));
                }
                else if (json.getInt("status") == 4) {
                    this.listener.callback(4, null);
                } else {
                    this.listener.callback(2, null);
                }
            } else {
                this.listener.callback(5, null);
            }
        } catch (JSONException e) {
            this.listener.callback(2, null);
            e.printStackTrace();
        }
    }
}
