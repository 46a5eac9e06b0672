/*
 * A long press on a gallery row starts selection mode, swaps the default toolbar for the selection
 * toolbar and selects the pressed row. Returning true consumes the press, so no click follows it.
 */
package dream.villa.text.photo.collage.activity;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {

    final CreationGalleryAdapter adapter;

    ItemLongClickListener(CreationGalleryAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean onLongClick(View view) {
        adapter.activity.selectionMode = true;
        adapter.activity.defaultToolbar.setVisibility(View.GONE);
        adapter.activity.selectionToolbar.setVisibility(View.VISIBLE);
        adapter.activity.toggleSelection(adapter.activity.recyclerView.getChildAdapterPosition(view));
        return true;
    }
}
