// Stand-in for the Aliyun push SDK's PushServiceFactory.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static final CloudPushService sService = new CloudPushService();

    /**
     * Only hands the context to the shared service, unlike the SDK's init, which also starts the
     * push channel.
     */
    public static void init(Context context) {
        sService.setContext(context);
    }

    public static CloudPushService getCloudPushService() {
        return sService;
    }
}
