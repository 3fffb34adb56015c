/*
 * Collects feedback text and an optional email and submits them as JSON. The submit button's
 * listener rejects, with a toast, content that is empty after trimming. Otherwise commit builds a
 * Body from the trimmed inputs, logs its JSON and sends it through FeedbackTask. Success clears
 * both fields and closes the screen, while failure shows the server message and keeps the input.
 */
package com.zenrolin.bluelagoon.ui.my;

import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.FeedbackTask;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseToolbarActivity;

public class FeedBackActivity extends BaseToolbarActivity {

    /**
     * Request payload serialized by Gson with the fields content, email and image; image is always
     * sent as an empty string here.
     */
    class Body {
        String content;
        String email;
        String image;

        public Body(String content, String email, String image) {
            this.content = content;
            this.email = email;
            this.image = image;
        }
    }

    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.edtEmail)
    EditText edtEmail;

    @Override
    protected String toolbarTitle() {
        return getString(R.string.feedback);
    }

    @Override
    protected void initView() {
        super.initView();
        edtContent.setInputType(
                InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edtContent.setSingleLine(false);//关键属性设置
        edtContent.setHorizontallyScrolling(false);//关键属性设置

        commit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(edtContent.getText().toString().trim())) {
                showToast("请输入反馈信息");
                return;
            }
            commit();
        });
    }

    /**
     * Does not check the content itself, because the empty check lives in the button listener. The
     * trimmed email is sent even when it is empty, and the Body is built twice, once for the log
     * and once for the request.
     */
    public void commit() {
        Log.i("反馈信息", GsonUtils.fromObject(new Body(edtContent.getText().toString().trim(), edtEmail.getText().toString().trim(), "")));
        UseCaseHandler.getInstance().execute(new FeedbackTask(), new FeedbackTask.RequestValues(GsonUtils.fromObject(new Body(edtContent.getText().toString().trim(), edtEmail.getText().toString().trim(), ""))), new UseCase.UseCaseCallback<FeedbackTask.ResponseValue>() {
            @Override
            public void onSuccess(FeedbackTask.ResponseValue value) {
                edtContent.setText("");
                edtEmail.setText("");
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_feedback;
    }
}
