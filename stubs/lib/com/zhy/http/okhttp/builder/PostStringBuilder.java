// Stand-in for okhttputils' PostStringBuilder: the content is the body.
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String mContent = "";
    private MediaType mMediaType = MediaType.parse("text/plain; charset=utf-8");

    public PostStringBuilder content(String content) {
        mContent = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        mMediaType = mediaType;
        return this;
    }

    @Override
    protected Request make(Request.Builder b) {
        return b.url(url).post(RequestBody.create(mMediaType, mContent)).build();
    }
}
