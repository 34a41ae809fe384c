/*
 * Shows and sends chat messages for a meeting participant, in one of two layouts chosen by
 * isPassive. The fragment gets its MeetingViewModel either from its constructor or from its own
 * fragment-scoped view model, and through that model it receives the ConferenceManager, the
 * passive chat list and the chat permission state. Typed text and uploaded files both end in send,
 * which writes to the server and hands the chat to updatePassiveChat. A file goes through the
 * picker, a copy into the cache, a preview dialog, the size check and an upload through the view
 * model; the upload reply becomes a chat of its own.
 */
package com.jalronex.highcourt.ui.conference.chat;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jalronex.core.core.ConferenceManager;
import com.jalronex.core.entity.data.Chat;
import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.R;
import com.jalronex.highcourt.databinding.DialogueChatFileUploadPreviewBinding;
import com.jalronex.highcourt.databinding.FragmentChatBinding;
import com.jalronex.highcourt.databinding.IncludeChatContainerBinding;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.entity.customEvents.chatPermissionRequest.ChatPermissionData;
import com.jalronex.highcourt.entity.customEvents.chatPermissionRequest.ChatPermissionEvent;
import com.jalronex.highcourt.entity.customEvents.chatPermissionRequest.ChatPermissionRequest;
import com.jalronex.highcourt.ui.conference.helpers.OnChatImageClickListener;
import com.jalronex.highcourt.ui.conference.helpers.PassiveChatHelper;
import com.jalronex.highcourt.ui.viewmodel.MeetingViewModel;
import com.jalronex.highcourt.ui.viewmodel.PassiveChatFragmentViewModel;
import com.jalronex.highcourt.utilities.Constants;
import com.jalronex.highcourt.utilities.ItemDecoration;
import com.jalronex.highcourt.utilities.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Chat page of a passive participant. Messages go out on "passive-chat" and the list shows the
 * meeting's passive chat. A passive participant may write only after the master accepts a chat
 * request; until then only the request button shows. Picker request codes are 0 for an image, 1
 * for a PDF and 2 for documents, as in ActiveChatFragment.
 */
public class PassiveChatFragment extends Fragment implements OnChatImageClickListener {
    private static final String TAG = "PassiveChatFragment";
    /**
     * Fragment-scoped; it holds the meeting model and the upload results that the observers in
     * onViewCreated consume.
     */
    private PassiveChatFragmentViewModel viewModel;
    /**
     * Set by the two-argument constructor or by the observer in onViewCreated; null until one of
     * them runs.
     */
    private MeetingViewModel meetingFragmentViewModel;
    private FragmentChatBinding binding;
    /**
     * The container in use: the passive layout's inner chat box or the plain one, picked in
     * onCreateView.
     */
    private IncludeChatContainerBinding chatContainer;
    private ChatAdapter adapter;
    /**
     * Arrives asynchronously from the meeting model; send and the request button do nothing while
     * it is null.
     */
    private ConferenceManager conferenceManager;
    private ProgressDialog progressDialog;
    /**
     * Defaults to true, so an instance made through the no-argument constructor, as the framework
     * does when it recreates a fragment, uses the passive layout.
     */
    private boolean isPassive = true;

    public PassiveChatFragment() {
    }

    /**
     * Only this constructor supplies the meeting model directly; onViewCreated forwards it to the
     * fragment-scoped view model.
     */
    public PassiveChatFragment(MeetingViewModel meetingFragmentViewModel, boolean isPassive) {
        this.meetingFragmentViewModel = meetingFragmentViewModel;
        this.isPassive = isPassive;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatBinding.inflate(inflater, container, false);
        // The passive-only container has the header and the request button; the other one is the
        // plain chat box.
        binding.includePassiveOnly.getRoot().setVisibility(isPassive ? View.VISIBLE : View.GONE);
        binding.includeChatContainer.getRoot().setVisibility(isPassive ? View.GONE : View.VISIBLE);
        chatContainer = isPassive ? binding.includePassiveOnly.chatContainer : binding.includeChatContainer;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so it outlives a view recreation and keeps the last posted
        // meeting model.
        viewModel = new ViewModelProvider(this).get(PassiveChatFragmentViewModel.class);
        progressDialog = new ProgressDialog(getContext());
        adapter = new ChatAdapter(getContext(), this);
        chatContainer.chatRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        chatContainer.chatRecyclerView.addItemDecoration(new ItemDecoration((int) getResources().getDimension(R.dimen.item_decoration_height)));
        chatContainer.chatRecyclerView.setAdapter(adapter);

        // Runs whenever a meeting model is posted: it stores the model and subscribes to its
        // manager, chat list and permission state for the view's lifetime.
        viewModel.listenMeetingFragmentViewModel().observe(getViewLifecycleOwner(), model -> {
            meetingFragmentViewModel = model;
            model.listnenConferenceObject().observe(getViewLifecycleOwner(), manager -> conferenceManager = manager);
            model.listenPassiveChat().observe(getViewLifecycleOwner(), chats -> {
                adapter.setChats(chats);
                chatContainer.chatRecyclerView.smoothScrollToPosition(chats.size());
            });
            model.listenChatPermissionAllowed().observe(getViewLifecycleOwner(), this::showChatInput);
            // Applies the current permission state at once, without waiting for the LiveData to
            // emit.
            showChatInput(model.isChatPermissionAllowed());
        });
        viewModel.listenChatUploadsResponse().observe(getViewLifecycleOwner(), response -> {
            // The dialog opened in uploadFile closes on any result, success or failure.
            progressDialog.dismiss();
            if (response.isSuccess()) {
                // A successful upload is sent as a chat built from the returned file and the
                // payload type the view model keeps.
                send(Utilities.createChat(getContext(), response.getFile(), viewModel.getPayLoadType()));
            } else {
                Toast.makeText(getContext(), response.getStatusMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // postValue delivers on a later main-thread pass, so the observer above, not this method,
        // sets the field; when the field is null, a model posted earlier may still be held by the
        // view model and is delivered instead.
        if (meetingFragmentViewModel != null) {
            viewModel.getMeetingFragmentViewModelMutableLiveData().postValue(meetingFragmentViewModel);
        }
        new PassiveChatHelper(binding, viewModel, getContext(), isPassive).initHelpers();
        initViewClickEvents();
    }

    /**
     * Only a passive participant waits for permission; the request button shows until then.
     */
    private void showChatInput(boolean allowed) {
        // Example: a passive user without permission gets false, so the input is hidden but keeps
        // its space and the request button shows; a non-passive user always gets true.
        boolean canWrite = allowed || !isPassive;
        chatContainer.chatmessageContainer.setVisibility(canWrite ? View.VISIBLE : View.INVISIBLE);
        chatContainer.requestChatBn.setVisibility(canWrite ? View.GONE : View.VISIBLE);
    }

    private void initViewClickEvents() {
        chatContainer.sent.setOnClickListener(v -> {
            String msg = chatContainer.chatMessageInput.getText().toString();
            // Whitespace-only text counts as blank and is not sent.
            if (msg.trim().isEmpty()) {
                Toast.makeText(getContext(), "Blank Message", Toast.LENGTH_SHORT).show();
                return;
            }
            send(Utilities.createChat(getContext(), msg, "chat"));
            // Clears both the input field and the text stored statically in
            // PassiveChatFragmentViewModel.
            chatContainer.chatMessageInput.setText("");
            PassiveChatFragmentViewModel.setMessageText("");
        });
        // Sent to the master only, on the channel every participant may use.
        chatContainer.requestChatBn.setOnClickListener(v -> {
            // Before the ConferenceManager has arrived the click is ignored without feedback.
            if (conferenceManager == null) return;
            // The request names the master taken from the meeting model and carries a true
            // permission flag tagged with Constants.CHAT_REQUEST.
            ChatPermissionRequest request = new ChatPermissionRequest(meetingFragmentViewModel.getMasterId(),
                    new ChatPermissionEvent(new ChatPermissionData(true), Constants.CHAT_REQUEST));
            conferenceManager.sendDataToServer("custom-event-all", Constants.GSON.toJson(request));
            Toast.makeText(getContext(), R.string.chat_request_sent, Toast.LENGTH_SHORT).show();
        });
        // The attachment button and the overlay frame share one toggle; the frame is visible only
        // while the menu is open, so tapping it closes the menu.
        chatContainer.attachmentsSent.setOnClickListener(v -> toggleUploadOptions());
        chatContainer.fakeOutsideListenerFl.setOnClickListener(v -> toggleUploadOptions());
        // Request codes 0, 1 and 2 decide the content type, the preview icon and the MIME handling
        // in onActivityResult.
        chatContainer.uploadImgLl.setOnClickListener(v -> pick(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0));
        chatContainer.uploadPdfLl.setOnClickListener(v -> pick(new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf").addCategory(Intent.CATEGORY_OPENABLE), 1));
        // Documents use ACTION_OPEN_DOCUMENT with a wildcard type narrowed by EXTRA_MIME_TYPES to
        // two OOXML types, application/vnd.ms-excel and text/plain.
        chatContainer.uploadDocxLl.setOnClickListener(v -> pick(new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain", "application/vnd.ms-excel"}), 2));
        binding.includePassiveOnly.navBack.setOnClickListener(v -> {
            Utilities.hideKeyboardFrom(getContext(), v);
            // Marks the chat closed before posting the chat-back event to the meeting model.
            meetingFragmentViewModel.setChatOpened(false);
            meetingFragmentViewModel.getChatBackPressedMutableLiveData().postValue(true);
        });
    }

    private void send(Chat chat) {
        // Until a ConferenceManager arrives the chat is dropped: it is neither sent nor added to
        // the local list.
        if (conferenceManager == null) return;
        // Passive chats travel on the "passive-chat" channel as Gson JSON; the local list is
        // updated directly so the sender sees the message at once.
        conferenceManager.sendDataToServer("passive-chat", Constants.GSON.toJson(chat));
        meetingFragmentViewModel.updatePassiveChat(chat);
    }

    private void toggleUploadOptions() {
        // The next state is the opposite of the card's current visibility: a visible card becomes
        // INVISIBLE and the overlay GONE, and any other state opens both.
        boolean open = chatContainer.attachmentCv.getVisibility() != View.VISIBLE;
        chatContainer.attachmentCv.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
        chatContainer.fakeOutsideListenerFl.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /**
     * Clearing the reset flag arms onActivityResult; a demotion while the picker is open sets it
     * again and the result is dropped.
     */
    private void pick(Intent intent, int requestCode) {
        // Closes the menu, which is open when a picker option is tapped.
        toggleUploadOptions();
        meetingFragmentViewModel.setFilePickersReset(false);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, ends here without a message.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        if (meetingFragmentViewModel.isFilePickersReset()) {
            Toast.makeText(getContext(), "Previous Case has ended", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = data.getData();
        // Images are labelled image/png whatever their real format and PDFs application/pdf; code
        // 2 asks the content resolver, which may return null.
        String contentType = requestCode == 0 ? "image/png" : requestCode == 1 ? "application/pdf" : getContext().getContentResolver().getType(uri);
        // The upload works on a File, so the content is first copied to the cache; a failed copy
        // ends here silently after logging.
        File file = copyToCache(uri);
        if (file == null) return;
        // Full-screen preview; only the yes button starts the upload, while no just closes it and
        // leaves the copy in the cache.
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar);
        DialogueChatFileUploadPreviewBinding preview = DialogueChatFileUploadPreviewBinding.inflate(getLayoutInflater());
        dialog.setContentView(preview.getRoot());
        preview.fileNameTv.setText(file.getName());
        preview.fileTypeIv.setImageResource(requestCode == 0 ? R.drawable.default_image_thumbnail : requestCode == 1 ? R.drawable.ic_pdf : R.drawable.ic_docx_symbol);
        preview.fileUploadNoBn.setOnClickListener(v -> dialog.dismiss());
        preview.fileUploadYesBn.setOnClickListener(v -> {
            dialog.dismiss();
            uploadFile(file, contentType);
        });
        dialog.show();
    }

    private File copyToCache(Uri uri) {
        // Keeps only the part after the last slash, e.g. a segment "primary:Download/report.pdf"
        // becomes "report.pdf"; a Uri without segments uses "upload". A copy with the same name
        // overwrites an earlier one.
        String name = uri.getLastPathSegment() == null ? "upload" : new File(uri.getLastPathSegment()).getName();
        File out = new File(getContext().getCacheDir(), name);
        // Both streams close automatically; a null stream from the resolver fails at read and,
        // like any I/O error, is logged and turns into null.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) os.write(buffer, 0, n);
            return out;
        } catch (Exception e) {
            VConsolLogger.printe(TAG, "copy failed " + e);
            return null;
        }
    }

    /**
     * The same 10 MB limit as the active chat; the token and meeting id come from the join reply.
     */
    public void uploadFile(File file, String contentType) {
        // 10 * 1024 * 1024 is 10,485,760 bytes, so an 11 MB file is refused with a toast before
        // any network call.
        if (file.length() > 10 * 1024 * 1024) {
            Toast.makeText(getContext(), "Maximum upload file size:10MB", Toast.LENGTH_SHORT).show();
            return;
        }
        JoinMeetingResponse room = meetingFragmentViewModel.getRoomParamsMutableLiveData().getValue();
        viewModel.uploadAttachee(file, contentType, room.getToken(), room.getMeetingID());
        progressDialog.setMessage("Uploading...");
        // The dialog stays up until the upload-response observer in onViewCreated dismisses it.
        progressDialog.show();
    }

    @Override
    public void chatClickListener(Chat chat) {
        // Shows the chat's data both as an image loaded by Glide, with a placeholder while
        // loading, and as text in link_tv.
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(R.layout.dialogue_chat_image);
        Glide.with(this).load(chat.getData()).placeholder(R.drawable.default_image_thumbnail)
                .into((ImageView) dialog.findViewById(R.id.chat_dialog_img_view));
        ((TextView) dialog.findViewById(R.id.link_tv)).setText(chat.getData());
        dialog.findViewById(R.id.chat_dialog_img_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the fragment does not hold on to the destroyed view hierarchy.
        binding = null;
    }
}
