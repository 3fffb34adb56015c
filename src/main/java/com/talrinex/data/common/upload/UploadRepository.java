/*
 * Holds a single process-wide UploadRepository that forwards upload requests unchanged to the
 * UploadDataSource it was created with.
 */
package com.talrinex.data.common.upload;

import com.talrinex.data.DataSourceCallbacks;

import java.util.Objects;

public class UploadRepository implements UploadDataSource {
    private static UploadRepository INSTANCE;

    private final UploadDataSource mDataSource;

    private UploadRepository(UploadDataSource dataSource) {
        mDataSource = Objects.requireNonNull(dataSource);
    }

    /**
     * Only the first non-null source takes effect; later arguments are ignored and the same
     * repository is returned.
     */
    public static UploadRepository getInstance(UploadDataSource dataSource) {
        if (INSTANCE == null) {
            INSTANCE = new UploadRepository(dataSource);
        }

        return INSTANCE;
    }

    @Override
    public void request(String keyName, String filePath, DataSourceCallbacks.FileCallback callback) {
        mDataSource.request(keyName, filePath, callback);
    }
}
