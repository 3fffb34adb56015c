package com.talrinex.data.http.response;

import com.talrinex.data.model.QuestionModel;
import java.util.List;

/**
 * The questions of the character or the interest test.
 */
public class StartQuestionResp extends BaseResp {
    private List<QuestionModel> data;

    public List<QuestionModel> getData() {
        return data;
    }

    @Override
    public String toString() {
        return super.toString() + "{data=" + data + '}';
    }
}
