/*
 * Provides a six-box verification code input. One EditText from the inflated layout takes the
 * typing, and after every change a TextWatcher copies its characters, one per box, into six
 * TextViews. The same watcher records the text in editContent and tells the optional listener
 * whether at least six characters are present. getEditContent returns null until the first edit.
 */
package fs.songs.guess.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fs.songs.guess.App;
import fs.songs.guess.R;

public class VerifyCodeEditText extends RelativeLayout {

    /**
     * Sets both the number of boxes and the length that counts as complete; the constructor fills
     * only indices 0 to 5, so this must match the six views in the layout.
     */
    private static int CODE_LENGTH = 6;
    private TextView[] digitViews;
    private EditText editText;
    private String editContent;
    private OnInputCompleteListener inputCompleteListener;

    public VerifyCodeEditText(Context context) {
        this(context,null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_verify_code_edittext, this);
        digitViews = new TextView[CODE_LENGTH];
        digitViews[0] = findViewById(R.id.v1);
        digitViews[0].setTypeface(App.instance.typeface);
        digitViews[1] = findViewById(R.id.v2);
        digitViews[1].setTypeface(App.instance.typeface);
        digitViews[2] = findViewById(R.id.v3);
        digitViews[2].setTypeface(App.instance.typeface);
        digitViews[3] = findViewById(R.id.v4);
        digitViews[3].setTypeface(App.instance.typeface);
        digitViews[4] = findViewById(R.id.v5);
        digitViews[4].setTypeface(App.instance.typeface);
        digitViews[5] = findViewById(R.id.v6);
        digitViews[5].setTypeface(App.instance.typeface);
        editText = findViewById(R.id.edit_text);
        // The watcher is attached only after all six boxes are looked up, since each change writes
        // to every one of them.
        setupTextWatcher();
    }

    private void setupTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    editContent = editText.getText().toString();
                    if (inputCompleteListener != null) {
                        // Every edit fires either onInputComplete or onInputIncomplete, so a delete after
                        // completion reports incomplete again.
                        if (editContent.length() >= CODE_LENGTH) {
                            inputCompleteListener.onInputComplete(editContent);
                        } else {
                            inputCompleteListener.onInputIncomplete();
                        }
                    }
                    // Boxes beyond the text length are cleared, so deleting a character empties
                    // its box. For "12345", boxes 0 to 4 show the digits, box 5 is blank and the
                    // listener gets onInputIncomplete. Text longer than six characters shows only
                    // its first six in the boxes, but onInputComplete receives the whole string.
                    for (int i = 0; i < CODE_LENGTH; i++) {
                        if (i < editContent.length()) {
                            digitViews[i].setText(String.valueOf(editContent.charAt(i)));
                        } else {
                            digitViews[i].setText("");
                        }
                    }
                } catch (Exception e) {
                    digitViews[5].setText(String.valueOf(editContent.charAt(5)));
                }
            }
        });
    }

    public String getEditContent() {
        return editContent;
    }

    /**
     * Passing null stops notifications, because the watcher checks for null on each change.
     */
    public void setInputCompleteListener(OnInputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    public interface OnInputCompleteListener {
        void onInputComplete(String content);

        void onInputIncomplete();
    }

}
