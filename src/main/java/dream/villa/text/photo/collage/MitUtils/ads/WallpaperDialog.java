/*
 * Asks the user to confirm setting a wallpaper in a non-cancelable alert built from
 * native_dialoglayout with the wallpaper message. SET runs WallpaperClickListener, which calls
 * onWallpaperSet on the listener field; CANCEL only dismisses. The listener is the activity if it
 * implements WallpaperListener, unless setListener replaces it.
 */
package dream.villa.text.photo.collage.MitUtils.ads;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import dream.villa.text.photo.collage.R;

public class WallpaperDialog {

    private Activity activity;

    WallpaperListener listener;

    public WallpaperDialog(Activity activity, AdRequest adRequest){
        this.activity = activity;
        // The listener is still null here, so this call leaves it unchanged.
        setListener(listener);
        if (this.activity instanceof WallpaperListener){
            listener = (WallpaperListener) this.activity;
        }
    }

    public void show(){

        //Build Alert DialogBox
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity, R.style.AlertStyle);
        View mView = LayoutInflater.from(activity).inflate(R.layout.native_dialoglayout, null);
        TextView title = (TextView)mView.findViewById(R.id.txt_titleAlert);
        TextView message = (TextView)mView.findViewById(R.id.txt_titleMessage);
        title.setText(R.string.native_confirmationtitle);
        message.setText(R.string.native_wallpapermessage);
        mBuilder.setView(mView);
        // The dialog can't be closed by back presses or outside taps, so it needs an explicit SET
        // or CANCEL.
        mBuilder.setCancelable(false);

        //Adds buttons SET and CANCEL
        mBuilder.setPositiveButton("SET", new WallpaperClickListener(this));
        mBuilder.setNegativeButton("CANCEL", new WallpaperCancelListener(this));

        mBuilder.show();
    }

    /**
     * Overrides the activity-derived listener; WallpaperClickListener calls whichever value is
     * stored when SET is pressed.
     */
    public void setListener(WallpaperListener listener) {
        this.listener = listener;
    }
}
