/*
 * A confirm/cancel dialog whose texts come from a BoxMsg bound into the activity_dialog_verify
 * layout. Callers chain setBoxMsg and setClickListener, then call show(). onCreate reads boxMsg
 * when it runs, so setBoxMsg must come first. Both buttons close the dialog, and only confirm
 * forwards the click to the listener. Setting a new BoxMsg after onCreate has run does not rebind
 * it.
 */
package com.elvatia.start.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.elvatia.start.R;
import com.elvatia.start.databinding.ActivityDialogVerifyBinding;

public class ClickVerifyDialog extends Dialog implements View.OnClickListener {

    private View.OnClickListener clickListener;
    private BoxMsg boxMsg;

    public ClickVerifyDialog(Context context) {
        super(context);
    }

    public ClickVerifyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ClickVerifyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent and attachToRoot false; the root is then handed to
        // setContentView, so the dialog window holds it.
        ActivityDialogVerifyBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.activity_dialog_verify, null, false
        );
        setContentView(binding.getRoot());

        // If setBoxMsg was never called, null is bound here.
        binding.setBox(boxMsg);

        // The dialog itself listens to both buttons, and onClick tells them apart by view id.
        findViewById(R.id.confirm).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }
        // Runs for every click, and after the confirm callback, so the listener runs while the
        // dialog is still showing.
        dismiss();
    }

    /**
     * Returns this so it can be chained before show(). With a null listener, confirm only closes
     * the dialog.
     */
    public ClickVerifyDialog setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public ClickVerifyDialog setBoxMsg(BoxMsg boxMsg) {
        this.boxMsg = boxMsg;
        return this;
    }

    /**
     * Holds the dialog texts. Each setter stores its value, notifies data binding with a fixed
     * property id, and returns this for chaining.
     */
    public static class BoxMsg extends BaseObservable {
        /**
         * These defaults apply only with the no-argument constructor. The four-argument
         * constructor replaces all four values, including with null.
         */
        private String title = "提示";
        private String content = "没有消息";
        private String positiveName = "确定";
        private String negativeName = "取消";

        public BoxMsg(String title, String content, String positiveName, String negativeName) {
            this.title = title;
            this.content = content;
            this.positiveName = positiveName;
            this.negativeName = negativeName;
        }

        public BoxMsg() {
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public BoxMsg setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(6);
            return this;
        }

        @Bindable
        public String getContent() {
            return content;
        }

        public BoxMsg setContent(String content) {
            this.content = content;
            notifyPropertyChanged(2);
            return this;
        }

        @Bindable
        public String getPositiveName() {
            return positiveName;
        }

        public BoxMsg setPositiveName(String positiveName) {
            this.positiveName = positiveName;
            notifyPropertyChanged(4);
            return this;
        }

        @Bindable
        public String getNegativeName() {
            return negativeName;
        }

        public BoxMsg setNegativeName(String negativeName) {
            this.negativeName = negativeName;
            notifyPropertyChanged(3);
            return this;
        }
    }
}
