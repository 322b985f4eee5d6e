/*
 * Base for a generated binding of a transfer-record row. It holds an icon view and four text
 * views, and keeps the record, icon resource, date text and status color as public variables, each
 * with an abstract setter for concrete bindings. No observable fields are reported to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.transfer.ItemTransferRecord;

public abstract class AbstractTransferRecordBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public ItemTransferRecord record;
    public int iconRes;
    public String dateText;
    public int statusColor;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView amountView;
    public final TextView dateView;

    public abstract void setDateText(String str);

    public abstract void setIconRes(int i);

    public abstract void setRecord(ItemTransferRecord itemTransferRecord);

    public abstract void setStatusColor(int i);

    /**
     * Views are stored by position: the third argument goes to iconView, the fourth to timeView,
     * the fifth to subtitleView, the sixth to amountView and the seventh to dateView.
     */
    public AbstractTransferRecordBinding(Object bindingComponent, View root, ImageView imageView, TextView amountView, TextView recipientView, TextView amountView2, TextView dateView) {
        super(bindingComponent, root, 0);
        this.iconView = imageView;
        this.timeView = amountView;
        this.subtitleView = recipientView;
        this.amountView = amountView2;
        this.dateView = dateView;
    }
}
