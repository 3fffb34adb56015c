/*
 * Uploads one local file as a multipart image through HttpMgr's API and turns the asynchronous
 * reply into a FileCallback result. A successful reply hands its data to onOk. Every other outcome
 * ends in onError with the server's code and message, with -2 when no parsed reply exists, or with
 * -1 when the request itself fails.
 */
package com.talrinex.data.common.upload;

import com.talrinex.common.util.Ll;
import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.http.CommonCallback;
import com.talrinex.data.http.HttpMgr;
import com.talrinex.data.http.response.BaseResp;
import com.talrinex.data.http.response.FileResp;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UploadRemoteDataSource implements UploadDataSource {
    private static UploadRemoteDataSource INSTANCE;

    private UploadRemoteDataSource() {
    }

    public static UploadRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UploadRemoteDataSource();
        }

        return INSTANCE;
    }

    @Override
    public void request(String keyName, String filePath, DataSourceCallbacks.FileCallback callback) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*; charset=utf-8"), file);
        // The form field is always named file, and keyName becomes the part's filename, which is
        // why the log below prints them that way.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", keyName, requestBody);

        Ll.i("UPLOAD", "上传图片 -> " + "keyName: " + "file" + " fileName: " + keyName + " filePath: " + filePath);
        // enqueue runs the call asynchronously, so request returns before either callback method
        // fires.
        HttpMgr.getApi().uploadImage(body).enqueue(new CommonCallback<FileResp>() {
            @Override
            public void onResponse(Call<FileResp> call, Response<FileResp> response) {
                super.onResponse(call, response);
                // This body is the parsed FileResp and shadows the multipart part named body in
                // the enclosing method.
                FileResp body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        callback.onOk(body.getData());
                    } else {
                        callback.onError(body.getCode(), body.getMessage());
                    }
                } else {
                    // With no parsed body, the error details fall back to the BaseResp that
                    // CommonCallback provides through getBaseResp.
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else  {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<FileResp> call, Throwable t) {
                super.onFailure(call, t);
                callback.onError(-1, "Network Failed");
            }
        });
    }
}
