// Stand-in for okhttputils' PostFormBuilder: multipart when a file is added, else a form body.
package com.zhy.http.okhttp.builder;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final List<Object[]> mFiles = new ArrayList<>();

    public PostFormBuilder addFile(String name, String filename, File file) {
        mFiles.add(new Object[]{name, filename, file});
        return this;
    }

    @Override
    protected Request make(Request.Builder b) {
        RequestBody body;
        if (mFiles.isEmpty()) {
            FormBody.Builder f = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) f.add(p.getKey(), p.getValue());
            body = f.build();
        } else {
            MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) m.addFormDataPart(p.getKey(), p.getValue());
            for (Object[] f : mFiles) {
                String type = URLConnection.guessContentTypeFromName((String) f[1]);
                m.addFormDataPart((String) f[0], (String) f[1], RequestBody.create(
                        MediaType.parse(type == null ? "application/octet-stream" : type), (File) f[2]));
            }
            body = m.build();
        }
        return b.url(url).post(body).build();
    }
}
