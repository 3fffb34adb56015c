/*
 * Declares a single file upload request whose outcome is reported through a FileCallback.
 */
package com.talrinex.data.common.upload;

import com.talrinex.data.DataSourceCallbacks;

public interface UploadDataSource {
    void request(String keyName, String filePath, DataSourceCallbacks.FileCallback callback);
}
