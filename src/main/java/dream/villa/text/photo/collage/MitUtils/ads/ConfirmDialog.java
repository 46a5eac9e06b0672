/*
 * Shows a confirmation alert that can't be cancelled, built from native_dialoglayout with a YES
 * and a CANCEL button. YES goes through ConfirmClickListener, which reads the package-visible
 * listener field and calls onConfirmed; CANCEL only dismisses. The listener is the activity when
 * it implements ConfirmListener, or whatever setListener last stored.
 */
package dream.villa.text.photo.collage.MitUtils.ads;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import dream.villa.text.photo.collage.R;

public class ConfirmDialog {

    private Activity activity;
    private AdRequest adRequest;

    ConfirmListener listener;

    public ConfirmDialog(Activity activity, AdRequest adRequest){
        this.activity = activity;
        this.adRequest = adRequest;
        // The field is still null at this point, so this leaves the listener null unless the
        // activity check below assigns it.
        setListener(listener);
        if (this.activity instanceof ConfirmListener){
            listener = (ConfirmListener) this.activity;
        }
    }

    public void show(){

        //Build Alert DialogBox
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity, R.style.AlertStyle);
        View mView = LayoutInflater.from(activity).inflate(R.layout.native_dialoglayout, null);
        TextView title = (TextView)mView.findViewById(R.id.txt_titleAlert);
        TextView message = (TextView)mView.findViewById(R.id.txt_titleMessage);
        title.setText(R.string.native_confirmationtitle);
        message.setText(R.string.native_confirmmessage);
        mBuilder.setView(mView);
        // With cancel disabled, back presses and outside taps don't close the alert, so it only
        // closes through the two buttons.
        mBuilder.setCancelable(false);

        //Adds buttons YES and CANCEL
        mBuilder.setPositiveButton("YES", new ConfirmClickListener(this));
        mBuilder.setNegativeButton("CANCEL", new ConfirmCancelListener(this));

        mBuilder.show();
    }

    /**
     * Overrides the listener chosen from the activity in the constructor; ConfirmClickListener
     * uses the latest value.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
