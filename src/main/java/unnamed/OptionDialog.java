/*
 * The builder's setters store the option texts, the default index, the cancel label and the
 * listener. build() then inflates one row per option into the list and wires each row and the
 * cancel view to dismiss the dialog before calling the listener. The private constructor means the
 * dialog is only made through the builder. options must be set before build(), because the loop
 * reads its size.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cfw.girlsmall.R;

import java.util.List;

/**
 * A bottom sheet listing options, one row each, with the default one marked, and a cancel row.
 * Tapping a row reports its text and index; cancel reports onCancel.
 */
public class OptionDialog extends Dialog {

    public interface OptionListener {
        void onSelected(String selected, int index);

        void onCancel();
    }

    private OptionDialog(Context context) {
        super(context);
    }

    public static class OptionDialogBuilder {
        private final Context context;
        private List<String> options;
        /**
         * Index of the row that starts selected. It is 0 unless set, and an index outside the list
         * marks no row.
         */
        private int defaultIndex;
        private String cancelText;
        private OptionListener listener;

        public OptionDialogBuilder(Context context) {
            this.context = context;
        }

        public OptionDialogBuilder setOptions(List<String> options) {
            this.options = options;
            return this;
        }

        public OptionDialogBuilder setDefaultIndex(int index) {
            defaultIndex = index;
            return this;
        }

        public OptionDialogBuilder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public OptionDialogBuilder setOptionListener(OptionListener listener) {
            this.listener = listener;
            return this;
        }

        public OptionDialog build() {
            // Final so that the row and cancel click listeners can dismiss this same dialog.
            final OptionDialog dialog = new OptionDialog(context);
            // Window features must be requested before setContentView. This removes the title
            // area, so only the inflated layout shows.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.dialog_option, null);
            LinearLayout optionList = (LinearLayout) view.findViewById(R.id.ll_options);
            for (int i = 0; i < options.size(); i++) {
                final int index = i;
                // optionList is passed as parent but the row is not attached, so its layout params
                // fit the LinearLayout. addView below attaches it.
                final TextView row = (TextView) inflater.inflate(R.layout.dialog_option_item, optionList, false);
                row.setText(options.get(i));
                // Marks the default through the view's selected state. With defaultIndex 1 and
                // three options, only the second row is selected.
                row.setSelected(i == defaultIndex);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses first, then reports the row's shown text and its captured loop
                        // index, so the listener runs with the dialog already closed.
                        dialog.dismiss();
                        listener.onSelected(row.getText().toString(), index);
                    }
                });
                optionList.addView(row);
            }
            TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
            // TextView shows a null cancelText as empty.
            cancel.setText(cancelText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onCancel();
                }
            });
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            // Set on the window after setContentView, so the sheet sits at the bottom, spans the
            // screen width and is as tall as its rows.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }
}
