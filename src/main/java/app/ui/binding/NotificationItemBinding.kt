/*
 * Binds one notification row: the image of an ItemNotificationCompany goes to the badge, and the
 * message and formatted date of a Notification go to the title and body. Each setter stores its
 * variable, ORs a bit into dirtyFlags under a lock and requests a rebind. executeBindings later
 * takes and clears the flags, then refreshes only the views whose inputs changed. invalidateAll
 * sets the rebind-everything bit, which both masks in executeBindings include.
 */
package app.ui.binding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zennetra.android_app.utils.ImageViewAdapters
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.library.R
import app.format.StringUtils
import com.zennetra.android_app.domain.entities.trading.ItemNotificationCompany
import com.zennetra.android_app.domain.entities.trading.Notification
import com.zennetra.android_app.utils.DateUtils2
import java.util.Date

class NotificationItemBinding : NotificationBinding {

    // 0x1: itemNotification changed, 0x2: notification changed, 0x4: rebind everything
    @JvmField
    var dirtyFlags: Long = -1

    companion object {
        @JvmField
        val viewIndexById = SparseIntArray()

        init {
            // Slot 4 of the mapped bindings becomes the badge ImageView handed to the superclass.
            viewIndexById.put(com.zennetra.android_app.R.id.hashTagPost, 4)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view, mapBindings(bindingComponent, view, 5, null, viewIndexById)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, view, bindings[4] as ImageView, bindings[1] as AppCompatImageView,
        bindings[2] as TextView, bindings[3] as TextView
    ) {
        this.badgeView.tag = null
        (bindings[0] as LinearLayout).tag = null
        this.titleView.tag = null
        this.bodyView.tag = null

        // Registers this binding on the root view under the data-binding tag key.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending bits, which loses nothing because 0x4 alone
            // satisfies both the 0x5 and 0x6 masks.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Ids 51 and 75 match the ids passed to notifyPropertyChanged in the two setters; any
        // other id returns false.
        if (51 == variableId) {
            setItemNotification(value as ItemNotificationCompany?)
        } else if (75 == variableId) {
            setNotification(value as Notification?)
        } else {
            variableSet = false
        }
        return variableSet

    }

    override fun setItemNotification(itemNotification: ItemNotificationCompany?) {
        this.itemNotification = itemNotification
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(51)
        requestRebind()
    }

    override fun setNotification(notification: Notification?) {
        this.notification = notification
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(75)
        super.requestRebind()
    }


    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Snapshotting and clearing inside the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val itemNotification = this.itemNotification
        val notification = this.notification
        var imageUrl: String? = null
        // The 0x5 mask means an item change or a full rebind. For example, setNotification alone
        // leaves flags at 0x2, so this test fails and the image is not reloaded.
        if ((dirtyFlags and 0x5) != 0L) {
            if (itemNotification != null) {
                imageUrl = itemNotification.image
            }
        }
        var date: Date? = null
        var message: String? = null
        // With a null notification, message and date stay null, so the title is bound to null and
        // the body text is cleared.
        if ((dirtyFlags and 0x6) != 0L) {
            if (notification != null) {
                date = notification.date
                message = notification.message
            }
        }
        if ((dirtyFlags and 0x5) != 0L) {
            ImageViewAdapters.setImageUrl(badgeView, imageUrl, true, null, null)
        }
        if ((dirtyFlags and 0x6) != 0L) {
            BindingAdapters.bindText(titleView, message)
            // The formatted date is split on spaces and its second part is reformatted
            val dateParts = if (date != null) {
                DateUtils2.formatDate(date).split(" ").toMutableList()
            } else {
                null
            }
            // If formatDate yields no space, the single part is kept as it is.
            if (dateParts != null && dateParts.size > 1) {
                dateParts[1] = StringUtils.formatWord(dateParts[1])
            }
            // A null date makes dateParts null, so the body text is set to null.
            bodyView.text = dateParts?.joinToString(" ")
        }
    }
}
