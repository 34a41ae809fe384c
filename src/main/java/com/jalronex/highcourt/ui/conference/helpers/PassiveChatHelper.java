/*
 * Keeps a chat input field and the draft text held by PassiveChatFragmentViewModel in step. The
 * isPassive flag picks either the input inside includePassiveOnly or the one inside
 * includeChatContainer. initHelpers first attaches a watcher that stores each edit, then restores
 * the saved draft into the field. Because the watcher is already attached, restoring the draft
 * fires it and writes the text back trimmed. The two keyboard methods register a toggle listener
 * whose callback does nothing.
 */
package com.jalronex.highcourt.ui.conference.helpers;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.jalronex.highcourt.databinding.FragmentChatBinding;
import com.jalronex.highcourt.ui.viewmodel.PassiveChatFragmentViewModel;
import com.jalronex.highcourt.utilities.KeyboardUtils;

public class PassiveChatHelper {
    private static final String TAG = "PassiveChatHelper";

    private FragmentChatBinding binding;
    private PassiveChatFragmentViewModel viewModel;
    Context context;
    private boolean passive;

    public PassiveChatHelper(FragmentChatBinding binding, PassiveChatFragmentViewModel viewModel, Context context, boolean isPassive)
    {
        this.binding = binding;
        this.viewModel = viewModel;
        this.context = context;
        this.passive = isPassive;
    }

    /**
     * Meant to run once after construction; a second call adds a second watcher to the same field.
     */
    public void initHelpers(){
        if(passive){
            passiveMessageTextWatcher();
            setPassiveMessageText();
        }else{
            messageTextWatcher();
            setMessageText();
        }

    }

    /**
     * Casts context to Activity without a guard, so a non-Activity context throws
     * ClassCastException to the caller.
     */
    private void passiveChangeSoftInputMode() {
        KeyboardUtils.addKeyboardToggleListener((Activity) context, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {

            }
        });
    }

    private void changeSoftInputMode() {
        // Unlike the passive variant, any exception here, including a failed Activity cast, is
        // caught and only printed.
        try {
            KeyboardUtils.addKeyboardToggleListener((Activity) context, new KeyboardUtils.SoftKeyboardToggleListener() {
                @Override
                public void onToggleSoftKeyboard(boolean isVisible) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void setMessageText() {
        // The draft is read through a static getter, so it is not tied to the viewModel instance
        // checked beside it, and a null draft would make trim() throw. A saved draft of "  hi "
        // passes the check and is written as is; the watcher then stores "hi".
        if (viewModel != null && !PassiveChatFragmentViewModel.getMessageText().trim().isEmpty()) {
            binding.includeChatContainer.chatMessageInput.setText(PassiveChatFragmentViewModel.getMessageText());
        }
    }

    private void setPassiveMessageText() {
        if (viewModel != null && !PassiveChatFragmentViewModel.getMessageText().trim().isEmpty()) {
            binding.includePassiveOnly.chatContainer.chatMessageInput.setText(PassiveChatFragmentViewModel.getMessageText());
        }
    }

    private void messageTextWatcher(){
            binding.includeChatContainer.chatMessageInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Blank text is saved as "", so clearing the field clears the draft too.
                    if (!s.toString().trim().isEmpty()) {
                        // Stored trimmed, so typing "hello " saves "hello" while the field keeps
                        // the trailing space.
                        viewModel.setMessageText(s.toString().trim());
                    } else {
                        viewModel.setMessageText("");
                    }
                }
            });


    }

    private void passiveMessageTextWatcher(){
            binding.includePassiveOnly.chatContainer.chatMessageInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same rule as the regular input: a blank edit clears the draft.
                    if (!s.toString().trim().isEmpty()) {
                        viewModel.setMessageText(s.toString().trim());
                    } else {
                        viewModel.setMessageText("");
                    }
                }
            });

    }
}
