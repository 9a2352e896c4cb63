// Stand-in for okhttputils' RequestCall: sends on OkHttp's threads, answers on the main looper.
package com.zhy.http.okhttp.request;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class RequestCall {
    private final OkHttpRequestBuilder<?> mBuilder;

    public RequestCall(OkHttpRequestBuilder<?> builder) {
        mBuilder = builder;
    }

    public <T> void execute(final Callback<T> cb) {
        // Every callback here gets id 0; okhttputils passes the id set on the request builder,
        // which this builder cannot set.
        final int id = 0;
        OkHttpUtils u = OkHttpUtils.getInstance();
        final Request req;
        try {
            req = mBuilder.request();
        } catch (final Exception e) {
            OkHttpUtils.runOnMain(() -> cb.onError(null, null, e, id));
            return;
        }
        if (u.getTag() != null) Log.d(u.getTag(), req.method() + " " + req.url());
        OkHttpUtils.runOnMain(() -> cb.onBefore(req, id));
        Request sent = req.body() instanceof MultipartBody
                ? req.newBuilder().method(req.method(), new ProgressBody(req.body(), cb, id)).build() : req;
        u.getOkHttpClient().newCall(sent).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttpUtils.runOnMain(() -> cb.onError(call, null, e, id));
            }

            @Override
            public void onResponse(Call call, Response r) {
                try {
                    if (!r.isSuccessful()) {
                        ResponseBody b = ResponseBody.create(r.body().contentType(), r.body().bytes());
                        Response kept = r.newBuilder().body(b).build();
                        OkHttpUtils.runOnMain(() -> cb.onError(call, kept, new IOException("HTTP " + r.code()), id));
                        return;
                    }
                    T t = cb.parseNetworkResponse(r, id);
                    OkHttpUtils.runOnMain(() -> cb.onResponse(t, id));
                } catch (Exception e) {
                    OkHttpUtils.runOnMain(() -> cb.onError(call, r, e, id));
                } finally {
                    r.close();
                }
            }
        });
    }

    private static class ProgressBody extends RequestBody {
        private final RequestBody mBody;
        private final Callback<?> mCb;
        private final int mId;

        ProgressBody(RequestBody body, Callback<?> cb, int id) {
            mBody = body;
            mCb = cb;
            mId = id;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink s = Okio.buffer(new ForwardingSink(sink) {
                long done;

                @Override
                public void write(Buffer source, long n) throws IOException {
                    super.write(source, n);
                    done += n;
                    final long d = done;
                    OkHttpUtils.runOnMain(() -> mCb.inProgress(d * 1f / total, total, mId));
                }
            });
            mBody.writeTo(s);
            s.flush();
        }
    }
}
