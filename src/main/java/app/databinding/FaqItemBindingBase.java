/*
 * Abstract holder for a FAQ row. It keeps the answer and question text views fixed at
 * construction, and the current Faq item in a public field that the subclass sets in setVariable
 * and reads when binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.model.response.Faq;
import com.google.android.material.textview.MaterialTextView;

public abstract class FaqItemBindingBase extends ViewDataBinding {
    public static final int sIncludeFlag = 0;
    public Faq faq;
    public final MaterialTextView answerView;
    public final MaterialTextView questionView;

    public FaqItemBindingBase(Object activity, View view, MaterialTextView answerView, MaterialTextView questionView) {
        super(activity, view, 0);
        this.answerView = answerView;
        this.questionView = questionView;
    }
}
