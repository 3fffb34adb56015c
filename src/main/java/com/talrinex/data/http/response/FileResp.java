/*
 * Carries the list of stored files in data, printed by toString after the BaseResp envelope.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.model.FileModel;
import java.util.List;

/**
 * The files an upload stored.
 */
public class FileResp extends BaseResp {
    private List<FileModel> data;

    public List<FileModel> getData() {
        return data;
    }

    @Override
    public String toString() {
        return super.toString() + "{data=" + data + '}';
    }
}
