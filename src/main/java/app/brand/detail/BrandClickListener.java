package app.brand.detail;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import checks.NullChecks;

import com.torrevio.apps.ui.branddetail.BrandDetailActivity;
import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;
import com.torrevio.apps.ui.settings.SettingsActivity;

import common.CancelableDialog;

import endicon.ActionEndIcon;
import endicon.ClearTextEndIcon;
import endicon.PasswordToggleEndIcon;

import org.json.JSONObject;

import sheets.SheetFragment;

/**
 * One listener type serving several screens; classId picks the action and target must be of the
 * matching type, or the cast fails.
 */
public final class BrandClickListener implements View.OnClickListener {
    // Selects which click action this instance performs on its target.
    public final int classId;
    public final Object target;

    public BrandClickListener(int classId, Object obj) {
        this.classId = classId;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            Editable text;
            switch (this.classId) {
                case 0:
                    // Cases 0 to 3 all close their activity, acting as back navigation.
                    BrandDetailActivity brandDetailActivity = (BrandDetailActivity) this.target;
                    NullChecks.checkParameter("this$0", brandDetailActivity);
                    brandDetailActivity.finish();
                    return;
                case 1:
                    CategoryDetailActivity categoryDetailActivity = (CategoryDetailActivity) this.target;
                    int categoryFlag = CategoryDetailActivity.UNUSED_FLAG_DEFAULT;
                    NullChecks.checkParameter("this$0", categoryDetailActivity);
                    categoryDetailActivity.finish();
                    return;
                case 2:
                    GameDetailActivity gameDetailActivity = (GameDetailActivity) this.target;
                    NullChecks.checkParameter("this$0", gameDetailActivity);
                    // The event is logged before finish so the back tap is recorded with the game
                    // name.
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("where", "Back");
                    jSONObject.put("name", gameDetailActivity.gameName);
                    gameDetailActivity.trackEvent("Product Detail Click", jSONObject);
                    gameDetailActivity.finish();
                    return;
                case 3:
                    SettingsActivity settingsActivity = (SettingsActivity) this.target;
                    int settingsFlag = SettingsActivity.UNUSED_FLAG;
                    NullChecks.checkParameter("this$0", settingsActivity);
                    settingsActivity.finish();
                    return;
                case 4:
                    CancelableDialog cancelableDialog = (CancelableDialog) this.target;
                    int dialogFlag = CancelableDialog.UNUSED_FLAG;
                    NullChecks.checkParameter("this$0", cancelableDialog);
                    // Cancels rather than dismisses, so the dialog's cancel path runs.
                    cancelableDialog.cancel();
                    return;
                case 5:
                    SheetFragment sheetFragment = (SheetFragment) this.target;
                    int sheetFlag = SheetFragment.UNUSED_FLAG;
                    NullChecks.checkParameter("this$0", sheetFragment);
                    sheetFragment.close();
                    return;
                case 6:
                    com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) this.target;
                    int pickerFlag = com.google.android.material.datepicker.l_2.b1;
                    picker.c0();
                    throw null;
                case 7:
                    ClearTextEndIcon clearTextEndIcon = (ClearTextEndIcon) this.target;
                    // With no attached field, nothing is cleared and the state is not refreshed.
                    EditText editText = clearTextEndIcon.editText;
                    if (editText != null) {
                        text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        // Refresh after clearing so the icon reflects the now-empty text.
                        clearTextEndIcon.refreshState();
                    }
                    return;
                case 8:
                    ((ActionEndIcon) this.target).performAction();
                    return;
                default:
                    // Every classId from 9 up lands here and toggles password masking.
                    PasswordToggleEndIcon passwordToggleEndIcon = (PasswordToggleEndIcon) this.target;
                    TextView textView = passwordToggleEndIcon.editText;
                    if (textView != null) {
                        // The cursor is read before the swap and restored after it;
                        // getSelectionEnd gives -1 with no selection, hence the check below.
                        int selectionEnd = textView.getSelectionEnd();
                        TextView textView2 = passwordToggleEndIcon.editText;
                        if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                            passwordToggleEndIcon.editText.setTransformationMethod(null);
                        } else {
                            passwordToggleEndIcon.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            passwordToggleEndIcon.editText.setSelection(selectionEnd);
                        }
                        // Refresh after toggling so the icon matches the new masking state.
                        passwordToggleEndIcon.refreshState();
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // JSONObject.put throws a checked JSONException; it passes through unchanged without
            // being declared.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
