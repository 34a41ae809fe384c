/*
 * Shows the courts that anonymous users can join in a two-column grid, then takes the user through
 * permission checks and a name prompt into a meeting. GetAllCourtListAPI fills the list that the
 * adapter shares, and the adapter reports a tapped court through onClick, which stores its ID,
 * name and type. The Next button then runs requestPermission, resumeNextScenario, PopupEnterName
 * and callRoomParamsAPI in turn, and the last of these navigates to the meeting screen with the
 * stored court. When a permission is refused, a reusable dialog can open the app settings screen,
 * and coming back from it starts the permission check again. The binding from onCreateView and the
 * view model from onActivityCreated must both exist before any request runs.
 */
package com.jalronex.highcourt.ui.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.R;
import com.jalronex.highcourt.databinding.FragmentAnonymousCourtListBinding;
import com.jalronex.highcourt.entity.AnonymousCourtListDataClass;
import com.jalronex.highcourt.entity.CaseListDataClass;
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams;
import com.jalronex.highcourt.ui.adapters.AnonymousCourtListAdapter;
import com.jalronex.highcourt.ui.helpers.AnonymousCourtListListener;
import com.jalronex.highcourt.ui.viewmodel.AnonymousCourtListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the adapter's click listener, so a tapped grid item reaches onClick here.
 */
public class AnonymousCourtListFragment extends Fragment implements AnonymousCourtListListener {
    private static final String TAG = "Anonymous List fragment";
    private AnonymousCourtListViewModel mViewModel;
    FragmentAnonymousCourtListBinding binding;

    private AnonymousCourtListAdapter adapter;
    /**
     * The adapter is given this same list instance, so the fragment refills it in place and then
     * notifies the adapter.
     */
    List<AnonymousCourtListDataClass> anonymousCourtListDataClassList = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    /**
     * popupUserName is rebuilt each time a name is asked for; showPermissionMustDialog is built
     * once and reused for every denial message.
     */
    Dialog popupUserName, showPermissionMustDialog;
    //Variables
    boolean on_popup = false;
    /**
     * courtId stays empty until a court is tapped, and resumeNextScenario treats an empty ID as
     * "nothing selected".
     */
    private String courtId = "", courtType = "", courtName = "";
    /**
     * This value is written to the shared preferences as the user's sub-role when a join succeeds.
     */
    private String subRole = "ANONYMOUS";
    TextView contentTv;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAnonymousCourtListBinding.inflate(inflater, container, false);

        // Next checks permissions first; the court selection is only checked once the permissions
        // are in place.
        binding.courtlistContainerInclude.nextBn.setOnClickListener(v -> requestPermission());
        // The dialog is built here so it already exists when ShowApprovalDialogue is reached from
        // a permission result.
        initializePermissionDialog();
        binding.courtlistContainerInclude.refreshBn.setOnClickListener(view -> GetAllCourtListAPI());
        return binding.getRoot();
    }

    private void requestPermission() {
        VConsolLogger.print(TAG, "requestPermission");
        // From API 31 BLUETOOTH_CONNECT is requested at run time and READ_PHONE_STATE is added; on
        // older versions storage write access is asked for instead. Both branches use request code
        // 1000, which onRequestPermissionsResult matches.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                resumeNextScenario();
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT}, 1000);
            }
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                resumeNextScenario();
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
            }
        }
    }

    /**
     * The filter returns null to accept typed text unchanged, and otherwise returns only the
     * allowed characters. For example, typing "Ann3e" keeps "Anne".
     */
    public static InputFilter getEditTextFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder builder = new StringBuilder(end - start);
                boolean keepOriginal = true;
                // Each character is tested on its own, so one bad character drops only itself and
                // not the whole input.
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isCharAllowed(c))
                        builder.append(c);
                    else
                        keepOriginal = false;
                }
                if (keepOriginal)
                    return null;
                else {
                    // When the input carries spans, they are copied onto the filtered text so that
                    // styling is not lost.
                    if (source instanceof Spanned) {
                        SpannableString sp = new SpannableString(builder);
                        TextUtils.copySpansFrom((Spanned) source, start, builder.length(), null, sp, 0);
                        return sp;
                    } else {
                        return builder;
                    }
                }
            }

            private boolean isCharAllowed(char c) {
                // Allows only ASCII letters and the space, so digits, punctuation and accented
                // letters are removed.
                Pattern ps = Pattern.compile("^[a-zA-Z ]+$");
                Matcher ms = ps.matcher(String.valueOf(c));
                return ms.matches();
            }
        };
    }

    private void PopupEnterName() {
        popupUserName = new Dialog(getActivity(), R.style.DialogAnimation);
        // Alpha 100 out of 255 gives a half-dark backdrop behind the popup.
        popupUserName.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.argb(100, 0, 0, 0)));
        popupUserName.setContentView(R.layout.popup_anonymous_name);
        final EditText userNameEdt = (EditText) popupUserName.findViewById(R.id.popup_editfield);
        userNameEdt.setFilters(new InputFilter[]{getEditTextFilter()});
        Button cancel_bn = (Button) popupUserName.findViewById(R.id.popup_cancel_bn);
        Button save_bn = (Button) popupUserName.findViewById(R.id.popup_save_bn);
        save_bn.setText("Join");

        cancel_bn.setOnClickListener(view -> {
            popupUserName.cancel();
            on_popup = false;
        });

        save_bn.setOnClickListener(v -> {

            // The trimmed name must be at least two characters long: " A " trims to "A" and is
            // rejected with a toast, while "Al" goes on to the join call.
            if (userNameEdt.getText().toString().trim().length() >= 2) {
                popupUserName.cancel();
                callRoomParamsAPI(userNameEdt.getText().toString().trim());
            } else {
                Toast.makeText(getActivity(), "Please enter a valid name", Toast.LENGTH_SHORT).show();
            }
        });
        popupUserName.setCancelable(true);
        popupUserName.show();
    }

    private void callRoomParamsAPI(String nickName) {
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        mViewModel.GetJoinMeetingAPICall(courtId, nickName).observe(getViewLifecycleOwner(), vApiResponse -> {
            if (vApiResponse.isSuccess()) {
                // On success the stored user becomes a guest: an empty token, the nickname as
                // first name, an empty last name, the anonymous sub-role and isLogged set to
                // false.
                SharedPreferences sp = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("token", "");
                editor.putString("firstName", nickName);
                editor.putString("lastName", "");
                editor.putString("subRole", subRole);
                editor.putBoolean("isLogged", false);
                editor.apply();

                List<String> advocateInList = new ArrayList<String>();
                ArrayList<CaseListDataClass> caseListDataClass = new ArrayList<>();
                String mail = "";
                String phone = "";
                // A guest joins with no cases, no contact details, and video and audio both off.
                boolean startWithVideo = false, startWithAudio = false;
                ArrayList<String> casesCourtIdList = new ArrayList<>();
                // Anonymous users always join with the microphone muted
                vApiResponse.setAudioMuted(true);
                PrimaryMeetingExternalParams primaryMeetingExternalParams = new PrimaryMeetingExternalParams(caseListDataClass, courtId, startWithVideo, startWithAudio, mail, phone, casesCourtIdList);
                // The court ID and type go into the parameters object and are also set as separate
                // navigation arguments.
                NavDirections directions = AnonymousCourtListFragmentDirections.actionAnonymousCourtListFragmentToMeetingFragment(primaryMeetingExternalParams, vApiResponse).setCourtID(courtId).setCourtType(courtType);

                NavHostFragment.findNavController(AnonymousCourtListFragment.this).navigate(directions);
            } else {
                Toast.makeText(getContext(), vApiResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void resumeNextScenario() {
        // Reached only after the needed permissions are granted, or when the only refusal is
        // Bluetooth.
        if (!courtId.isEmpty()) {
            PopupEnterName();
        } else {
            Toast.makeText(getContext(), "Please Select a court to proceed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment and has to be created before
        // GetAllCourtListAPI, which uses it.
        mViewModel = new ViewModelProvider(this).get(AnonymousCourtListViewModel.class);
        initRecyclerView();
        GetAllCourtListAPI();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = binding.courtlistContainerInclude.courtlistRv;
        adapter = new AnonymousCourtListAdapter(anonymousCourtListDataClassList, getContext(), this);
        // The grid has two columns.
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh and the refresh button both run the same load.
        binding.pullToRefreshSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetAllCourtListAPI();
            }
        });
    }

    private void GetAllCourtListAPI() {
        // The fragment's own progress view shows the load, so the swipe spinner is stopped right
        // away and Next is disabled until the response comes back.
        networkRequestingProgress(true);
        binding.pullToRefreshSl.setRefreshing(false);
        mViewModel.GetAnonymousCourtList().observe(getViewLifecycleOwner(), vApiResponse -> {
            if (vApiResponse.isSuccess()) {
                // The list is cleared before it is refilled, so repeated refreshes do not
                // duplicate courts.
                anonymousCourtListDataClassList.clear();
                if (vApiResponse.getCourtList().size() > 0) {
                    binding.courtlistContainerInclude.courtlistNoTv.setVisibility(View.INVISIBLE);
                    binding.courtlistContainerInclude.courtlistRv.setVisibility(View.VISIBLE);
                    for (int i = 0; i < vApiResponse.getCourtList().size(); i++) {
                        String courtId = vApiResponse.getCourtList().get(i).getCourtId();
                        String courtName = vApiResponse.getCourtList().get(i).getCourtName();
                        String courtDate = vApiResponse.getCourtList().get(i).getCourtDate();
                        String courtType = vApiResponse.getCourtList().get(i).getCourtType();
                        // Courts whose type is exactly "FC" are left out of the grid.
                        if (!courtType.equals("FC")) {
                            AnonymousCourtListDataClass acldc = new AnonymousCourtListDataClass(courtId, courtName, courtDate, courtType);
                            anonymousCourtListDataClassList.add(acldc);
                        }

                    }
                } else {
                    binding.courtlistContainerInclude.courtlistNoTv.setVisibility(View.VISIBLE);
                    binding.courtlistContainerInclude.courtlistRv.setVisibility(View.INVISIBLE);
                }
                // The whole data set is redrawn because the shared list was replaced in place.
                adapter.notifyDataSetChanged();
            } else {
                // On failure the old list stays on screen and only the server's message is shown.
                Toast.makeText(getContext(), vApiResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
            }
            // This runs on both success and failure, so the progress view is hidden and Next is
            // enabled again either way.
            networkRequestingProgress(false);
        });
    }

    private void networkRequestingProgress(boolean running) {
        if (running) {
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.progress.setVisibility(View.INVISIBLE);
        }
        // Next is disabled while a request is running, which stops a join attempt from starting
        // during a load.
        binding.courtlistContainerInclude.nextBn.setEnabled(!running);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        VConsolLogger.print(TAG, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 here is the return from the app-details settings screen opened by
        // launchSettings. requestPermission runs again: what is now granted goes on, the rest is
        // asked for and answered in onRequestPermissionsResult.
        if (requestCode == 1000) {
            requestPermission();
        }

        Log.d(TAG, "onActivityResult: from settings " + requestCode);
    }

    //Permission Handling
    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        // Only request code 1000 is handled, and that code comes from requestPermission.
        if (code == 1000) {
            boolean return_permission = true, permission_denceined = false, bluetooth_deny = false;

            // The loop keeps a Bluetooth refusal apart from any other refusal, because Bluetooth
            // alone does not block joining.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return_permission = false;
                    if (permissions[i].equals(Manifest.permission.BLUETOOTH_CONNECT)) {
                        bluetooth_deny = true;
                    } else {
                        permission_denceined = true;
                    }
                }
            }


            if (return_permission) {
                resumeNextScenario();
                VConsolLogger.printe(TAG, "Joining room");
            } else {
                // If only BLUETOOTH_CONNECT was refused, for example with camera, mic and phone
                // granted, the join flow still goes on.
                if (bluetooth_deny && !permission_denceined) {
                    resumeNextScenario();
                } else {
                    // Only the first refused permission in the results gets a dialog because of
                    // the break. For example, if both camera and mic are refused, only the camera
                    // message appears.
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            if (permissions[i].equals(Manifest.permission.CAMERA)) {
                                ShowApprovalDialogue("CAMERA permission");
                            } else if (permissions[i].equals(Manifest.permission.RECORD_AUDIO)) {
                                ShowApprovalDialogue("MIC permission");
                            } else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                ShowApprovalDialogue("Storage permission");
                            } else if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                                ShowApprovalDialogue("Phone");
                            } else {
                                // A permission not named above is shown by its raw permission
                                // string.
                                ShowApprovalDialogue(permissions[i]);
                            }

                            break;
                        }
                    }

                }
            }

        }
        VConsolLogger.print(TAG, "onRequestPermissionsResult");
    }

    private void ShowApprovalDialogue(String text) {

        // The one dialog is dismissed and shown again so that its text can change without a second
        // dialog stacking up.
        if (showPermissionMustDialog.isShowing()) {
            showPermissionMustDialog.dismiss();
        }
        // The text "Phone" picks a fixed string resource; every other label is built into a
        // message about settings.
        if (text.equalsIgnoreCase("Phone")) {
            contentTv.setText(R.string.custom_phone_permission);
        } else {
            contentTv.setText(text + " was denied previously, please grant it from app settings to proceed.");
        }
        showPermissionMustDialog.show();
        // Without cancel, the dialog closes only through its own two buttons.
        showPermissionMustDialog.setCancelable(false);
    }

    private void initializePermissionDialog() {
        showPermissionMustDialog = new Dialog(getContext(), R.style.DialogAnimation);
        showPermissionMustDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.argb(100, 0, 0, 0)));
        showPermissionMustDialog.setContentView(R.layout.popup_permission_must);

        // The cancel button only closes the dialog; the variable is then reused for the settings
        // button.
        TextView goto_settings_bn = (TextView) showPermissionMustDialog.findViewById(R.id.popup_cancel_bn);
        goto_settings_bn.setOnClickListener(v -> showPermissionMustDialog.dismiss());

        goto_settings_bn = (TextView) showPermissionMustDialog.findViewById(R.id.popup_goto_settings_bn);

        goto_settings_bn.setOnClickListener(view -> {
            launchSettings();
            showPermissionMustDialog.dismiss();
        });
        // contentTv is kept so ShowApprovalDialogue can change the message each time it is called.
        contentTv = showPermissionMustDialog.findViewById(R.id.popup_label);


    }

    private void launchSettings() {
        // Opens the system details screen for this app's package, where the user can grant
        // permissions by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        // Request code 1000 sends the return from settings to onActivityResult, which runs
        // requestPermission again.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onClick(AnonymousCourtListDataClass item) {
        this.courtId = item.getCourtId();
        this.courtName = item.getCourtName();
        this.courtType = item.getCourtType();
    }
}
