package com.app.baseProduct.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.app.baseProduct.R;
import com.app.baseProduct.databinding.CameraPopMenuBinding;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The photo picker: a bottom menu with camera, album and cancel, opening EasyPhotos from the host
 * activity. The photos come back to the host activity's onActivityResult under the request code
 * set with setCode (101 unless set), as the Photo list EasyPhotos.RESULT_PHOTOS. A host that
 * registered onImageSuccess forwards that result to onActivityResult(requestCode, resultCode,
 * data, activity) and gets the first photo's file.
 */
public class ImageSelectionFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Upload folders (the typePath of the upload call).
     */
    public enum TypePath {
        SPECIAL("special");

        private final String path;

        TypePath(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    public interface OnImageSuccess {
        void onSuccess(File file);
    }

    private int code = 101;
    private int selectNum = 1;
    private OnImageSuccess onImageSuccess;

    private static final int REQUEST_CAMERA_PERMISSION = 1;

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * How many photos the album may return at most.
     */
    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public ImageSelectionFragment onImageSuccess(OnImageSuccess listener) {
        onImageSuccess = listener;
        return this;
    }

    public void showFragment(FragmentManager manager) {
        if (!isAdded()) {
            show(manager, "ImageSelectionFragment");
        }
    }

    /**
     * Hands the first picked file to the onImageSuccess listener when this is the picker's
     * result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        if (requestCode != code || resultCode != Activity.RESULT_OK || data == null
                || onImageSuccess == null) {
            return;
        }
        ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
        if (photos != null && !photos.isEmpty()) {
            onImageSuccess.onSuccess(new File(photos.get(0).path));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        CameraPopMenuBinding binding = CameraPopMenuBinding.inflate(inflater, container, false);
        binding.btnCameraPopCamera.setOnClickListener(this);
        binding.btnCameraPopAlbum.setOnClickListener(this);
        binding.btnCameraPopCancel.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Activity activity = requireActivity();
        if (id == R.id.btn_camera_pop_camera) {
            if (declaresCamera(activity) && ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The menu stays up until the answer arrives, so that it reaches this fragment.
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        REQUEST_CAMERA_PERMISSION);
                return;
            }
            openCamera(activity);
        } else if (id == R.id.btn_camera_pop_album) {
            EasyPhotos.createAlbum(activity, false, false, GlideEngine.Companion.getInstance())
                    .setCount(Math.max(1, selectNum))
                    .start(code);
        }
        dismiss();
    }

    /**
     * Opens the camera once the permission is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && getActivity() != null) {
            openCamera(getActivity());
        }
        dismissAllowingStateLoss();
    }

    private void openCamera(Activity activity) {
        EasyPhotos.createCamera(activity, false).start(code);
    }

    /**
     * Whether the app's manifest asks for the camera permission (the camera app may then only be
     * started once it is granted).
     */
    private static boolean declaresCamera(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions != null
                    && Arrays.asList(info.requestedPermissions).contains(Manifest.permission.CAMERA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
