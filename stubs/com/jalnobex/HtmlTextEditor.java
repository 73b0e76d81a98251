// Stand-in for com.jalnobex's HtmlTextEditor, the note-body editor, whose library no registry serves: a
// FrameLayout holding an EditText that the user types into, with the text as a String (EditText's own getText()
// returns an Editable, so the editor is not an EditText itself).
package com.jalnobex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

public class HtmlTextEditor extends FrameLayout {
    private final EditText editText;

    public HtmlTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public String getText() {
        return editText.getText().toString();
    }
}
