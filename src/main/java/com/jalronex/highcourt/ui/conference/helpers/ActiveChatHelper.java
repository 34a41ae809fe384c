/*
 * Keeps the chat message box and the view model's saved message text in step, and can move a
 * layout guideline when the soft keyboard opens or closes. initHelpers first attaches a watcher
 * that writes each edit, trimmed, into the view model, then puts back any saved non-blank text, so
 * text survives the view being rebuilt.
 */
package com.jalronex.highcourt.ui.conference.helpers;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.jalronex.highcourt.databinding.FragmentChatBinding;
import com.jalronex.highcourt.ui.viewmodel.ActiveChatFragmentViewModel;
import com.jalronex.highcourt.utilities.KeyboardUtils;

public class ActiveChatHelper {
    private static final String TAG = "ActiveChatHelper";
    private FragmentChatBinding binding;
    private ActiveChatFragmentViewModel viewModel;
    Context context;

    public ActiveChatHelper(FragmentChatBinding binding, ActiveChatFragmentViewModel viewModel, Context context) {
        this.binding = binding;
        this.viewModel = viewModel;
        this.context = context;
    }

    /**
     * The watcher goes on before the text is restored, so restoring it also passes through
     * afterTextChanged and is saved back trimmed.
     */
    public void initHelpers(){
        messageTextWatcher();
        setMessageText();
    }

    private void changeSoftInputMode() {
        // context is cast to Activity here, so this only works when the helper was built with an
        // Activity. The guideline sits at 49% of the height while the keyboard shows and at 99%
        // when it hides.
        KeyboardUtils.addKeyboardToggleListener((Activity) context, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if(isVisible){
                    binding.includeChatContainer.guidelinebottom.setGuidelinePercent(0.49f);

                }else{
                    binding.includeChatContainer.guidelinebottom.setGuidelinePercent(0.99f);
                }
            }
        });
    }

    private void setMessageText() {
        if(viewModel!=null){
            // Blank or whitespace-only saved text is not restored, so the box keeps whatever it
            // already holds.
            if(!viewModel.getMessageText().trim().isEmpty()){
                binding.includePassiveOnly.chatContainer.chatMessageInput.setText(viewModel.getMessageText());
            }
        }
    }

    private void messageTextWatcher() {
        binding.includePassiveOnly.chatContainer.chatMessageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only trimmed text is stored: "  hi " is saved as "hi", and input that is only
                // spaces is saved as "".
                if(!s.toString().trim().isEmpty()){
                    viewModel.setMessageText(s.toString().trim());
                }else{
                    viewModel.setMessageText("");
                }
            }
        });
    }

}
