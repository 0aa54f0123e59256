// Stand-in for the chat part's rich-text editor (com.hx.chat.richeditor, which exists nowhere in this build): an EditText
// whose html is its text with line breaks as <br>; html set on it shows as its text; placeholder, height, font size and
// colour set the hint, minimum height (px), text size (sp) and text colour; a text change is reported with the new html.
package com.hx.chat.richeditor;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class RichEditor extends EditText {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private OnTextChangeListener textChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) {
                    textChangeListener.onTextChange(getHtml());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public String getHtml() {
        return TextUtils.htmlEncode(getText().toString()).replace("\n", "<br>");
    }

    public void setHtml(String html) {
        setText(html == null ? "" : Html.fromHtml(html).toString().trim());
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    public void setEditorHeight(int px) {
        setMinHeight(px);
    }

    public void setEditorFontSize(int size) {
        setTextSize(size);
    }

    public void setEditorFontColor(int color) {
        setTextColor(color);
    }
}
