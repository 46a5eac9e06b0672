/*
 * Asks the user to confirm saving in a non-cancelable alert inflated from native_dialoglayout with
 * the save message. SAVE goes through SaveClickListener to the listener's onSaved, and CANCEL just
 * dismisses. The listener is taken from the activity if it implements SaveListener, and
 * setListener can replace it.
 */
package dream.villa.text.photo.collage.MitUtils.ads;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import dream.villa.text.photo.collage.R;

public class SaveDialog {

    private Activity activity;

    SaveListener listener;

    public SaveDialog(Activity activity, AdRequest adRequest){
        this.activity = activity;
        // The field is null at this point, so the check below is what sets the first listener.
        setListener(listener);
        if (this.activity instanceof SaveListener){
            listener = (SaveListener) this.activity;
        }
    }

    public void show(){

        //Build Alert DialogBox
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity, R.style.AlertStyle);
        View mView = LayoutInflater.from(activity).inflate(R.layout.native_dialoglayout, null);
        TextView title = (TextView)mView.findViewById(R.id.txt_titleAlert);
        TextView message = (TextView)mView.findViewById(R.id.txt_titleMessage);
        title.setText(R.string.native_confirmationtitle);
        message.setText(R.string.native_savemessage);
        mBuilder.setView(mView);
        // Back presses and outside taps can't close the dialog; only SAVE or CANCEL can.
        mBuilder.setCancelable(false);

        //Adds buttons SAVE and CANCEL
        mBuilder.setPositiveButton("SAVE", new SaveClickListener(this));
        mBuilder.setNegativeButton("CANCEL", new SaveCancelListener(this));

        mBuilder.show();
    }

    /**
     * Replaces the listener chosen in the constructor, and SaveClickListener uses it on the next
     * SAVE press.
     */
    public void setListener(SaveListener listener) {
        this.listener = listener;
    }
}
