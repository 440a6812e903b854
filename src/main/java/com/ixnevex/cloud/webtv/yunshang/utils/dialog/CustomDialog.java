/*
 * Dialog built from a layout resource by a fluent Builder. The Builder collects the layout, width
 * fraction, cancelability, one radio group with its initial check and listener, and a cancel view
 * id; show() then applies them all. The layout must contain both the group and the cancel view,
 * because show looks each up by id and uses it without a null check. Selecting an item reports its
 * position to the listener and closes the dialog.
 */
package com.ixnevex.cloud.webtv.yunshang.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

/**
 * 按布局显示的对话框；单选组选中后回调被选中项的序号并关闭。
 */
public class CustomDialog extends Dialog {

    public interface OnItemCheckedListener {
        void onChecked(int position);
    }

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private float widthScale;
        private boolean cancelable;
        private int groupId;
        private int checkedId;
        private OnItemCheckedListener listener;
        private int cancelId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setWidthScale(float widthScale) {
            this.widthScale = widthScale;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * checkedId is a view id inside the group, not a position, while the listener later
         * receives positions.
         */
        public Builder setRadioGroup(int groupId, int checkedId, OnItemCheckedListener listener) {
            this.groupId = groupId;
            this.checkedId = checkedId;
            this.listener = listener;
            return this;
        }

        public Builder setCancelButton(int cancelId) {
            this.cancelId = cancelId;
            return this;
        }

        public CustomDialog show() {
            final CustomDialog dialog = new CustomDialog(context);
            dialog.setContentView(layoutId);
            dialog.setCancelable(cancelable);
            RadioGroup group = dialog.findViewById(groupId);
            // The initial check is made before the listener is attached, so it neither fires the
            // callback nor dismisses the dialog.
            group.check(checkedId);
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Turns the checked view id into its child index: the third RadioButton in the
                    // group reports 2. The dialog then closes.
                    listener.onChecked(group.indexOfChild(group.findViewById(checkedId)));
                    dialog.dismiss();
                }
            });
            dialog.findViewById(cancelId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The width is a fraction of the screen width in pixels: widthScale 0.8 on a
            // 1080-pixel screen gives 864. It is applied after show().
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthScale);
            dialog.getWindow().setAttributes(params);
            return dialog;
        }
    }
}
