/*
 * Asks the user to confirm a deletion in an alert that can't be cancelled, using the shared
 * native_dialoglayout with the delete message. DELETE runs DeleteClickListener, which calls
 * onDeleted on the listener field; CANCEL only dismisses. Because setListener is private, the
 * listener here comes only from the activity implementing DeleteListener, or from package code
 * that writes the field directly.
 */
package dream.villa.text.photo.collage.MitUtils.ads;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import dream.villa.text.photo.collage.R;

public class DeleteDialog {

    private Activity activity;
    DeleteListener listener;

    public DeleteDialog(Activity activity, AdRequest adRequest){
        this.activity = activity;
        // The listener is still null here, so this call changes nothing; the instanceof check
        // decides the value.
        setListener(listener);
        // An activity that doesn't implement DeleteListener leaves the listener null, and pressing
        // DELETE then throws.
        if (this.activity instanceof DeleteListener){
            listener = (DeleteListener) this.activity;
        }
    }

    public void show(){

        //Build Alert DialogBox
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity, R.style.AlertStyle);
        View mView = LayoutInflater.from(activity).inflate(R.layout.native_dialoglayout, null);
        TextView title = (TextView)mView.findViewById(R.id.txt_titleAlert);
        TextView message = (TextView)mView.findViewById(R.id.txt_titleMessage);
        title.setText(R.string.native_confirmationtitle);
        message.setText(R.string.native_deletemessage);
        mBuilder.setView(mView);
        // Back presses and outside taps are ignored, so the user must pick one of the two buttons.
        mBuilder.setCancelable(false);

        //Adds buttons DELETE and CANCEL
        mBuilder.setPositiveButton("DELETE", new DeleteClickListener(this));
        mBuilder.setNegativeButton("CANCEL", new DeleteCancelListener(this));

        mBuilder.show();
    }

    private void setListener(DeleteListener listener) {
        this.listener = listener;
    }
}
