// Stand-in for me.nereo:multi-image-selector (MultiImageSelectorActivity): lets Android's own picker (and the camera,
// given a FileProvider authority) supply the images, copies each into the cache folder and returns the non-empty
// earlier paths followed by the new ones, at most EXTRA_SELECT_COUNT, as the "select_result" string list.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_PROVIDER = "provider";
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        int maxCount = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 1);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        Intent chooser = Intent.createChooser(pick, null);
        String provider = getIntent().getStringExtra(EXTRA_PROVIDER);
        if (getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true) && provider != null) {
            photo = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try {
                Uri output = FileProvider.getUriForFile(this, provider, photo);
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
            } catch (IllegalArgumentException e) {
                // no such provider or path: pick from the gallery only
                photo = null;
            }
        }
        startActivityForResult(chooser, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<String> origin = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (origin != null) {
            for (String path : origin) {
                if (!TextUtils.isEmpty(path)) {
                    paths.add(path);
                }
            }
        }
        ClipData clipData = data != null ? data.getClipData() : null;
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                copy(clipData.getItemAt(i).getUri(), paths);
            }
        } else if (data != null && data.getData() != null) {
            copy(data.getData(), paths);
        } else if (photo != null && photo.length() > 0) {
            paths.add(photo.getPath());
        }
        int maxCount = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 1);
        while (paths.size() > maxCount) {
            paths.remove(paths.size() - 1);
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }

    private void copy(Uri uri, ArrayList<String> paths) {
        File file = new File(getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            paths.add(file.getPath());
        } catch (Exception e) {
            // an image that cannot be read is left out
        }
    }
}
