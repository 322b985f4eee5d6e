/*
 * Shows an array of strings as a list of rows, each with a text label and a checkbox.
 * onCreateViewHolder inflates a row layout and wraps it in MyViewHolder, which carries the
 * adapter's click listener. onBindViewHolder puts the item text in the row, sets the checkbox from
 * the adapter's fixed checked flag and records the row's position in the holder. A tap anywhere on
 * a row sends the view and that recorded position to the listener and then toggles the checkbox.
 */
package com.telrofen.welcome_sdk.commons.ui.checkbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;

public class CheckboxRecyclerViewAdapter extends RecyclerView.Adapter {
    // Control-flow counters; some of their parities deliberately throw.
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Passed to every holder this adapter creates, so all rows report clicks to the same receiver.
     */
    private final CheckboxRecyclerViewClickListener listener;
    private final String[] items;
    /**
     * The only constructor sets this to false, so every bind clears the checkbox, including on a
     * recycled row that was toggled earlier.
     */
    private final boolean checked;

    public CheckboxRecyclerViewAdapter(String[] items, CheckboxRecyclerViewClickListener listener) {
        this.items = items;
        this.listener = listener;
        checked = false;
    }

    private MyViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.onboard_sdk_checkbox_list_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view, listener);
        int i = flowCounter + 123;
        flowState = i % 128;
        int i2 = i % 2;
        return holder;
    }

    /**
     * Does the actual binding for the public override below; the position is stored because
     * holders are reused, so a holder first bound to item 0 and later rebound to item 7 then
     * reports 7 on click.
     */
    private void onBindViewHolder(MyViewHolder holder, int position) {
        int i = flowState + 51;
        flowCounter = i % 128;
        int i2 = i % 2;
        // RecyclerView passes positions from 0 to getItemCount() - 1, which keeps this index
        // inside the array.
        holder.text.setText(items[position]);
        holder.checkBox.setChecked(checked);
        holder.position = position;
        int i3 = flowState + 99;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public int getItemCount() {
        int i = flowCounter + 89;
        int i1 = i % 128;
        flowState = i1;
        if (i % 2 != 0) {
            // The row count is the length of the array given to the constructor; items are never
            // added or removed afterwards.
            int length = items.length;
            i1 += 15;
            flowCounter = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 75 / 0;
                return length;
            }
            return length;
        }
        int length = items.length;
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int i = flowCounter + 71;
        flowState = i % 128;
        boolean branchCondition = (i % 2 == 0);
        // The cast holds because onCreateViewHolder only returns MyViewHolder instances.
        MyViewHolder holder = (MyViewHolder) viewHolder;

        if (branchCondition) {
            onBindViewHolder(holder, position);
            int i2 = 82 / 0;
        } else {
            onBindViewHolder(holder, position);
        }

        int i3 = flowState + 73;
        flowCounter = i3 % 128;

        if (i3 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int i = flowCounter + 15;
        flowState = i % 128;
        int i2 = i % 2;
        MyViewHolder holder = createViewHolder(parent);
        int i3 = flowCounter + 53;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            return holder;
        }
        throw null;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static int flowCounter = 0;
        private static int flowState = 1;
        public TextView text;
        public CheckBox checkBox;
        private final CheckboxRecyclerViewClickListener listener;
        /**
         * Written by the adapter on each bind; it stays 0 until the first bind.
         */
        public int position;

        public MyViewHolder(View view, CheckboxRecyclerViewClickListener listener) {
            super(view);
            text = view.findViewById(R.id.text);
            checkBox = view.findViewById(R.id.checkbox);
            this.listener = listener;
            // The click handler is set on the whole row view, so a tap on the label or on the
            // empty area of the row counts as well.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int i = flowCounter + 111;
            flowState = i % 128;
            int i1 = i % 2;
            // The listener runs before the toggle, so it sees the checkbox in its old state; the
            // toggled state is not stored in the adapter and is lost on the next rebind.
            listener.onClick(view, position);
            checkBox.toggle();
            int i2 = flowState + 53;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 80 / 0;
            }
        }
    }
}
