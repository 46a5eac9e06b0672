/*
 * Scans the app's folder on external storage for saved creations and fills the gallery adapter
 * with their paths. onPreExecute runs on the UI thread, resolves the folder and empties the
 * adapter. The background scan then publishes each file path one at a time, and each progress
 * callback adds one path. When the task finishes, it refreshes the list and the activity's empty
 * state.
 */
package dream.villa.text.photo.collage.activity;

import android.os.AsyncTask;
import android.os.Environment;

import dream.villa.text.photo.collage.utils.AppConstants;

import java.io.File;

public class GalleryLoadTask extends AsyncTask {

    final CreationActivity activity;
    CreationGalleryAdapter adapter;
    File directory;

    public GalleryLoadTask(CreationActivity activity, CreationGalleryAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    protected void onPreExecute() {
        directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConstants.FOLDER_NAME + "/");
        adapter.clearPaths();
        super.onPreExecute();
    }

    protected Void scanFiles(Void params[]) {
        File files[] = directory.listFiles();
        // listFiles returns null when the folder does not exist or cannot be read. In that case
        // the task ends and the adapter stays empty.
        if (files == null) {
            return null;
        }
        int i = files.length;
        for (int j = 0; j < i; j++) {
            File file = files[j];
            publishProgress(new String[] {
                file.getAbsolutePath()
            });
            // Checks for cancellation after each file, so a cancelled task stops publishing
            // further paths.
            if (isCancelled()) {
                return null;
            }
        }

        return null;
    }

    protected void onPathFound(String paths[]) {
        adapter.addPath(paths[0]);
        super.onProgressUpdate(paths);
    }

    protected void finishLoading(Void result) {
        adapter.notifyDataSetChanged();
        activity.updateEmptyState();
        super.onPostExecute(result);
    }

    /**
     * The raw AsyncTask callbacks forward to the typed methods. execute() hands doInBackground an
     * Object[], which cannot be cast to Void[]; scanFiles reads no parameter, so none is passed.
     */
    protected Object doInBackground(Object params[]) {
        return scanFiles(null);
    }

    protected void onPostExecute(Object result) {
        finishLoading((Void) result);
    }

    protected void onProgressUpdate(Object values[]) {
        onPathFound((String[]) values);
    }
}
