/*
 * Holds the four views of the item_notifications row and two bindable values, a Notification and
 * an ItemNotificationCompany. Subclasses implement both setters, and the getters return the
 * protected fields, which are null until assigned. The inflate overloads build the binding from
 * item_notifications, and the shorter one supplies the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.trading.ItemNotificationCompany;
import com.zennetra.android_app.domain.entities.trading.Notification;

/**
 * Base of a notification row: the action button, the company badge, the message and the date line,
 * bound from a notification and the company it is about.
 */
public abstract class NotificationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnAction;
    @NonNull
    public final AppCompatImageView badgeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView bodyView;

    /**
     * Both values are nullable and start null, so a row can be bound with either one missing.
     */
    @Bindable
    protected Notification notification;
    @Bindable
    protected ItemNotificationCompany itemNotification;

    protected NotificationBinding(Object bindingComponent, View root, ImageView btnAction,
                                  AppCompatImageView badgeView, TextView titleView, TextView bodyView) {
        // No observable fields are registered, since the local field count is zero.
        super(bindingComponent, root, 0);
        this.btnAction = btnAction;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

    public abstract void setNotification(@Nullable Notification notification);

    public abstract void setItemNotification(@Nullable ItemNotificationCompany itemNotification);

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    @Nullable
    public ItemNotificationCompany getItemNotification() {
        return itemNotification;
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Delegates with the default component, so both inflate paths end in inflateInternal on
        // item_notifications.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // The binding class is chosen from the layout, and the cast to NotificationBinding depends
        // on that class extending it.
        return ViewDataBinding.<NotificationBinding>inflateInternal(inflater,
                R.layout.item_notifications, root, attachToRoot, component);
    }
}
