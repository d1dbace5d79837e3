/*
 * Runs one of several click actions chosen by a kind number on the stored target: cancelling a
 * dialog, closing a sheet, clearing an end icon's text field, performing an icon action, or
 * showing and hiding a password while keeping the cursor in place.
 */
package app.brand.detail;

// Library-only branches of BrandClickListener (copies of library internals), moved here
// verbatim from the first commit. Nothing in the app reaches them; pom.xml leaves this file out of
// the compile.
final class BrandClickListenerLibraryCopies {
    // BrandClickListener.java, first-commit lines 74-127
                case 4:
                    CancelableDialog cancelableDialog = (CancelableDialog) this.target;
                    int dialogFlag = CancelableDialog.UNUSED_FLAG;
                    NullChecks.checkParameter("this$0", cancelableDialog);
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
                    /**
                     * Clearing needs both the field and its text. refreshState still runs when the
                     * field exists but its text is null, so the icon's state is updated in both
                     * cases.
                     */
                    EditText editText = clearTextEndIcon.editText;
                    if (editText != null) {
                        text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        clearTextEndIcon.refreshState();
                    }
                    return;
                case 8:
                    ((ActionEndIcon) this.target).performAction();
                    return;
                default:
                    PasswordToggleEndIcon passwordToggleEndIcon = (PasswordToggleEndIcon) this.target;
                    TextView textView = passwordToggleEndIcon.editText;
                    if (textView != null) {
                        // The cursor position is read before the transformation changes and put
                        // back after it. getSelectionEnd gives -1 when there is no selection,
                        // which the check below skips; a cursor at 4 in a masked field stays at 4
                        // once the text is shown.
                        int selectionEnd = textView.getSelectionEnd();
                        TextView textView2 = passwordToggleEndIcon.editText;
                        // Acts as a toggle: a masked field loses its masking, while a field with
                        // no method or any other method gets PasswordTransformationMethod.
                        if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                            passwordToggleEndIcon.editText.setTransformationMethod(null);
                        } else {
                            passwordToggleEndIcon.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            passwordToggleEndIcon.editText.setSelection(selectionEnd);
                        }
                        passwordToggleEndIcon.refreshState();
                    }
}
