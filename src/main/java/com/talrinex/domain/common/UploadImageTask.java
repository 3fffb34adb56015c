/*
 * Uploads an image file through the upload repository rather than the common one, then reports the
 * resulting file records through the use case callback. The file name and local path from
 * RequestValues are handed to request. A List of FileModel on success is wrapped in a
 * ResponseValue, while failures pass their code and message straight to onError.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.upload.UploadRemoteDataSource;
import com.talrinex.data.common.upload.UploadRepository;
import com.talrinex.data.model.FileModel;
import com.talrinex.domain.UseCase;

import java.util.List;

public class UploadImageTask extends UseCase<UploadImageTask.RequestValues, UploadImageTask.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Both filename and filePath are passed as supplied. Nothing here checks whether the path
        // exists or can be read.
        UploadRepository.getInstance(UploadRemoteDataSource.getInstance()).request(requestValues.filename, requestValues.filePath, new DataSourceCallbacks.FileCallback() {

            @Override
            public void onOk(List<FileModel> data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String msg) {
                getUseCaseCallback().onError(code, msg);
            }
        });
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String filename;
        private String filePath;

        public RequestValues(String filename, String filePath) {
            this.filename = filename;
            this.filePath = filePath;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {

        private List<FileModel> data;

        public ResponseValue(List<FileModel> data) {
            this.data = data;
        }

        public List<FileModel> getData() {
            return data;
        }
    }
}
