/*
 * Binds a list of Chat records to RecyclerView rows, where every row inflates one layout holding
 * both a left and a right bubble. onBindViewHolder picks the side from the chat's type: 0 goes to
 * updateChatIn, 1 goes to updateChatOut. Each of these shows its own bubble, makes the other one
 * invisible, and fills the bubble according to the chat's kind string: image, chat, pdf or
 * document. setChats swaps in a whole new list and redraws every row. Image taps go to the
 * OnChatImageClickListener given at construction.
 */
package com.jalronex.highcourt.ui.conference.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jalronex.core.entity.data.Chat;
import com.jalronex.highcourt.R;
import com.jalronex.highcourt.databinding.ChatCombinedSingleBinding;
import com.jalronex.highcourt.ui.conference.helpers.OnChatImageClickListener;
import com.jalronex.highcourt.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows chat messages, incoming ones on the left and outgoing ones on the right.
 */
class ChatAdapter extends RecyclerView.Adapter<ChatViewHolder> {

    private static final String TAG = "ChatAdapter";
    private Context context;

    /**
     * Starts empty, so getItemCount returns 0 until setChats is called. setChats stores the
     * caller's list itself, not a copy.
     */
    private List<Chat> chats = new ArrayList<>();

    /**
     * Receives image taps. The one-argument constructor leaves it null.
     */
    OnChatImageClickListener onChatImageClickListener;

    public ChatAdapter(Context context) {
        this.context = context;
    }
    public ChatAdapter(Context context, OnChatImageClickListener onChatImageClickListener) {
        this.context = context;
        this.onChatImageClickListener = onChatImageClickListener;
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the returned row itself.
        ChatCombinedSingleBinding binding = ChatCombinedSingleBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ChatViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        ChatCombinedSingleBinding binding=holder.getBinding();
        Chat chat=chats.get(position);
        // Type 0 renders as incoming on the left and type 1 as outgoing on the right. Any other
        // value matches no case, so nothing is bound.
        final int type=chat.getType();
        switch (type) {
            case 0:
                updateChatIn(binding, chat);
                break;
            case 1:
                updateChatOut(binding, chat);
                break;
        }
    }

    private void updateChatIn(ChatCombinedSingleBinding binding,Chat chat){
        // Both bubbles live in the same row, so the unused one is set INVISIBLE rather than GONE
        // and still takes up its layout space.
        binding.chatIncludeRight.getRoot().setVisibility(View.INVISIBLE);
        binding.chatIncludeLeft.getRoot().setVisibility(View.VISIBLE);
        // Dispatches on the kind string. A kind that matches nothing skips to the name and time
        // lines, and the image and message views keep whatever state a previous bind gave them.
        if(chat.getChat().equals("image")) {
            binding.chatIncludeLeft.imageIv.setVisibility(View.VISIBLE);
            // Loads from the chat's data and shows the default thumbnail until the load finishes.
            // onlyScaleDown applies the 390x360 resize only when the source is larger, so small
            // images are never enlarged.
            Picasso.get()
                    .load(chat.getData())
                    .resize(390, 360)
                    .onlyScaleDown()
                    .placeholder(R.drawable.default_image_thumbnail)
                    .into(binding.chatIncludeLeft.imageIv);
            binding.chatIncludeLeft.message.setVisibility(View.GONE);


            // The listener captures this row's chat, so a tap reports the message currently bound.
            // It is replaced on every rebind of an image row.
            binding.chatIncludeLeft.imageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onChatImageClickListener.chatClickListener(chat);
                }
            });
        }else if(chat.getChat().equals("chat")) {
            binding.chatIncludeLeft.imageIv.setVisibility(View.GONE);

            binding.chatIncludeLeft.message.setVisibility(View.VISIBLE);
            // setPadding takes raw pixels, giving 20 px on the left and right and none on the top
            // and bottom.
            binding.chatIncludeLeft.message.setPadding(20, 0, 20, 0);
            binding.chatIncludeLeft.message.setText(chat.getText());
        }else if(chat.getChat().equals("pdf")){
            binding.chatIncludeLeft.imageIv.setVisibility(View.VISIBLE);
            // The layout params are changed in place, so requestLayout is needed before the 100x80
            // px icon size takes effect.
            binding.chatIncludeLeft.imageIv.getLayoutParams().width= 100;
            binding.chatIncludeLeft.imageIv.getLayoutParams().height=80;
            binding.chatIncludeLeft.imageIv.requestLayout();

            // Cancels any Picasso load still pending on this reused view, so a late image from an
            // earlier image row cannot replace the pdf icon. The tap listener is cleared for the
            // same reason.
            Picasso.get().cancelRequest(binding.chatIncludeLeft.imageIv);
            binding.chatIncludeLeft.imageIv.setOnClickListener(null);
            binding.chatIncludeLeft.imageIv.setImageResource(R.drawable.ic_in_chat_pdf);
            binding.chatIncludeLeft.message.setVisibility(View.VISIBLE);
            binding.chatIncludeLeft.message.setText(chat.getText());
            // Resets the scroll position so a reused message view does not keep an earlier offset.
            binding.chatIncludeLeft.message.scrollTo(0, 0);
        }else if(chat.getChat().equals("document")){
            binding.chatIncludeLeft.imageIv.setVisibility(View.VISIBLE);
            binding.chatIncludeLeft.imageIv.getLayoutParams().width= 100;
            binding.chatIncludeLeft.imageIv.getLayoutParams().height=80;
            binding.chatIncludeLeft.imageIv.requestLayout();

            Picasso.get().cancelRequest(binding.chatIncludeLeft.imageIv);
            binding.chatIncludeLeft.imageIv.setOnClickListener(null);
            binding.chatIncludeLeft.imageIv.setImageResource(R.drawable.ic_in_chat_docs);
            binding.chatIncludeLeft.message.setVisibility(View.VISIBLE);
            binding.chatIncludeLeft.message.setText(chat.getText());
            binding.chatIncludeLeft.message.scrollTo(0, 0);
        }
        // Name and time are set for every kind, including unmatched ones. The incoming side shows
        // the raw name, while the outgoing side passes it through parseDisplayname.
        binding.chatIncludeLeft.name.setText(chat.getName());
        String date= Utilities.convertToReadableFormatWithTime(chat.getTimestamp());
        binding.chatIncludeLeft.time.setText(date);
    }

    /**
     * Mirrors updateChatIn for the right bubble. The differences are which side is shown and the
     * parsed display name.
     */
    private void updateChatOut(ChatCombinedSingleBinding binding, Chat chat){
        binding.chatIncludeLeft.getRoot().setVisibility(View.INVISIBLE);
        binding.chatIncludeRight.getRoot().setVisibility(View.VISIBLE);
        if(chat.getChat().equals("image")) {
            binding.chatIncludeRight.imageIv.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(chat.getData())
                    .resize(390, 360)
                    .onlyScaleDown()
                    .placeholder(R.drawable.default_image_thumbnail)
                    .into(binding.chatIncludeRight.imageIv);
            binding.chatIncludeRight.message.setVisibility(View.GONE);

            binding.chatIncludeRight.imageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onChatImageClickListener.chatClickListener(chat);
                }
            });
        }else if(chat.getChat().equals("chat")) {
            binding.chatIncludeRight.imageIv.setVisibility(View.GONE);


            binding.chatIncludeRight.message.setVisibility(View.VISIBLE);
            binding.chatIncludeRight.message.setPadding(20, 0, 20, 0);
            binding.chatIncludeRight.message.setText(chat.getText());
        }else if(chat.getChat().equals("pdf")){
            binding.chatIncludeRight.imageIv.setVisibility(View.VISIBLE);
            binding.chatIncludeRight.imageIv.getLayoutParams().width= 100;
            binding.chatIncludeRight.imageIv.getLayoutParams().height=80;
            binding.chatIncludeRight.imageIv.requestLayout();
            Picasso.get().cancelRequest(binding.chatIncludeRight.imageIv);
            binding.chatIncludeRight.imageIv.setOnClickListener(null);
            binding.chatIncludeRight.imageIv.setImageResource(R.drawable.ic_in_chat_pdf);
            binding.chatIncludeRight.message.setVisibility(View.VISIBLE);
            binding.chatIncludeRight.message.setText(chat.getText());
            binding.chatIncludeRight.message.scrollTo(0, 0);
        }else if(chat.getChat().equals("document")){
            binding.chatIncludeRight.imageIv.setVisibility(View.VISIBLE);
            binding.chatIncludeRight.imageIv.getLayoutParams().width= 100;
            binding.chatIncludeRight.imageIv.getLayoutParams().height=80;
            binding.chatIncludeRight.imageIv.requestLayout();
            Picasso.get().cancelRequest(binding.chatIncludeRight.imageIv);
            binding.chatIncludeRight.imageIv.setOnClickListener(null);
            binding.chatIncludeRight.imageIv.setImageResource(R.drawable.ic_in_chat_docs);
            binding.chatIncludeRight.message.setVisibility(View.VISIBLE);
            binding.chatIncludeRight.message.setText(chat.getText());
            binding.chatIncludeRight.message.scrollTo(0, 0);
        }
        binding.chatIncludeRight.name.setText(Utilities.parseDisplayname(chat.getName()));
        String date=Utilities.convertToReadableFormatWithTime(chat.getTimestamp());
        binding.chatIncludeRight.time.setText(date);
    }



    @Override
    public int getItemCount() {
        return chats.size();
    }

    /**
     * notifyDataSetChanged rebinds every visible row. Later changes to the passed list show up
     * only after another notify.
     */
    public void setChats(List<Chat> chats) {

        this.chats = chats;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an id follows the slot in the list, not the message in
        // it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own recycling pool, so a
        // holder is reused only for the same position.
        return position;
    }
}
