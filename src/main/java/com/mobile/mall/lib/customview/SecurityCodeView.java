/*
 * Builds all its children in the constructor. It adds a row of COUNT equal-width boxes, then, on
 * top of the row, an EditText with transparent text and background that fills the view and so
 * receives taps and keystrokes. After each edit the field's TextWatcher copies the typed
 * characters into the boxes and reports to the listener.
 */
package com.mobile.mall.lib.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cfw.girlsmall.R;

/**
 * A code typed into a row of boxes, one character each. A transparent field over the boxes takes
 * the input; every change is reported, and a full row also as complete.
 */
public class SecurityCodeView extends FrameLayout {

    private static final int COUNT = 6;

    private final TextView[] boxes = new TextView[COUNT];
    private final EditText editText;
    private InputCompleteListener inputCompleteListener;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.BLACK);
            box.setBackgroundResource(R.drawable.security_code_box);
            // Width 0 with weight 1 shares the row equally among the boxes; each box is 44dp tall,
            // with 4dp on both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and no cursor keep the field itself invisible, so only the boxes show
        // the characters.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // LengthFilter stops input at COUNT characters, so the text never runs past the last box.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites every box and clears those past the end of the text, so deletion shows
                // too: going from 123 to 12 empties the third box.
                for (int i = 0; i < COUNT; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                boolean complete = s.length() == COUNT;
                // With no listener set the boxes still update, but nothing is reported.
                if (inputCompleteListener != null) {
                    // Fires on every edit, and onCodeComplete follows only when all six boxes are
                    // filled; deleting from six characters to five gives onCodeChanged(false).
                    inputCompleteListener.onCodeChanged(complete);
                    if (complete) {
                        inputCompleteListener.onCodeComplete();
                    }
                }
            }
        });
        // Added after the row so it lies over the boxes and takes the touches that bring up the
        // keyboard.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        /** All boxes are filled. */
        void onCodeComplete();

        /** The code changed; completed tells whether all boxes are filled. */
        void onCodeChanged(boolean completed);
    }
}
