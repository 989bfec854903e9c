/*
 * Binds the three buttons of the camera_pop_menu layout to typed fields. inflate builds the tree
 * without letting the inflater attach it, and bind resolves each button ID under the root in turn.
 * The resulting object holds all three buttons alongside the RelativeLayout root. Construction
 * goes only through bind, so every instance has all three buttons present.
 */
package com.app.baseProduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseProduct.R;

public final class CameraPopMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCameraPopAlbum;

    @NonNull
    public final Button btnCameraPopCamera;

    @NonNull
    public final Button btnCameraPopCancel;

    /**
     * Private so that instances exist only after bind has checked that each view is non-null.
     */
    private CameraPopMenuBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCameraPopAlbum,
            @NonNull Button btnCameraPopCamera, @NonNull Button btnCameraPopCancel) {
        this.rootView = rootView;
        this.btnCameraPopAlbum = btnCameraPopAlbum;
        this.btnCameraPopCamera = btnCameraPopCamera;
        this.btnCameraPopCancel = btnCameraPopCancel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root, so its layout
        // attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraPopMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.camera_pop_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraPopMenuBinding bind(@NonNull View rootView) {
        // Returns the binding, or reports the first required view that is missing.
        int id;
        missingId: {
            // Lookups run album, camera, cancel, and id always holds the one just tried, so the
            // message names the first missing button; for example, a layout lacking both camera
            // and cancel reports camera.
            id = R.id.btn_camera_pop_album;
            Button btnCameraPopAlbum = rootView.findViewById(id);
            if (btnCameraPopAlbum == null) {
                break missingId;
            }

            id = R.id.btn_camera_pop_camera;
            Button btnCameraPopCamera = rootView.findViewById(id);
            if (btnCameraPopCamera == null) {
                break missingId;
            }

            id = R.id.btn_camera_pop_cancel;
            Button btnCameraPopCancel = rootView.findViewById(id);
            if (btnCameraPopCancel == null) {
                break missingId;
            }

            return new CameraPopMenuBinding((RelativeLayout) rootView, btnCameraPopAlbum,
                    btnCameraPopCamera, btnCameraPopCancel);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
