/*
 * Wraps a file as one multipart form field, sent under the file's own name as generic binary data.
 */
package com.welnevan.rxretrofit.param;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RetrofitParam {

    public static MultipartBody.Part createFileParam(String name, File file) {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }
}
