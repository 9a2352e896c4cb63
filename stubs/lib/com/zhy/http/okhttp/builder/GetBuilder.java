// Stand-in for okhttputils' GET and DELETE builders: params go into the query, no body.
package com.zhy.http.okhttp.builder;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    private final String mMethod;

    public GetBuilder(String method) {
        mMethod = method;
    }

    @Override
    protected Request make(Request.Builder b) {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) u.addQueryParameter(p.getKey(), p.getValue());
        return b.url(u.build()).method(mMethod, null).build();
    }
}
