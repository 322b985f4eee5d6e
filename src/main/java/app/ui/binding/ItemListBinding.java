/*
 * Binds a clickable list item in which a header and a footer forward clicks, a subtitle shows the
 * label, and an icon's visibility follows the enabled flag. Setters store a value in the parent's
 * field, set a bit in dirtyFlags under the object lock and request a rebind. executeBindings()
 * then snapshots and clears the bits and updates only the views whose group bit is set. Clicks
 * reach onClick through two ClickHandler2 instances with ids 1 and 2, and both forward to whatever
 * clickListener holds at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler2;

public final class ItemListBinding extends ClickableListBinding implements ClickHandler2.ClickCallback {

        /**
         * Maps two view ids to slots 5 and 6 of the seven-slot array filled by mapBindings, so
         * those two views are found by id rather than by binding tag.
         */
        public static final SparseIntArray sViewsWithIds;

        /**
         * Bits: 0x1 enabled, 0x2 click listener, 0x4 label, 0x8 full rebind.
         */
        public long dirtyFlags;
        public final TextView subtitleText;
        public final ImageView iconImage;
        public final ClickHandler2 firstClickHandler;
        public final ClickHandler2 secondClickHandler;

        static {
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(2131364577, 5);
                sViewsWithIds.put(2131363989, 6);
        }

        public ItemListBinding(DataBindingComponent bindingComponent, View root) {
                // mapBindings walks root and fills seven slots; the private constructor casts each
                // slot to the view type the layout places there.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        }
        private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[3],
                        (RecyclerView) bindings[6],
                        (TextView) bindings[5]);
                // Starts with every bit set; invalidateAll() at the end replaces this with the
                // full-rebind bit 0x8.
                this.dirtyFlags = -1L;
            // These views were located through their tags, which are cleared once the views are
            // captured.
            this.header.setTag(null);
            this.footer.setTag(null);
                ((LinearLayout) bindings[0])
                        .setTag(null);
                this.subtitleText = (TextView) bindings[1];
                this.subtitleText.setTag(null);
                this.iconImage = (ImageView) bindings[4];
                this.iconImage.setTag(null);
                // Lets DataBindingUtil.getBinding(root) return this binding.
                root.setTag(R.id.dataBinding, this);
                // Handler ids 1 and 2 are the sourceId values onClick receives. They are created
                // before invalidateAll() so the full-rebind pass has listeners to attach.
                this.firstClickHandler = new ClickHandler2(this, 1);
                this.secondClickHandler = new ClickHandler2(this, 2);
                this.invalidateAll();
        }

        @Override
        public final void executeBindings() {
                // Copying and clearing under the lock means a setter that runs during this pass
                // sets fresh bits and schedules another rebind, so its change is not lost.
                long dirtyFlags = 0;
                synchronized (this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0;
                }
                Boolean enabled = this.enabled;
                String label = this.label;
                int iconImageVISIBLE = 0;
                boolean safeEnabled = false;

                // Group 0x9 runs when enabled changed (0x1) or on a full rebind (0x8). Example:
                // enabled is TRUE, so iconImageVISIBLE is 0 and the icon shows; FALSE gives 8
                // (View.GONE).
                if ((dirtyFlags & 0x9L) != 0) {
                        safeEnabled = ViewDataBinding.safeUnbox(enabled);
                        if ((dirtyFlags & 0x9L) != 0) {
                                if (safeEnabled) {
                                        dirtyFlags |= 0x20L;
                                } else {
                                        dirtyFlags |= 0x10L;
                                }
                        }

                        iconImageVISIBLE = safeEnabled ? 0 : 8;
                }

                // Listeners are attached only on a full rebind; later setOnClick calls need no
                // reattachment because the handlers look up clickListener when clicked.
                if ((dirtyFlags & 0x8L) != 0) {
                        this.header.setOnClickListener(this.firstClickHandler);
                        this.footer.setOnClickListener(this.secondClickHandler);
                }
                // 0xc covers a label change (0x4) and a full rebind (0x8); a null label is passed
                // straight to setText.
                if ((dirtyFlags & 0xcL) != 0) {
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, label);
                }
                if ((dirtyFlags & 0x9L) != 0) {
                        this.iconImage.setVisibility(iconImageVISIBLE);
                }
        }

        @Override
        public final boolean hasPendingBindings() {
                // Any set bit, including 0x2 from setOnClick, counts as pending work.
                synchronized (this) {
                        if (dirtyFlags != 0) {
                                return true;
                        }
                }
        return false;
        }

        @Override
        public final void invalidateAll() {
                synchronized (this) {
                        // Assigning instead of OR-ing replaces all pending bits with 0x8, which
                        // every group test in executeBindings() includes.
                        dirtyFlags = 0x8L;
                }
        requestRebind();
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // This binding registers no observable fields, so there is nothing to track and
                // nothing here asks for a rebind.
                return false;
        }

        @Override
        public final void onClick(int sourceId, View callbackArg_0) {
                // Both ids forward the clicked view to the same listener; a null clickListener
                // turns the click into a no-op.
                switch (sourceId) {
                        case 1: {
                                View.OnClickListener listener = this.clickListener;
                        if ((listener != null) != false) {
                            listener.onClick(callbackArg_0);
                        }
                        break;
                }
                case 2: {
                    View.OnClickListener listener = this.clickListener;
                        if ((listener != null) != false) {
                            listener.onClick(callbackArg_0);
                        }
                break;
                 }
                }
        }

        @Override
        public final boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
                // Each id matches the one its setter passes to notifyPropertyChanged. An unknown
                // id returns false, and a value of the wrong type throws ClassCastException.
                if (278 == variableId) {
                        setLabel((String) variable);
                }
                else if (235 == variableId) {
                        setEnabled((Boolean) variable);
                }
        else if (47 == variableId) {
                        setOnClick((View.OnClickListener) variable);
                }
        else {
                        variableSet = false;
                }
                return variableSet;
        }

        @Override
        public final void setOnClick(View.OnClickListener OnClick) {
                this.clickListener = OnClick;
                synchronized (this) {
                        // The new listener takes effect without a view update, because onClick
                        // reads clickListener only when a click arrives.
                        dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(47);
                requestRebind();
        }

        /**
         * Accepts null: executeBindings() treats a null value as false.
         */
        @Override
        public final void setEnabled(Boolean Enabled) {
                this.enabled = Enabled;
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(235);
                requestRebind();
        }

        @Override
        public final void setLabel(String Label) {
                this.label = Label;
                synchronized (this) {
                        // 0x4 drives only the subtitle text update in the next pass.
                        dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(278);
                requestRebind();
        }

}
