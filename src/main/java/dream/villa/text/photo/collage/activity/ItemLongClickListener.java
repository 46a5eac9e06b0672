package dream.villa.text.photo.collage.activity;

import android.view.View;

/**
 * A long press enters selection mode and selects the pressed row.
 */
class ItemLongClickListener implements android.view.View.OnLongClickListener {

    final CreationGalleryAdapter adapter;

    ItemLongClickListener(CreationGalleryAdapter creationgalleryadapter) {
        this.adapter = creationgalleryadapter;
    }

    public boolean onLongClick(View view) {
        adapter.activity.selectionMode = true;
        adapter.activity.defaultToolbar.setVisibility(View.GONE);
        adapter.activity.selectionToolbar.setVisibility(View.VISIBLE);
        int i = adapter.activity.recyclerView.getChildAdapterPosition(view);
        adapter.activity.toggleSelection(i);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
