/*
 * Serves as a base class for screens that ask for runtime permissions. A subclass calls
 * requestPermissionsIfNeeded or requestStoragePermissions and receives onPermissionsGranted or
 * onPermissionsDenied with the same request code. If every permission is already granted, the
 * system dialog is skipped and the granted callback runs at once. Otherwise the system result
 * arrives in onRequestPermissionsResult, where a denial also shows a Snackbar with a shortcut to
 * the app's settings screen.
 */
package dream.villa.text.photo.collage.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import dream.villa.text.photo.collage.R;

import java.util.ArrayList;
import java.util.List;

public abstract class RuntimePermissionsActivity extends AppCompatActivity {
    /**
     * The request code is passed back in the callbacks so a subclass can tell its requests apart;
     * storage requests use 200.
     */
    public static final int REQUEST_CODE_GENERAL = 100;
    public static final int REQUEST_CODE_STORAGE = 200;


    public abstract void onPermissionsGranted(int requestCode);

    public abstract void onPermissionsDenied(int requestCode);

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum stays 0 only if every
        // entry is granted. For example, results {0, -1} sum to -1 and take the denied path. An
        // empty array, as when the request is interrupted, also counts as denied.
        int denyCount = 0;
        for (int grantResult : grantResults) {
            denyCount += grantResult;
        }
        if (grantResults.length > 0 && denyCount == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted(requestCode);
        } else {
            try {
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.runtime_permission_msg), Snackbar.LENGTH_LONG)
                        .setAction("SETTING", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The SETTING action opens this app's details page in the system
                                // settings.
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);

                            }
                        })
                        .setActionTextColor(Color.RED);
                TextView snackbarText=(TextView)snackbar.getView().findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(Color.CYAN);
                snackbar.show();
                onPermissionsDenied(requestCode);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    public void requestPermissionsIfNeeded(String[] permissions, int requestCode) {
        // Only permissions not yet granted are requested. An empty list means all are held, and
        // the granted callback runs directly.
        String[] ungrantedPermissions = filterUngrantedPermissions(permissions);
        if (ungrantedPermissions.length != 0) {
            // Each ungranted permission adds -1, so denyCount is nonzero whenever the list is
            // non-empty; with both storage permissions missing it is -2.
            int denyCount = 0;
            boolean shouldShowRationale = false;
            for (String permission : ungrantedPermissions) {
                denyCount += ContextCompat.checkSelfPermission(this, permission);
                shouldShowRationale = shouldShowRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            }
            if (denyCount != 0) {
                ActivityCompat.requestPermissions(this, ungrantedPermissions, requestCode);
            } else {
                onPermissionsGranted(requestCode);
            }
        } else {
            onPermissionsGranted(requestCode);
        }
    }

    /**
     * Checks each permission against the application context and keeps those not granted, in input
     * order. An empty input gives an empty array.
     */
    public String[] filterUngrantedPermissions(String[] permissions) {
        List<String> ungrantedPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                ungrantedPermissions.add(permissions[i]);
            }
        }
        return ungrantedPermissions.toArray(new String[ungrantedPermissions.size()]);
    }

    public void requestStoragePermissions() {
        // Asks for write and read external storage together under REQUEST_CODE_STORAGE.
        String[] STORAGE_PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        requestPermissionsIfNeeded(STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
    }

}
