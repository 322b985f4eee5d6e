/*
 * Binds a list of chat messages to RecyclerView rows, choosing one of two row layouts from the
 * ordinal of each message's author. The list is held by reference, so the caller changes it and
 * then calls onNewChatMessage to redraw all rows. Rows of view type 1 also load one shared avatar
 * file into a circle-cropped image with Glide.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.DateUtils;

import java.io.File;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;


public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
    /**
     * Not copied: the caller's own list instance is read on every count, type and bind call.
     */
    private List<VideoConferenceChatMessage> messages;
    /**
     * One file serves as the avatar for every user-written row.
     */
    private final File avatarFile;

    public ChatAdapter(List<VideoConferenceChatMessage> pMessages, File pAvatarFile) {
        messages = pMessages;
        avatarFile = pAvatarFile;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int pViewType) {
        View view = null;

        // pViewType comes from getItemViewType, so 0 inflates the interviewer layout and 1 the
        // user layout.
        switch (pViewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_interviewer, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_user, parent, false);
                break;
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Date and time are two separate strings, both formatted from the same timestamp.
        holder.messageView.setText(messages.get(position).messageText);
        holder.dateView.setText(DateUtils.formatDate(messages.get(position).timestamp));
        holder.timeView.setText(DateUtils.formatTime(messages.get(position).timestamp));

        // View type 1 is a message written by the user.
        if (1 == holder.getItemViewType()) {
            //Show avatar.
            RequestBuilder request = (RequestBuilder) Glide.with(holder.avatar)
                    .load(avatarFile)
                    .dontAnimate();
            ((RequestBuilder) request
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.onboard_sdk_placeholder_face))
                    .into(holder.avatar);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Depends on the author enum's declaration order; reordering its constants would swap the
        // two layouts.
        return messages.get(position).author.ordinal();
    }

    @Override
    public int getItemCount() {
            return messages.size();
    }

    public void onNewChatMessage() {
            // Rebinds every row rather than signalling a single insertion, so it is correct
            // whatever changed in the list.
            notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView messageView;
        public TextView dateView;
        public TextView timeView;

        public ViewHolder(View view) {
            super(view);
            // findViewById returns null when the inflated layout lacks an id, and binding such a
            // row would then throw.
            avatar = view.findViewById(R.id.ivAvatar);
            messageView = view.findViewById(R.id.tvMessage);
            dateView = view.findViewById(R.id.tvDate);
            timeView = view.findViewById(R.id.tvTime);
        }
    }
}
