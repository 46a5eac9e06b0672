package dream.villa.text.photo.collage.stickerutils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import dream.villa.text.photo.collage.R;

/**
 * A movable item of the editor's canvas: its main view inside a border, with a delete control at
 * the top left. Dragging moves it; touching shows its controls, setControlsHiden hides them; a tap
 * without a drag is a click for the listener set on it.
 */
public abstract class StickerView extends FrameLayout {

    private final View mainView;
    private final View border;
    private final ImageView deleteControl;
    private final int touchSlop;
    private float downRawX, downRawY, startX, startY;
    private boolean dragging;

    protected StickerView(Context context, View mainView) {
        super(context);
        this.mainView = mainView;
        int inset = dp(12);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutParams content = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        content.setMargins(inset, inset, inset, inset);
        addView(mainView, content);
        border = new View(context);
        border.setBackgroundResource(R.drawable.sticker_border);
        addView(border, content);
        deleteControl = new ImageView(context);
        deleteControl.setImageResource(R.drawable.sticker_delete);
        deleteControl.setContentDescription("Delete");
        deleteControl.setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
        addView(deleteControl, new LayoutParams(2 * inset, 2 * inset));
    }

    /** The view that shows the content. */
    public View getMainView() {
        return mainView;
    }

    public void setControlsHiden() {
        setControlsVisible(false);
    }

    private void setControlsVisible(boolean visible) {
        border.setVisibility(visible ? VISIBLE : INVISIBLE);
        deleteControl.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                setControlsVisible(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                dragging = dragging || Math.hypot(dx, dy) > touchSlop;
                if (dragging) {
                    setX(startX + dx);
                    setY(startY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // The click listener may hide every sticker's controls; this one stays shown.
                    performClick();
                    setControlsVisible(true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
