// Stand-in for the Aliyun push SDK's Huawei channel: a vendor service, nothing to register here.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
