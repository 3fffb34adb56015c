/*
 * A LinearLayout that inflates a content text and a toggle button. Each tap on the button switches
 * the content between 3 lines and up to 100 lines and swaps the button label.
 */
package com.zenrolin.bluelagoon.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolin.bluelagoon.R;

public class ShowMoreTextView extends LinearLayout {

    private TextView textView,button;
    /**
     * Toggle state: 0 before any tap, 2 expanded, 1 collapsed again. States 0 and 1 take the same
     * expand step. Trace: tap one goes 0→2 with 100 lines, tap two goes 2→1 with 3 lines, tap
     * three goes 1→2.
     */
    private int hideOrShow = 0;

    public ShowMoreTextView(Context context) {
        // Passes null attrs, so all inflation and setup happen in the two-argument constructor.
        this(context, null);

    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.showmore, this);
        textView = (TextView) findViewById(R.id.content);
        button = (TextView) findViewById(R.id.hide_show);
        button.setText("展开");
        // Installs the click handler once at construction.
        hideOrShow();
    }

    public void setContent(String content) {
        textView.setText(content);
    }

    public void hideOrShow() {
        // setOnClickListener replaces any earlier handler, so calling this method again does not
        // stack handlers.
        this.button.setOnClickListener(v -> {
                if (hideOrShow == 0) { //表示收起状态
                    button.setText("收起");
                    // 100 is the cap when expanded, so longer content still stops at 100 lines.
                    textView.setMaxLines(100);
                    hideOrShow = 2;
                } else if (hideOrShow == 2) {
                    button.setText("展开");
                    textView.setMaxLines(3);
                    hideOrShow = 1;
                } else if (hideOrShow == 1) {//表示收起状态
                    button.setText("收起");
                    textView.setMaxLines(100);
                    hideOrShow = 2;
                }
        });
    }
}
