/*
 * Runs the in-meeting chat screen: typed text and picked images, PDFs and office documents become
 * Chat objects, are serialized with Gson and sent through the conference manager, then appended
 * locally through the shared meeting view model. A "PROSECUTOR" sub-role sends on the
 * "passive-chat" channel and every other role on "active-chat". The meeting view model comes from
 * the constructor or from this fragment's own view model's live data, and once observed it
 * supplies the conference manager and the chat list that feeds the adapter. Attachments go through
 * a system picker, a preview dialog, a 10 MB check and an upload through the fragment view model,
 * whose response then triggers the send.
 */
package com.jalronex.highcourt.ui.conference.chat;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalronex.core.core.ConferenceManager;
import com.jalronex.core.entity.data.Chat;
import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.R;
import com.jalronex.highcourt.databinding.FragmentChatBinding;
import com.jalronex.highcourt.ui.conference.helpers.ActiveChatHelper;
import com.jalronex.highcourt.ui.conference.helpers.OnChatImageClickListener;
import com.jalronex.highcourt.ui.viewmodel.ActiveChatFragmentViewModel;
import com.jalronex.highcourt.ui.viewmodel.MeetingViewModel;
import com.jalronex.highcourt.utilities.Constants;
import com.jalronex.highcourt.utilities.FileUtils;
import com.jalronex.highcourt.utilities.ItemDecoration;
import com.jalronex.highcourt.utilities.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Implements OnChatImageClickListener so the ChatAdapter built in initRecyclerView can call
 * chatClickListener on this fragment when a chat image is tapped.
 */
public class ActiveChatFragment extends Fragment implements OnChatImageClickListener {
    private static final String TAG = "ActiveChatFragment";
    private RecyclerView.LayoutManager layoutManager;
    private ActiveChatFragmentViewModel viewModel;

    /**
     * Shared with the meeting screen; it provides the conference manager, the chat list, the room
     * parameters and the picker-reset flag, and is replaced each time the fragment view model
     * emits a model.
     */
    private MeetingViewModel meetingFragmentViewModel;
    private ChatAdapter adapter;
    private FragmentChatBinding binding;
    private ActiveChatHelper activeChatHelper;
    private Dialog uploadImageDialogue;
    private Dialog uploadFileDialogue;
    public Dialog chatImageViewerDialog;
    public ImageView chat_img_dlg_view;
    public ImageView chat_img_dlg_close;
    public ImageView chat_upload_img_close;
    /**
     * Stays null until the meeting view model's conference live data emits; while it is null,
     * sends are skipped.
     */
    private ConferenceManager conferenceManager;
    TextView link_tv;TextView image_url_tv; ImageView clipboard_iv;
    /**
     * Absolute path of the most recently picked attachment, overwritten on every successful pick.
     */
    String mediaPath1;
    /**
     * MIME type for the current pick: fixed for images and PDFs, resolved from the URI for
     * documents, and read only when the confirm button is pressed.
     */
    String uploadContentType;
    private Button fileUploadYesBn;
    private Button fileUploadNoBn;
    TextView fileNameTv;ImageView fileTypeIv;
    /**
     * Created in onViewCreated, shown by uploadFile and dismissed when the upload response arrives
     * or the fragment is destroyed.
     */
    ProgressDialog progressDialog;
    ProgressDialog progressDialogNonCancelable;

    /**
     * Loaded from the "UserDetails" preferences; only the exact value "PROSECUTOR" selects the
     * passive channel, and the empty default falls to the active one.
     */
    String subRole="";


    /**
     * With this constructor meetingFragmentViewModel starts null, so the fragment depends on its
     * own view model's live data to receive a meeting model.
     */
    public ActiveChatFragment() {
    }

    /**
     * The model stored here is posted into the fragment view model in onViewCreated, which routes
     * it through the same observer as other sources.
     */
    public ActiveChatFragment(MeetingViewModel meetingFragmentViewModel) {
        this.meetingFragmentViewModel = meetingFragmentViewModel;
    }

    /**
     * Shows only the passive-only container and hides the separate chat container. The request
     * button is INVISIBLE rather than GONE, so it keeps its layout space.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VConsolLogger.print(TAG, "onCreateView");
        binding = FragmentChatBinding.inflate(inflater, container, false);

        binding.includePassiveOnly.getRoot().setVisibility(View.VISIBLE);
        binding.includePassiveOnly.chatContainer.requestChatBn.setVisibility(View.INVISIBLE);
        binding.includeChatContainer.getRoot().setVisibility(View.INVISIBLE);

        return binding.getRoot();
    }

    /**
     * Order matters: the recycler view, dialogs and progress dialog are built before the observers
     * that use them, and the constructor model is posted only after its observer is registered.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ActiveChatFragmentViewModel.class);
        progressDialog=new ProgressDialog(getContext());
        initRecyclerView();
        InitializerImageViewer();
        InitializeImageUploadDialogue();
        InitializeFileUploadDialogue();
        SharedPreferences preferences=getContext().getSharedPreferences("UserDetails",Context.MODE_PRIVATE);
        subRole  = preferences.getString("subRole", "");
        // Each emitted meeting model replaces the field and wires view-lifecycle observers for its
        // conference object and active chat list.
        viewModel.listenMeetingFragmentViewModel().observe(getViewLifecycleOwner(), model -> {

            this.meetingFragmentViewModel = model;
            this.meetingFragmentViewModel.listnenConferenceObject().observe(getViewLifecycleOwner(), conferenceManager -> {

                VConsolLogger.print("ActiveChatFragment", "Conference object " + conferenceManager);
                this.conferenceManager = conferenceManager;
            });

            initMeetingFragmentLiveDataListners(meetingFragmentViewModel);
        });
        // On success, the uploaded file is wrapped in a Chat using the payload type the view model
        // remembered, then sent on the same role-based channel as text and appended locally. On
        // failure, a toast shows the server status message. When conferenceManager is null, the
        // upload is neither announced nor added to the list.
        viewModel.listenChatUploadsResponse().observe(getViewLifecycleOwner(), response -> {
            if(progressDialog.isShowing())
            {
                progressDialog.dismiss();
            }
            if (response.isSuccess()) {
                Chat chat = Utilities.createChat(getContext(), response.getFile(), viewModel.getPayLoadType());
                String data = Constants.GSON.toJson(chat);
                if (conferenceManager != null) {
                    if(subRole.equals("PROSECUTOR"))
                    {


                        conferenceManager.sendDataToServer("passive-chat", data);
                        this.meetingFragmentViewModel.updateActiveChat(chat);
                    }
                    else{
                        conferenceManager.sendDataToServer("active-chat", data);
                        this.meetingFragmentViewModel.updateActiveChat(chat);
                    }

                }
            } else {
                Toast.makeText(getContext(), response.getStatusMessage(), Toast.LENGTH_SHORT).show();
            }

        });

        // postValue delivers the constructor model to the observer above on a later main-thread
        // pass; with the no-argument constructor nothing is posted here.
        if (meetingFragmentViewModel != null) {

            viewModel.getMeetingFragmentViewModelMutableLiveData().postValue(meetingFragmentViewModel);
        }
        activeChatHelper = new ActiveChatHelper(binding, viewModel, getContext());
        activeChatHelper.initHelpers();
        initchatListListners();
        initVieClickEvents();
        Log.d(TAG, "initVieClickEvents using active chat");
    }

    /**
     * Wires the send button, the three attachment options, the attachment toggle and its outside
     * overlay, and the back button.
     */
    private void initVieClickEvents() {
        binding.includePassiveOnly.chatContainer.sent.setOnClickListener(view -> {
            String msg = binding.includePassiveOnly.chatContainer.chatMessageInput.getText().toString();
            // Whitespace-only input is rejected with a toast and left in the field. Otherwise the
            // field is cleared whether or not a conference manager was available to send it.
            if (!msg.trim().isEmpty()) {
                Chat chat = Utilities.createChat(getContext(), msg, "chat");
                String data = Constants.GSON.toJson(chat);
                if (conferenceManager != null) {
                    if(subRole.equals("PROSECUTOR"))
                    {

                        conferenceManager.sendDataToServer("passive-chat", data);
                        Log.d(TAG, "initVieClickEvents: send passive chat");
                    }
                    else{
                        conferenceManager.sendDataToServer("active-chat", data);
                        Log.d(TAG, "initVieClickEvents: send active chat");
                    }
                    // The local append follows the send so the sender sees their own message
                    // without waiting for it to come back from the server.
                    meetingFragmentViewModel.updateActiveChat(chat);
                }
                binding.includePassiveOnly.chatContainer.chatMessageInput.setText("");
            } else {
                Toast.makeText(getContext(), "Blank Message", Toast.LENGTH_SHORT).show();
            }

        });

        // Each attachment option launches its picker and also collapses the attachment panel,
        // since it is open when tapped.
        binding.includePassiveOnly.chatContainer.uploadImgLl.setOnClickListener(view -> {
            openImagePicker();
            ToggleUploadOptions();
        });
        binding.includePassiveOnly.chatContainer.uploadPdfLl.setOnClickListener(view -> {
            openPDFPicker();
            ToggleUploadOptions();
        });
        binding.includePassiveOnly.chatContainer.uploadDocxLl.setOnClickListener(view -> {
            openDocPicker();
            ToggleUploadOptions();
        });

        // The overlay is shown together with the panel, so a tap anywhere outside the panel closes
        // it.
        binding.includePassiveOnly.chatContainer.fakeOutsideListenerFl.setOnClickListener(view -> {
            ToggleUploadOptions();
        });
        binding.includePassiveOnly.chatContainer.attachmentsSent.setOnClickListener(view -> {
            ToggleUploadOptions();
        });
        // Back hides the keyboard, collapses an open panel, marks the chat closed and posts the
        // back event for the meeting screen to handle.
        binding.includePassiveOnly.navBack.setOnClickListener(view -> {
            Utilities.hideKeyboardFrom(getContext(), view);
            if(binding.includePassiveOnly.chatContainer.attachmentCv.getVisibility()!=View.INVISIBLE)
                ToggleUploadOptions();
            meetingFragmentViewModel.setChatOpened(false);
            meetingFragmentViewModel.getChatBackPressedMutableLiveData().postValue(true);

        });
    }
    /**
     * INVISIBLE is treated as the closed state and opens the panel. Any other state plays a
     * reverse circular reveal centred on the bottom-right corner and hides the card only when that
     * animation ends.
     */
    public void ToggleUploadOptions()
    {
        if(binding.includePassiveOnly.chatContainer.attachmentCv.getVisibility()==View.INVISIBLE)
        {
            InflateAttachmentView();
        }
        else{
            binding.includePassiveOnly.chatContainer.fakeOutsideListenerFl.setVisibility(View.GONE);
            int cx = binding.includePassiveOnly.chatContainer.attachmentCv.getWidth();
            int cy = binding.includePassiveOnly.chatContainer.attachmentCv.getHeight();
            // The radius is the card's diagonal, so the circle covers it fully; for a 300 by 400
            // pixel card, hypot gives 500.
            int finalRadius = (int) Math.hypot(cx, cy);
            Animator anim =
                    ViewAnimationUtils.createCircularReveal(binding.includePassiveOnly.chatContainer.attachmentCv, cx, cy, finalRadius, 0);
            anim.setDuration(500);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hiding at the end rather than before keeps the shrinking animation visible
                    // and restores the INVISIBLE state the toggle checks.
                    binding.includePassiveOnly.chatContainer.attachmentCv.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });


            anim.start();
        }

    }
    /**
     * Shows the overlay and card, fades in every child of the first two rows of
     * attachment_container_ll, then grows a circular reveal from the bottom-right corner out to
     * the diagonal. Both of the first two children must be LinearLayouts, or the casts throw.
     */
    private void InflateAttachmentView(){
        binding.includePassiveOnly.chatContainer.fakeOutsideListenerFl.setVisibility(View.VISIBLE);
        binding.includePassiveOnly.chatContainer.attachmentCv.setVisibility(View.VISIBLE);
        Animation animFadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.sample_anim);
        LinearLayout ll= binding.includePassiveOnly.chatContainer.attachmentCv.findViewById(R.id.attachment_container_ll);

        // Only rows 0 and 1 are counted, so children of any further rows get no fade animation.
        int a=((LinearLayout)ll.getChildAt(0)).getChildCount();
        int b=((LinearLayout)ll.getChildAt(1)).getChildCount();

        for (int i = 0; i < a; i++) {
            int animationViewId = ((LinearLayout)ll.getChildAt(0)).getChildAt(i).getId();
            View animationView = binding.includePassiveOnly.chatContainer.attachmentCv.findViewById(animationViewId);
            // One Animation instance is started on all the views, so they fade in together.
            animationView.startAnimation(animFadeIn);
        }
        for (int i = 0; i < b; i++) {
            int animationViewId = ((LinearLayout)ll.getChildAt(1)).getChildAt(i).getId();
            View animationView = binding.includePassiveOnly.chatContainer.attachmentCv.findViewById(animationViewId);
            animationView.startAnimation(animFadeIn);
        }
        int cx = binding.includePassiveOnly.chatContainer.attachmentCv.getWidth();
        int cy = binding.includePassiveOnly.chatContainer.attachmentCv.getHeight();
        int finalRadius = (int) Math.hypot(cx, cy);
        Animator anim =
                ViewAnimationUtils.createCircularReveal(binding.includePassiveOnly.chatContainer.attachmentCv, cx, cy, 0, finalRadius);
        anim.setDuration(500);
        anim.start();
    }
    /**
     * Request codes 0, 1 and 2 select the image, PDF and document branches of onActivityResult;
     * clearing the reset flag lets that result be accepted.
     */
    public void openImagePicker() {
        meetingFragmentViewModel.setFilePickersReset(false);
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 0);
    }


    private void openPDFPicker() {
        meetingFragmentViewModel.setFilePickersReset(false);
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("application/pdf");
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(galleryIntent, 1);
    }
    private void openDocPicker(){
        meetingFragmentViewModel.setFilePickersReset(false);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String[] mimetypes = {"application/vnd.openxmlformats-officedocument.wordprocessingml.document","application/vnd.openxmlformats-officedocument.spreadsheetml.sheet","text/plain","application/vnd.ms-excel"};
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,false);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(intent, 2);
    }
    /**
     * This observer only logs; the list shown on screen comes from the meeting view model's active
     * chat live data.
     */
    private void initchatListListners() {

        viewModel.listenChatList().observe(getViewLifecycleOwner(), payLoads -> {
            VConsolLogger.print("ActiveChatFragment", "Chat received  1" + payLoads);
        });
    }
    /**
     * Does nothing when no view in the activity has focus, because no window token is available
     * then.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Dismisses any dialog still showing so it does not outlive the fragment. The dialogs and
     * progress dialog must have been created in onViewCreated before this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard(getActivity());
        if (uploadImageDialogue.isShowing()) {
            uploadImageDialogue.dismiss();
        }
        if (chatImageViewerDialog.isShowing()) {
            chatImageViewerDialog.dismiss();
        }
        if (uploadFileDialogue.isShowing()) {
            uploadFileDialogue.dismiss();
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }


    /**
     * Every emission replaces the whole adapter list and then scrolls toward its end, so the
     * newest message comes into view.
     */
    private void initMeetingFragmentLiveDataListners(MeetingViewModel viewModel) {
        viewModel.listenActiveChat().observe(getViewLifecycleOwner(), payLoads -> {

            VConsolLogger.print("ActiveChatFragment", "Chat received " + payLoads);

            adapter.setChats(payLoads);
            binding.includePassiveOnly.chatContainer.chatRecyclerView.smoothScrollToPosition(payLoads.size());

        });
    }
    /**
     * A full-screen black preview that back cannot dismiss, only the close icon. Its confirm
     * button gets a new listener on each image pick in onActivityResult.
     */
    private void InitializeImageUploadDialogue() {

                uploadImageDialogue = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar);
                uploadImageDialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(255, 0, 0, 0)));
                uploadImageDialogue.setContentView(R.layout.dialogue_chat_upload_preview);
                chat_upload_img_close = (ImageView) uploadImageDialogue.findViewById(R.id.chat_upload_img_close);
                uploadImageDialogue.setCancelable(false);
                uploadImageDialogue.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                chat_upload_img_close.setOnClickListener(view -> {
                    uploadImageDialogue.dismiss();
                });

            }
    /**
     * A full-screen black confirmation for PDFs and documents. The No button only dismisses it;
     * the Yes listener is set on each pick.
     */
    private void InitializeFileUploadDialogue() {

        uploadFileDialogue = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar);
        uploadFileDialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(255, 0, 0, 0)));
        uploadFileDialogue.setContentView(R.layout.dialogue_chat_file_upload_preview);
        fileNameTv = (TextView) uploadFileDialogue.findViewById(R.id.fileNameTv);
        fileTypeIv = (ImageView) uploadFileDialogue.findViewById(R.id.fileTypeIv);
        fileUploadYesBn = (Button) uploadFileDialogue.findViewById(R.id.fileUploadYesBn);
        fileUploadNoBn= (Button) uploadFileDialogue.findViewById(R.id.fileUploadNoBn);
        uploadFileDialogue.setCancelable(false);
        uploadFileDialogue.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        fileUploadNoBn.setOnClickListener(view -> {
            uploadFileDialogue.dismiss();
        });

    }


    /**
     * The image viewer can be cancelled with back as well as with the close icon; its content is
     * filled in by chatClickListener.
     */
    public void InitializerImageViewer()
    {
        chatImageViewerDialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar);
        chatImageViewerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(255, 0, 0, 0)));
        chatImageViewerDialog.setContentView(R.layout.dialogue_chat_image);
        chatImageViewerDialog.setCancelable(true);
        chatImageViewerDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        chat_img_dlg_close = (ImageView) chatImageViewerDialog.findViewById(R.id.chat_dialog_img_close);
        chat_img_dlg_view = (ImageView) chatImageViewerDialog.findViewById(R.id.chat_dialog_img_view);
        link_tv=chatImageViewerDialog.findViewById(R.id.link_tv);
        image_url_tv=chatImageViewerDialog.findViewById(R.id.image_url_tv);
        clipboard_iv=chatImageViewerDialog.findViewById(R.id.clipboard_iv);
        chat_img_dlg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chatImageViewerDialog.dismiss();
            }
        });

    }
    /**
     * The list uses a vertical LinearLayoutManager, spacing from the item_decoration_height
     * dimension, and an adapter that receives this fragment as its image-click listener.
     */
    private void initRecyclerView(){

        RecyclerView recyclerView = binding.includePassiveOnly.chatContainer.chatRecyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new ItemDecoration((int) getResources().getDimension(R.dimen.item_decoration_height)));

        layoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ChatAdapter(getContext(),this);
        recyclerView.setAdapter(adapter);

    }

    /**
     * When the meeting view model reports pickers as reset, any result only shows a toast.
     * Otherwise each branch needs RESULT_OK and a non-null intent, so a cancelled pick does
     * nothing. Exceptions from path resolution or copying are printed and swallowed, and no dialog
     * appears.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        if(!meetingFragmentViewModel.isFilePickersReset()) {
            try {
                if (requestCode == 0 && resultCode == Activity.RESULT_OK && returnedIntent != null) {
                    // Images are labelled "image/png" whatever their real format, and the picked
                    // file is read in place through FileUtils.getPath rather than copied.
                    uploadContentType = "image/png";
                    Uri returnUri = returnedIntent.getData();
                    String selectedImagePath = FileUtils.getPath(returnUri, getContext());
                    File imageFile = new File(selectedImagePath);
                    mediaPath1 = imageFile.getAbsolutePath();
                    ImageView preview = (ImageView) uploadImageDialogue.findViewById(R.id.chat_upload_prev_img);
                    File outputFile = new File(mediaPath1);
                    Glide.with(getContext()).load(outputFile).into(preview);
                    uploadImageDialogue.show();
                    ImageView yesBtn = (ImageView) uploadImageDialogue.findViewById(R.id.chat_upload_prev_btn);
                    // The listener is replaced on each pick, so only the latest image is uploaded.
                    // The token and meeting ID are read from the room parameters when it is
                    // clicked.
                    yesBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            uploadImageDialogue.dismiss();
                            uploadFile(imageFile, uploadContentType, meetingFragmentViewModel.getRoomParamsMutableLiveData().getValue().getToken(), meetingFragmentViewModel.getRoomParamsMutableLiveData().getValue().getMeetingID());

                        }
                    });


                } else if (requestCode == 1 && resultCode == Activity.RESULT_OK && returnedIntent != null) {
                    uploadContentType = "application/pdf";
                    Uri returnUri = returnedIntent.getData();
                    // PDFs are copied into the app's "uploads" folder under their display name, so
                    // a later file with the same name replaces the earlier copy.
                    String path = copyFileToInternalStorage(returnUri, "uploads");
                    File file = new File(path);
                    mediaPath1 = file.getAbsolutePath();


                    uploadFileDialogue.show();

                    fileNameTv.setText(file.getName());
                    fileTypeIv.setImageResource(R.drawable.ic_pdf);
                    fileUploadYesBn.setOnClickListener(view -> {
                        uploadFileDialogue.dismiss();
                        uploadFile(file, uploadContentType, meetingFragmentViewModel.getRoomParamsMutableLiveData().getValue().getToken(), meetingFragmentViewModel.getRoomParamsMutableLiveData().getValue().getMeetingID());

                    });
                }else if(requestCode == 2 && resultCode == Activity.RESULT_OK && returnedIntent != null) {
                Uri returnUri = returnedIntent.getData();
                String path = copyFileToInternalStorage(returnUri, "uploads");
                File file = new File(path);
                mediaPath1 = file.getAbsolutePath();
                Log.e("mimeType",getMimeType(returnUri));
                // The document's content type comes from the URI, which for content URIs is
                // whatever the provider reports.
                uploadContentType=getMimeType(returnUri);
                uploadFileDialogue.show();
                fileNameTv.setText(file.getName());
                fileTypeIv.setImageResource(R.drawable.ic_docx_symbol);
                fileUploadYesBn.setOnClickListener(view -> {
                    uploadFileDialogue.dismiss();
                    uploadFile(file, uploadContentType, meetingFragmentViewModel.getRoomParamsMutableLiveData().getValue().getToken(), meetingFragmentViewModel.getRoomParamsMutableLiveData().getValue().getMeetingID());

                });
            }
            }
            catch (Exception e) {
            e.printStackTrace();
        }
        }
        else{
            Toast.makeText(getContext(), "Previous Case has ended", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * For content URIs the ContentResolver's type is returned and may be null. Any other URI is
     * mapped from its lower-cased extension through MimeTypeMap, and an unknown extension also
     * gives null.
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = getContext().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
                    .toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;

    }
    /**
     * Reads the display name from the provider, copies the stream into the app's files directory
     * or a subfolder of it, and returns the new path. An existing file with the same name is
     * truncated and overwritten.
     */
    private String copyFileToInternalStorage(Uri uri, String newDirName) {
        Cursor returnCursor =
                getContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null);

        /*
         * Get the column indexes of the data in the Cursor,
         * move to the first row in the Cursor and read the name and size.
         * */
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        String name = (returnCursor.getString(nameIndex));
        if (name != null) {
            // Keeping only the last path segment stops the name from escaping the target folder;
            // "a/b.pdf" becomes "b.pdf".
            name = new File(name).getName();
        }
        String size = (Long.toString(returnCursor.getLong(sizeIndex)));
        returnCursor.close();

        File output;
        // An empty folder name writes straight into the files directory; otherwise the single
        // folder level is created first if needed.
        if (!newDirName.equals("")) {
            File dir = new File(getContext().getFilesDir() + "/" + newDirName);
            if (!dir.exists()) {
                dir.mkdir();
            }
            output = new File(getContext().getFilesDir() + "/" + newDirName + "/" + name);
        } else {
            output = new File(getContext().getFilesDir() + "/" + name);
        }
        try {
            InputStream inputStream = getContext().getContentResolver().openInputStream(uri);
            FileOutputStream outputStream = new FileOutputStream(output);
            int read = 0;
            // The copy uses a 1024-byte buffer, so a 2500-byte file is read as 1024, 1024 and 452
            // bytes before read returns -1.
            int bufferSize = 1024;
            byte[] buffers = new byte[bufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }

            inputStream.close();
            outputStream.close();

        } catch (Exception e) {

            // On failure any partial file is removed and the error is passed to the caller.
            Log.e("Exception", e.getMessage());
            output.delete();
            throw new RuntimeException(e);
        }

        // The caller wraps this path in a File for the preview name and the upload.
        return output.getPath();
    }
    /**
     * The limit is 10 × 1024 × 1024 = 10,485,760 bytes. A file of exactly that size passes, and
     * one more byte gets a toast with no upload. On acceptance, the upload starts and the progress
     * dialog stays up until the response observer dismisses it.
     */
    public void uploadFile(File file, String contentType, String token, String meetingId) {
        if(file.length()>10*1024*1024)
        {
            Toast.makeText(getContext(), "Maximum upload file size:10MB", Toast.LENGTH_SHORT).show();
        }
        else{
            viewModel.uploadAttachee(file, contentType, token, meetingId);
            progressDialog.setMessage("Uploading...");
            progressDialog.show();

        }

    }

    /**
     * Loads the chat's data as an image with a placeholder and shows the same text in both text
     * views. The copy listener is rebound on every tap, so it always copies the chat currently
     * shown, under the label "image_url".
     */
    @Override
    public void chatClickListener(Chat chat) {
        Glide.with(getContext()).load(chat.getData()).placeholder(R.drawable.default_image_thumbnail).into(chat_img_dlg_view);
        link_tv.setText(chat.getData());
        image_url_tv.setText(chat.getData());
        clipboard_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData clip = ClipData.newPlainText("image_url",chat.getData());

                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "copied to clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        chatImageViewerDialog.show();
    }
}
